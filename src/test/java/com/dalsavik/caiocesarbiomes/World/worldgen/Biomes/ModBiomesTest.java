/*
 * Checks the mod's biomes as they are registered: the float and category each biome reports, the
 * features and surface builders in its generation settings, what its vegetation places on a flat
 * floor, and how mod loading sorts the biomes into Forge's BiomeManager climate lists and the
 * SummerHeatRegistry. Biomes are looked up by bare path with the mod namespace prepended.
 * Vegetation lists are flattened through choices, so a feature nested inside a placement or
 * random-pick wrapper can still be matched. Only the last test calls ModLoader.load(), so the
 * climate-list assertions depend on that call running in the same test.
 */
package com.dalsavik.caiocesarbiomes.World.worldgen.Biomes;

import static com.dalsavik.caiocesarbiomes.World.GeneratedFeatures.FLOOR;
import static com.dalsavik.caiocesarbiomes.World.GeneratedFeatures.above;
import static com.dalsavik.caiocesarbiomes.World.GeneratedFeatures.biome;
import static com.dalsavik.caiocesarbiomes.World.GeneratedFeatures.choices;
import static com.dalsavik.caiocesarbiomes.World.GeneratedFeatures.features;
import static com.dalsavik.caiocesarbiomes.World.GeneratedFeatures.floor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalsavik.caiocesarbiomes.Util.ModSoundEvents;
import com.dalsavik.caiocesarbiomes.World.worldgen.Biomes.Util.ModConfiguredSurfaceBuilders;
import com.dalsavik.caiocesarbiomes.World.worldgen.Climate.SummerHeat;
import com.dalsavik.caiocesarbiomes.World.worldgen.Climate.SummerHeatRegistry;
import com.dalsavik.caiocesarbiomes.World.worldgen.features.features.ModFeatures;
import com.dalsavik.caiocesarbiomes.World.worldgen.features.features.TreeFeatures;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilders;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.ModLoader;

class ModBiomesTest {

    /**
     * Every vegetation lookup below reads this one decoration stage, so features registered in
     * another stage, such as the lakes feature, never show up in vegetation().
     */
    private static final GenerationStage.Decoration VEGETAL = GenerationStage.Decoration.VEGETAL_DECORATION;

    /**
     * Callers pass bare registry paths such as those in the table below, and the namespace is
     * added here.
     */
    private static Biome mod(String name) {
        return biome("caiocesarbiomes:" + name);
    }

    /** Every feature the biome's vegetal stage may place, past placements and random picks. */
    private static List<ConfiguredFeature<?, ?>> vegetation(Biome biome) {
        // Each top-level feature of the stage expands through choices into everything it may
        // place. Duplicates are kept, so this list is only fit for containment checks, not for
        // counting.
        List<ConfiguredFeature<?, ?>> all = new ArrayList<>();
        features(biome, VEGETAL).forEach(feature -> all.addAll(choices(feature)));
        return all;
    }

    @Test
    void eachModBiomeIsRegisteredWithItsClimateAndCategory() {
        // Each row is {registry path, expected func_242445_k value, expected func_201856_r
        // category}. The float is compared exactly, with no tolerance.
        Object[][] table = {
                {"bunya_subtropical_laurel_forest", 0.89F, Biome.Category.FOREST},
                {"bunya_subtropical_laurel_jungle", 0.89F, Biome.Category.FOREST},
                {"eucalyptus_plains", 0.8F, Biome.Category.PLAINS},
                {"hemiboreal_forest", 0.6F, Biome.Category.FOREST},
                {"lush_southern_tundra", 0.19F, Biome.Category.ICY},
                {"socotra_dryland", 1.9F, Biome.Category.DESERT},
                {"southern_beech_forest", 0.2F, Biome.Category.FOREST},
                {"subtropical_pine_dry_forest", 0.89F, Biome.Category.FOREST},
                {"temperate_desert", 0.79F, Biome.Category.DESERT},
        };
        for (Object[] row : table) {
            Biome biome = mod((String) row[0]);
            // The biome path is the failure message, so a mismatch names its row.
            assertEquals((float) row[1], biome.func_242445_k(), (String) row[0]);
            assertEquals(row[2], biome.func_201856_r(), (String) row[0]);
        }
    }

