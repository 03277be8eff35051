/*
 * Registers one biome, hemiboreal_forest, under the caiocesarbiomes mod id through its own Forge
 * DeferredRegister. Forge calls makeForestBiome lazily from the RegistryObject supplier, and only
 * if register(IEventBus) was called with the mod event bus before biome registration.
 * makeForestBiome fills a mob spawn builder, adding two extra creature spawners, and a generation
 * settings builder with structures and forest features. It then finishes both builders into a
 * Biome of category FOREST. The layout matches EucalyptusPlainsBiome, but this file has a
 * different feature list and different fixed float and ambience values.
 */
package com.dalsavik.caiocesarbiomes.World.worldgen.Biomes;

import java.util.function.Supplier;

import net.minecraft.client.audio.BackgroundMusicTracks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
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
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilders;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class HemiborealForestBiome {
    /**
     * This register is independent of the one in EucalyptusPlainsBiome under the same mod id, so
     * its register method must be called separately.
     */
    public static final DeferredRegister<Biome> BIOMES = DeferredRegister.create(ForgeRegistries.BIOMES, "caiocesarbiomes");
    private static ConfiguredSurfaceBuilder<?> DefaultSurfaceBuilder;

    /**
     * Depth 0.1F and scale 0.126F are the same values the eucalyptus plains biome uses.
     * HEMIBOREAL_FOREST stays empty until registration runs this lambda.
     */
    public static final RegistryObject<Biome> HEMIBOREAL_FOREST = BIOMES.register("hemiboreal_forest", () -> makeForestBiome(() -> ConfiguredSurfaceBuilders.field_244178_j, 0.1F, 0.126F));

    /**
     * Builds a new Biome with fresh local builders on each call. All spawns and features must be
     * added before the return statement finishes the builders.
     */
    private static Biome makeForestBiome(Supplier<ConfiguredSurfaceBuilder<?>> surfaceBuilder, float depth, float scale) {
        MobSpawnInfo.Builder mobSpawnInfoBuilder = new MobSpawnInfo.Builder();
        DefaultBiomeFeatures.func_243714_a(mobSpawnInfoBuilder);
        DefaultBiomeFeatures.func_243737_c(mobSpawnInfoBuilder);
        // The Spawners arguments are weight, minimum and maximum group size. Between these two
        // entries, weight 8 against 2 makes the first entity four times as likely. A minimum and
        // maximum of 4 means each group is exactly four.
        mobSpawnInfoBuilder.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200724_aC, 8, 4, 4));
        mobSpawnInfoBuilder.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_220356_B, 2, 4, 4));

        // The surface builder Supplier is handed on without being called here.
        BiomeGenerationSettings.Builder biomeGenerationSettingsBuilder = (new BiomeGenerationSettings.Builder()).func_242519_a(surfaceBuilder);

        // The same five structures as the eucalyptus plains biome, added before any features.
        biomeGenerationSettingsBuilder.func_242516_a(StructureFeatures.field_244136_b);
        biomeGenerationSettingsBuilder.func_242516_a(StructureFeatures.field_244159_y);
        biomeGenerationSettingsBuilder.func_242516_a(StructureFeatures.field_244152_r);
        biomeGenerationSettingsBuilder.func_242516_a(StructureFeatures.field_244135_a);
        biomeGenerationSettingsBuilder.func_242516_a(StructureFeatures.field_244154_t);

        DefaultBiomeFeatures.func_243738_d(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243746_h(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243748_i(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243750_j(biomeGenerationSettingsBuilder);
        // Feature helpers from here on differ from the plains biome. Each one mutates this builder
        // in place, so their order is the order of the additions.
        DefaultBiomeFeatures.func_243701_O(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243717_aa(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243755_o(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243733_b(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243723_ag(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243700_N(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243765_y(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243707_U(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243712_Z(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243727_ak(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243762_v(biomeGenerationSettingsBuilder);
        // Adds Features.field_243790_P directly in the LAKES decoration stage.
        biomeGenerationSettingsBuilder.func_242513_a(GenerationStage.Decoration.LAKES, Features.field_243790_P);
        DefaultBiomeFeatures.func_243730_an(biomeGenerationSettingsBuilder);

        // Category FOREST, with fixed floats 0.6F and 0.8F. The two ambience ints 5877296 and
        // 7979098 differ from the plains biome; the other ambience values are the same.
        return (new Biome.Builder()).func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.FOREST).func_205421_a(depth).func_205420_b(scale).func_205414_c(0.6F).func_205417_d(0.8F).func_235097_a_((new BiomeAmbience.Builder()).func_235246_b_(4159204).func_235248_c_(4765085).func_242539_d(7907327).func_242540_e(5877296).func_242541_f(7979098).func_235239_a_(14807295).func_235241_a_(SoundEvents.field_187792_dx).func_235240_a_(BackgroundMusicTracks.func_232677_a_(SoundEvents.field_187792_dx)).func_235238_a_()).func_242458_a(mobSpawnInfoBuilder.func_242577_b()).func_242457_a(biomeGenerationSettingsBuilder.func_242508_a()).func_242455_a();
    }

    /**
     * Call this during mod construction with the mod event bus. Without it, hemiboreal_forest is
     * never created.
     */
    public static void register(IEventBus eventBus) {
        BIOMES.register(eventBus);
    }
}
