/*
 * Builds and registers one custom biome through a Forge DeferredRegister under the mod id
 * "caiocesarbiomes". The RegistryObject's factory runs makeSouthernBeechForestBiome lazily, only
 * after register has attached BIOMES to a mod event bus and Forge fires the biome registry event.
 * The factory fills a mob spawn builder and a generation settings builder step by step, then hands
 * both, finalized, to a Biome builder. Depth and scale come in as parameters, while the climate
 * and ambience values are literals inside the method.
 */
package com.dalsavik.caiocesarbiomes.World.worldgen.Biomes;

import com.dalsavik.caiocesarbiomes.World.worldgen.Biomes.Util.ModConfiguredSurfaceBuilders;
import com.dalsavik.caiocesarbiomes.World.worldgen.features.features.TreeFeatures;

import java.util.function.Supplier;

import net.minecraft.client.audio.BackgroundMusicTracks;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.structure.StructureFeatures;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class SouthernBeechForestBiome {

    public static final DeferredRegister<Biome> BIOMES = DeferredRegister.create(
            ForgeRegistries.BIOMES,
            "caiocesarbiomes"
    );


    private static ConfiguredSurfaceBuilder<?> DefaultSurfaceBuilder;


    /**
     * The surface builder is wrapped in a Supplier lambda, so
     * ModConfiguredSurfaceBuilders.VEGETATION_TUNDRA_SURFACE is read each time that supplier is
     * called, not when this field initializes.
     */
    public static final RegistryObject<Biome> SOUTHERN_BEECH_FOREST = BIOMES.register(
        "southern_beech_forest",
        () -> makeSouthernBeechForestBiome(() -> ModConfiguredSurfaceBuilders.VEGETATION_TUNDRA_SURFACE, 0.1F, 0.4F)
    );
    

    /**
     * Only the registry supplier above calls this method. Here depth is 0.1 and scale is 0.4; they
     * go straight into func_205421_a and func_205420_b, and the surface builder supplier reaches
     * the generation settings builder unchanged.
     */
    private static Biome makeSouthernBeechForestBiome(Supplier<ConfiguredSurfaceBuilder<?>> surfaceBuilder, float depth, float scale) {

        // Spawn entries accumulate in this builder and are finalized with func_242577_b only at
        // the end, inside the Biome builder chain.
        MobSpawnInfo.Builder mobSpawnInfoBuilder = new MobSpawnInfo.Builder();
        DefaultBiomeFeatures.func_243714_a(mobSpawnInfoBuilder);
        DefaultBiomeFeatures.func_243737_c(mobSpawnInfoBuilder);


        BiomeGenerationSettings.Builder generationSettingsBuilder = new BiomeGenerationSettings.Builder().func_242519_a(surfaceBuilder);
        generationSettingsBuilder.func_242516_a(StructureFeatures.field_244136_b);
        generationSettingsBuilder.func_242516_a(StructureFeatures.field_244159_y);
        generationSettingsBuilder.func_242516_a(StructureFeatures.field_244152_r);
        generationSettingsBuilder.func_242516_a(StructureFeatures.field_244158_x);
        generationSettingsBuilder.func_242516_a(StructureFeatures.field_244135_a);
        DefaultBiomeFeatures.func_243738_d(generationSettingsBuilder);

        // Each DefaultBiomeFeatures call below adds to the same shared builder in turn, so
        // reordering them can change the order of the entries the builder collects.
        DefaultBiomeFeatures.func_243717_aa(generationSettingsBuilder);
        DefaultBiomeFeatures.func_243742_f(generationSettingsBuilder);
        DefaultBiomeFeatures.func_243746_h(generationSettingsBuilder);
        DefaultBiomeFeatures.func_243748_i(generationSettingsBuilder);
        DefaultBiomeFeatures.func_243750_j(generationSettingsBuilder);
        DefaultBiomeFeatures.func_243755_o(generationSettingsBuilder);
        DefaultBiomeFeatures.func_243712_Z(generationSettingsBuilder);
        DefaultBiomeFeatures.func_243727_ak(generationSettingsBuilder);
        DefaultBiomeFeatures.func_243757_q(generationSettingsBuilder);
        DefaultBiomeFeatures.func_243756_p(generationSettingsBuilder);
        DefaultBiomeFeatures.func_243733_b(generationSettingsBuilder);
        DefaultBiomeFeatures.func_243723_ag(generationSettingsBuilder);
        DefaultBiomeFeatures.func_243701_O(generationSettingsBuilder);


        // The custom vegetation feature goes into the VEGETAL_DECORATION stage after the default
        // calls above, so it follows anything they put in that stage.
        generationSettingsBuilder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, TreeFeatures.SOUTHERN_BEECH_FOREST_VEGETATION);

        generationSettingsBuilder.func_242513_a(GenerationStage.Decoration.LAKES, Features.field_243790_P);
   
        // This last default call runs after the lake feature is added, so its additions land later
        // in the builder than the custom features.
        DefaultBiomeFeatures.func_243730_an(generationSettingsBuilder);

        // The same sound event, field_187792_dx, feeds both the ambience setter and
        // BackgroundMusicTracks.func_232677_a_. The two builders are finalized by func_242577_b
        // and func_242508_a before func_242455_a builds the Biome.
        return new Biome.Builder()
            .func_205415_a(Biome.RainType.RAIN)
            .func_205419_a(Biome.Category.FOREST)
            .func_205421_a(depth)
            .func_205420_b(scale)
            .func_205414_c(0.2F)
            .func_205417_d(0.8f)
            .func_235097_a_(new BiomeAmbience.Builder()
                .func_235246_b_(0x3F76E4)
                .func_235248_c_(0x3F76E4)
                .func_242539_d(0x79A6FF)
                .func_242540_e(0x6BA941)
                .func_242541_f(0x73BB67)
                .func_235239_a_(0xE1F0FF)
                .func_235241_a_(SoundEvents.field_187792_dx)
                .func_235240_a_(BackgroundMusicTracks.func_232677_a_(SoundEvents.field_187792_dx))
                .func_235238_a_())
            .func_242458_a(mobSpawnInfoBuilder.func_242577_b())
            .func_242457_a(generationSettingsBuilder.func_242508_a())
            .func_242455_a();
    }

    /**
     * Must be called with the mod event bus before the registry events fire; otherwise BIOMES
     * never registers and SOUTHERN_BEECH_FOREST is never filled.
     */
    public static void register(IEventBus eventBus) {
        BIOMES.register(eventBus);
    }


}