    @Test
    void eachBiomeCarriesWhatItsBuilderAdds() {
        Biome beech = mod("southern_beech_forest");
        List<ConfiguredFeature<?, ?>> beechVegetation = features(beech, VEGETAL);
        // This reads the last vegetal feature, so the order in which features are added matters
        // here, not just membership.
        assertEquals(TreeFeatures.SOUTHERN_BEECH_FOREST_VEGETATION, beechVegetation.get(beechVegetation.size() - 1));
        assertTrue(features(beech, GenerationStage.Decoration.LAKES).contains(Features.field_243790_P));
        // The surface builder is read through the settings' supplier. The next line checks that
        // its config's top block is the same block the chunk test below lays as its floor.
        assertEquals(ModConfiguredSurfaceBuilders.VEGETATION_TUNDRA_SURFACE, beech.func_242440_e().func_242500_d().get());
        assertEquals(Blocks.field_196661_l, ModConfiguredSurfaceBuilders.VEGETATION_TUNDRA_SURFACE.field_215454_b.func_204108_a().func_177230_c());
        // The builder must also resolve by id in the configured surface builder registry, so it
        // has to be registered and not only referenced.
        assertEquals(ModConfiguredSurfaceBuilders.VEGETATION_TUNDRA_SURFACE,
                WorldGenRegistries.field_243651_c.func_82594_a(new ResourceLocation("caiocesarbiomes:vegetation_tundra_surface")));

        // A biome in none of ModWorldEvents' lists keeps its own last feature.
        List<ConfiguredFeature<?, ?>> desertVegetation = features(mod("temperate_desert"), VEGETAL);
        assertEquals(TreeFeatures.TEMPERATE_DESERT_TREES, desertVegetation.get(desertVegetation.size() - 1));
        // temperate_desert keeps a vanilla configured surface builder, unlike the beech forest.
        assertEquals(ConfiguredSurfaceBuilders.field_244172_d, mod("temperate_desert").func_242440_e().func_242500_d().get());

        assertTrue(vegetation(mod("socotra_dryland")).containsAll(Arrays.asList(
                TreeFeatures.DRAGON_BLOOD_TREE, TreeFeatures.SOCOTRA_CUCUMBER_TREE, TreeFeatures.SOCOTRA_DESERT_ROSE_TREE, ModFeatures.DESERT_ROSE)));
        assertTrue(vegetation(mod("subtropical_pine_dry_forest")).containsAll(Arrays.asList(
                TreeFeatures.CANARY_PINE_TREE, TreeFeatures.CANARY_PINE_TREE_TALL, ModFeatures.MEDITERRANEAN_FLOWERS, TreeFeatures.CANARY_DATE_PALM_TREE)));
        List<ConfiguredFeature<?, ?>> jungleVegetation = features(mod("bunya_subtropical_laurel_jungle"), VEGETAL);
        // Comparing the size with the distinct count fails if any configured feature appears twice
        // in the jungle's top-level vegetal list. For example, 12 entries with 11 distinct fails.
        assertEquals(jungleVegetation.size(), jungleVegetation.stream().distinct().count(), "a feature set added twice");
        assertTrue(vegetation(mod("bunya_subtropical_laurel_jungle")).containsAll(Arrays.asList(
                TreeFeatures.OCOTEA_JUNGLE_FANCY_TREE, TreeFeatures.BUNYA_PINE_TREE, ModFeatures.HUMID_SUBTROPICAL_PLANTS, ModFeatures.SUBTROPICAL_TALL_PLANTS)));
        // The ambient sound from the biome's effects is compared with the resolved RegistryObject,
        // so the sound must already be registered when this runs.
        assertEquals(ModSoundEvents.LAURISSILVA_AMBIENCE.get(), mod("bunya_subtropical_laurel_forest").func_235089_q_().getAmbientSound().get());
    }

