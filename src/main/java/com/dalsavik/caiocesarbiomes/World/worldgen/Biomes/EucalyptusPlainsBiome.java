/*
 * Registers one biome, eucalyptus_plains, under the caiocesarbiomes mod id through a Forge
 * DeferredRegister. The RegistryObject's supplier calls makePlainsBiome only when Forge fires
 * biome registration, which happens only if register(IEventBus) was called with the mod event bus
 * beforehand. makePlainsBiome fills a mob spawn builder and a generation settings builder, then
 * finishes both and passes them to a Biome.Builder along with the depth and scale it received.
 */
package com.dalsavik.caiocesarbiomes.World.worldgen.Biomes;

import com.dalsavik.caiocesarbiomes.World.worldgen.features.features.ModDefaultBiomeFeatures;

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
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilders;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class EucalyptusPlainsBiome {
    /**
     * This register holds only this class's biome and is separate from the one in
     * HemiborealForestBiome, so each class's register method has to be called for its biome to
     * exist.
     */
    public static final DeferredRegister<Biome> BIOMES = DeferredRegister.create(ForgeRegistries.BIOMES, "caiocesarbiomes");
    private static ConfiguredSurfaceBuilder<?> DefaultSurfaceBuilder;

    /**
     * The lambda is stored, not run: the Biome is built at registration, and EUCALYPTUS_PLAINS has
     * no value before then. Depth 0.1F and scale 0.126F are forwarded unchanged to func_205421_a
     * and func_205420_b.
     */
    public static final RegistryObject<Biome> EUCALYPTUS_PLAINS = BIOMES.register("eucalyptus_plains", () -> makePlainsBiome(() -> ConfiguredSurfaceBuilders.field_244178_j, 0.1F, 0.126F));

    private static Biome makePlainsBiome(Supplier<ConfiguredSurfaceBuilder<?>> surfaceBuilder, float depth, float scale) {
        MobSpawnInfo.Builder mobSpawnInfoBuilder = new MobSpawnInfo.Builder();
        DefaultBiomeFeatures.func_243714_a(mobSpawnInfoBuilder);
        DefaultBiomeFeatures.func_243737_c(mobSpawnInfoBuilder);

        // The surface builder Supplier is passed on as is; it is not called here.
        BiomeGenerationSettings.Builder biomeGenerationSettingsBuilder = (new BiomeGenerationSettings.Builder()).func_242519_a(surfaceBuilder);

        // Structures are added first, then features. Each call below changes this same builder in
        // place, so every addition has to come before the builder is finished in the return
        // statement.
        biomeGenerationSettingsBuilder.func_242516_a(StructureFeatures.field_244136_b);
        biomeGenerationSettingsBuilder.func_242516_a(StructureFeatures.field_244159_y);
        biomeGenerationSettingsBuilder.func_242516_a(StructureFeatures.field_244152_r);
        biomeGenerationSettingsBuilder.func_242516_a(StructureFeatures.field_244135_a);
        biomeGenerationSettingsBuilder.func_242516_a(StructureFeatures.field_244154_t);

        DefaultBiomeFeatures.func_243738_d(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243746_h(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243748_i(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243750_j(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243711_Y(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243698_L(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243755_o(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243733_b(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243723_ag(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243705_S(biomeGenerationSettingsBuilder);
        // Only these two calls come from this mod's ModDefaultBiomeFeatures; the others reuse
        // DefaultBiomeFeatures helpers.
        ModDefaultBiomeFeatures.withPlainsEucalyptusTrees(biomeGenerationSettingsBuilder);
        ModDefaultBiomeFeatures.func_243708_V(biomeGenerationSettingsBuilder);
        // Adds Features.field_243790_P directly in the LAKES decoration stage instead of through a
        // helper.
        biomeGenerationSettingsBuilder.func_242513_a(GenerationStage.Decoration.LAKES, Features.field_243790_P);
        DefaultBiomeFeatures.func_243730_an(biomeGenerationSettingsBuilder);

        // The floats 0.8F and 0.15F and the ambience ints are fixed here; only depth and scale
        // come from the caller.
        return (new Biome.Builder()).func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.PLAINS).func_205421_a(depth).func_205420_b(scale).func_205414_c(0.8F).func_205417_d(0.15F).func_235097_a_((new BiomeAmbience.Builder()).func_235246_b_(4159204).func_235248_c_(4765085).func_242539_d(7907327).func_242540_e(9218863).func_242541_f(10075481).func_235239_a_(14807295).func_235241_a_(SoundEvents.field_187792_dx).func_235240_a_(BackgroundMusicTracks.func_232677_a_(SoundEvents.field_187792_dx)).func_235238_a_()).func_242458_a(mobSpawnInfoBuilder.func_242577_b()).func_242457_a(biomeGenerationSettingsBuilder.func_242508_a()).func_242455_a();
    }

    /**
     * Call this with the mod event bus during mod construction, before biome registration fires;
     * otherwise the deferred supplier never runs.
     */
    public static void register(IEventBus eventBus) {
        BIOMES.register(eventBus);
    }

}
