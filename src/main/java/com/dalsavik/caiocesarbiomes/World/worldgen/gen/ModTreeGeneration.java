/*
 * Adds extra vegetation features to a fixed set of biomes from the Minecraft Biomes class while
 * Forge builds each biome's settings. generateTrees turns the loading event's biome name into a
 * registry key, then runs fifteen independent checks, each against one group of Biomes constants.
 * Each check that matches fetches the event's VEGETAL_DECORATION feature list and appends one
 * supplier for a TreeFeatures constant with its own surface counts. Nothing is kept between calls,
 * so calling it twice for the same event appends the same suppliers twice, since nothing checks
 * for an earlier entry.
 */
package com.dalsavik.caiocesarbiomes.World.worldgen.gen;

import com.dalsavik.caiocesarbiomes.World.worldgen.features.features.TreeFeatures;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraftforge.event.world.BiomeLoadingEvent;

/**
 * Holds no fields; its one static method reads only the event it is given and the static constants
 * it names.
 */
public class ModTreeGeneration {
    /**
     * The event must be non-null: event.getName() feeds the key and event.getGeneration() feeds
     * the feature lists. A biome that matches none of the checks leaves the event unchanged.
     */
    public static void generateTrees(final BiomeLoadingEvent event){
        // Builds the key in Registry.field_239720_u_ from the event's name. Every comparison below
        // builds its other side in that same registry field, so the only thing that differs
        // between the two sides is the location.
        RegistryKey<Biome> key = RegistryKey.func_240903_a_(Registry.field_239720_u_, event.getName());

        // Single-constant check; func_240901_a_ on the Biomes constant supplies the location that
        // is compared with the event's name.
        if(key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_76769_d.func_240901_a_()))) {
            // The list is fetched inside each matching block only, so a biome that matches nothing
            // never reads or touches its VEGETAL_DECORATION list.
            List<Supplier<ConfiguredFeature<?, ?>>> base = event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION);
            // The lambda captures no local variable, and its body runs each time the supplier is
            // called, building the SUBTROPICAL_DESERT_TREES chain then rather than now.
            // AtSurfaceWithExtraConfig(2, 0.1f, 5) gives a base count of 2 with a one-in-ten
            // chance of 5 more: 2 or 7 attempts, 2 + 0.1 × 5 = 2.5 on average.
            base.add(()-> TreeFeatures.SUBTROPICAL_DESERT_TREES.func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(2, 0.1f, 5))));
        }

        // Any of three constants matches here. The checks are separate ifs rather than else-if, so
        // every block is tested for every biome, and no Biomes constant is named in two of them.
        if(key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_76767_f.func_240901_a_())) ||
                key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_185444_T.func_240901_a_())) ||
                key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_76785_t.func_240901_a_()))
        ) {
            List<Supplier<ConfiguredFeature<?, ?>>> base = event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION);
            // (5, 0.25f, 2) gives 5 attempts, or 7 one time in four, averaging 5 + 0.25 × 2 = 5.5.
            base.add(()-> TreeFeatures.FOREST_EXTRA_VEGETATION.func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(5, 0.25f, 2))));
        }

        if(key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_76782_w.func_240901_a_())) ||
                key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_222370_aw.func_240901_a_())) ||
                key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_185446_X.func_240901_a_()))
        ) {
            List<Supplier<ConfiguredFeature<?, ?>>> base = event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION);
            // Same counts as the FOREST_EXTRA_VEGETATION block, 5 or 7 attempts at 5.5 on average,
            // but with the JUNGLE_EXTRA_VEGETATION feature.
            base.add(()-> TreeFeatures.JUNGLE_EXTRA_VEGETATION.func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(5, 0.25f, 2))));
        }

        if(key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_150574_L.func_240901_a_())) ||
                key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_185447_Y.func_240901_a_()))
        ) {
            List<Supplier<ConfiguredFeature<?, ?>>> base = event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION);
            // (2, 0.1f, 1) gives 2 or 3 attempts, 2 + 0.1 × 1 = 2.1 on average, well below the 5.5
            // of the jungle group above.
            base.add(()-> TreeFeatures.JUNGLE_EDGE_EXTRA_VEGETATION.func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(2, 0.1f, 1))));
        }

        if(key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_76792_x.func_240901_a_())) ||
                key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_222371_ax.func_240901_a_()))
        ) {
            List<Supplier<ConfiguredFeature<?, ?>>> base = event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION);
            // Reuses the jungle group's counts, 5 or 7 attempts, with its own TreeFeatures
            // constant.
            base.add(()-> TreeFeatures.JUNGLE_HILLS_EXTRA_VEGETATION.func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(5, 0.25f, 2))));
        }

        if(key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_150585_R.func_240901_a_())) ||
                key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_185430_ab.func_240901_a_()))
        ) {
            List<Supplier<ConfiguredFeature<?, ?>>> base = event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION);
            // Again 5 or 7 attempts at 5.5 on average, here for DARK_FOREST_EXTRA_VEGETATION.
            base.add(()-> TreeFeatures.DARK_FOREST_EXTRA_VEGETATION.func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(5, 0.25f, 2))));
        }

        // Four constants share one feature here, the same size of group as the lowland badlands,
        // birch forest and mega taiga checks below.
        if(key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_150588_X.func_240901_a_())) ||
                key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_150587_Y.func_240901_a_())) ||
                key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_185435_ag.func_240901_a_())) ||
                key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_185436_ah.func_240901_a_()))
        ) {
            List<Supplier<ConfiguredFeature<?, ?>>> base = event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION);
            // (1, 0.1f, 1) is the smallest nonzero base in this method: 1 or 2 attempts, 1.1 on
            // average.
            base.add(()-> TreeFeatures.SAVANNA_EXTRA_VEGETATION.func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(1, 0.1f, 1))));
        }

        if(key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_76780_h.func_240901_a_())) ||
                key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_150599_m.func_240901_a_()))
        ) {
            List<Supplier<ConfiguredFeature<?, ?>>> base = event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION);
            // Same 5-or-7 counts as the forest, jungle, jungle hills and dark forest blocks.
            base.add(()-> TreeFeatures.SWAMP_EXTRA_VEGETATION.func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(5, 0.25f, 2))));
        }

        if(key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_76772_c.func_240901_a_())) ||
                key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_185441_Q.func_240901_a_())
        )) {
            List<Supplier<ConfiguredFeature<?, ?>>> base = event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION);
            // (0, 0.2f, 5) has a base count of zero, so four times in five nothing is placed and
            // otherwise 5 attempts are made; 0.2 × 5 = 1.0 on average.
            base.add(()-> TreeFeatures.PLAINS_EXTRA_VEGETATION.func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(0, 0.2f, 5))));
        }

        if(key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_150607_aa.func_240901_a_())) ||
                key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_185438_aj.func_240901_a_()))
        ) {
            List<Supplier<ConfiguredFeature<?, ?>>> base = event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION);
            // (6, 0.1f, 1) gives 6 or 7 attempts, 6.1 on average; the lowland badlands and birch
            // forest blocks below use the same counts.
            base.add(()-> TreeFeatures.WOODED_BADLANDS_VEGETATION.func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(6, 0.1f, 1))));
        }

        // None of these four constants appears in the wooded badlands check above, so they get
        // LOWLAND_BADLANDS_VEGETATION instead of WOODED_BADLANDS_VEGETATION.
        if(key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_150589_Z.func_240901_a_())) ||
                key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_185437_ai.func_240901_a_())) ||
                key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_185439_ak.func_240901_a_())) ||
                key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_150608_ab.func_240901_a_()))
        ) {
            List<Supplier<ConfiguredFeature<?, ?>>> base = event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION);
            base.add(()-> TreeFeatures.LOWLAND_BADLANDS_VEGETATION.func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(6, 0.1f, 1))));
        }

        if(key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_150583_P.func_240901_a_())) ||
                key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_150582_Q.func_240901_a_())) ||
                key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_185448_Z.func_240901_a_())) ||
                key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_185429_aa.func_240901_a_()))
        ) {
            List<Supplier<ConfiguredFeature<?, ?>>> base = event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION);
            // Same 6-or-7 counts as the two badlands blocks, averaging 6.1.
            base.add(()-> TreeFeatures.BIRCH_FOREST_EXTRA_VEGETATION.func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(6, 0.1f, 1))));
        }

        // Six constants in one check; the blank line before the closing parenthesis only affects
        // layout.
        if(key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_76770_e.func_240901_a_())) ||
                key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_76783_v.func_240901_a_())) ||
                key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_185434_af.func_240901_a_())) ||
                key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_150580_W.func_240901_a_())) ||
                key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_76775_o.func_240901_a_())) ||
                key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_185443_S.func_240901_a_()))

        ) {
            List<Supplier<ConfiguredFeature<?, ?>>> base = event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION);
            // (7, 0.1f, 3) gives 7 or 10 attempts, 7 + 0.1 × 3 = 7.3 on average, the highest base
            // count in this method.
            base.add(()-> TreeFeatures.MOUNTAIN_EXTRA_VEGETATION.func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(7, 0.1f, 3))));
        }

        if(key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_76768_g.func_240901_a_())) ||
                key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_185431_ac.func_240901_a_())) ||
                key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_150590_f.func_240901_a_())) ||
                key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_76784_u.func_240901_a_())) ||
                key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_150584_S.func_240901_a_())) ||
                key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_150579_T.func_240901_a_()))

        ) {
            List<Supplier<ConfiguredFeature<?, ?>>> base = event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION);
            // (3, 0.1f, 3) gives 3 or 6 attempts, 3.3 on average; the mega taiga block below uses
            // the mountain counts instead of these.
            base.add(()-> TreeFeatures.TAIGA_EXTRA_VEGETATION.func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(3, 0.1f, 3))));
        }

        // None of these four constants appears in the six-constant taiga check above, so they take
        // MEGA_TAIGA_EXTRA_VEGETATION rather than TAIGA_EXTRA_VEGETATION.
        if(key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_150578_U.func_240901_a_())) ||
                key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_185432_ad.func_240901_a_())) ||
                key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_185433_ae.func_240901_a_())) ||
                key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_150581_V.func_240901_a_()))

        ) {
            // Last check; after it the method returns with no value, since all its effect is on
            // the event's feature lists.
            List<Supplier<ConfiguredFeature<?, ?>>> base = event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION);
            // Same numbers as the MOUNTAIN_EXTRA_VEGETATION group: 7 or 10, about 7.3 on average.
            base.add(()-> TreeFeatures.MEGA_TAIGA_EXTRA_VEGETATION.func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(7, 0.1f, 3))));
        }

    }
}