    @Test
    void aSouthernBeechForestChunkGrowsItsTreesOnItsOwnPodzol() {
        Biome beech = mod("southern_beech_forest");
        // The floor is laid from the beech surface builder's own top block, so the trees are
        // tested on the ground the biome generates.
        ServerWorld world = floor(ModConfiguredSurfaceBuilders.VEGETATION_TUNDRA_SURFACE.field_215454_b.func_204108_a().func_177230_c());
        // A fixed seed of 11 makes placement reproducible; the trunk count below is asserted for
        // this seed.
        Random random = new Random(11);
        // Every vegetal feature is placed in list order at the origin, all sharing one Random, so
        // each one shifts the sequence seen by those after it.
        for (ConfiguredFeature<?, ?> feature : features(beech, VEGETAL)) {
            feature.func_242765_a(world, random, BlockPos.field_177992_a);
        }
        // This counts blocks of the trunk type sitting directly on the floor (FLOOR + 1) among the
        // positions returned by above. More than one such block means at least two trees rooted on
        // the floor.
        long trunks = above(world).stream().filter(pos -> pos.func_177956_o() == FLOOR + 1
                && world.func_180495_p(pos).func_177230_c() == Blocks.field_196617_K).count();
        assertTrue(trunks > 1, trunks + " trunks");
    }

    @Test
    void eucalyptusPlainsReachTheVanillaFlowersThroughModDefaultBiomeFeatures() {
        // A throwaway builder gets a surface builder before func_242508_a builds it. func_243708_V
        // then adds its features, and index 0 of the vegetal stage is taken as the vanilla
        // flowers.
        BiomeGenerationSettings.Builder vanilla = new BiomeGenerationSettings.Builder().func_242519_a(() -> ConfiguredSurfaceBuilders.field_244178_j);
        DefaultBiomeFeatures.func_243708_V(vanilla);
        ConfiguredFeature<?, ?> flowers = vanilla.func_242508_a().func_242498_c().get(VEGETAL.ordinal()).get(0).get();
        List<ConfiguredFeature<?, ?>> plains = vegetation(mod("eucalyptus_plains"));
        // The plains vegetation must contain that very feature. This is how the test sees the
        // route through ModDefaultBiomeFeatures.
        assertTrue(plains.contains(flowers));
        assertTrue(plains.containsAll(Arrays.asList(TreeFeatures.EUCALYPTUS_TALL_TREE, TreeFeatures.EUCALYPTUS_FANCY_TREE)));
    }

    @Test
    void commonSetupAddsEachBiomeToItsClimateWithItsSummerHeat() {
        // Mod loading fills BiomeManager during common setup. The lists below are compared in
        // order, so the registration order within each climate type is part of what is checked.
        ModLoader.load();
        assertEquals(Arrays.asList("temperate_desert", "socotra_dryland"), keys(BiomeManager.BiomeType.DESERT));
        assertEquals(Arrays.asList("lush_southern_tundra"), keys(BiomeManager.BiomeType.ICY));
        assertEquals(Arrays.asList("hemiboreal_forest", "southern_beech_forest"), keys(BiomeManager.BiomeType.COOL));
        assertEquals(Arrays.asList("bunya_subtropical_laurel_forest", "bunya_subtropical_laurel_jungle", "eucalyptus_plains",
                "subtropical_pine_dry_forest"), keys(BiomeManager.BiomeType.WARM));
        // Being present is not enough: every WARM entry must also have a positive weight.
        assertTrue(BiomeManager.getBiomes(BiomeManager.BiomeType.WARM).stream().allMatch(entry -> entry.getWeight() > 0));

        // The world's default biome is socotra_dryland and only the tundra position is overridden,
        // so (5, 64, 5) still reads the default and gets SCHORCHING.
        ServerWorld world = new ServerWorld(mod("socotra_dryland"));
        BlockPos tundra = new BlockPos(0, 64, 0);
        world.setBiome(tundra, mod("lush_southern_tundra"));
        assertEquals(SummerHeat.SCHORCHING, SummerHeatRegistry.get(world, new BlockPos(5, 64, 5)));
        assertEquals(SummerHeat.TUNDRA_COLD, SummerHeatRegistry.get(world, tundra));
    }

    /**
     * Reduces each BiomeManager entry of the type to its registry path, without namespace, keeping
     * list order.
     */
    private static List<String> keys(BiomeManager.BiomeType type) {
        return BiomeManager.getBiomes(type).stream().map(entry -> entry.getKey().func_240901_a_().func_110623_a())
                .collect(Collectors.toList());
    }
}
