/*
 * Registers a desert-category biome through its own deferred register, built lazily when Forge
 * fires the biome registry event. The static RegistryObject's supplier passes a vanilla configured
 * surface builder, depth 0.2 and scale 0.4 to the private factory. The factory fills spawn and
 * generation-settings builders, then combines them with fixed climate and ambience values into a
 * Biome. register must be called on the mod event bus before that event, or the biome never
 * exists.
 */
package com.dalsavik.caiocesarbiomes.World.worldgen.Biomes;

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
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilders;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class TemperateDesert
{
    /**
     * A separate register for the same namespace, so it needs its own register call; sharing the
     * namespace does not share registration.
     */
    public static final DeferredRegister<Biome> BIOMES = DeferredRegister.create(ForgeRegistries.BIOMES, "caiocesarbiomes");

    private static ConfiguredSurfaceBuilder<?> DefaultSurfaceBuilder;


    /**
     * The biome is built when the registry event runs this lambda, not at class load; the surface
     * builder is deferred behind a supplier as well.
     */
    public static final RegistryObject<Biome> TEMPERATE_DESERT = BIOMES.register("temperate_desert",
            () -> makeTemperateDesertBiome(() -> ConfiguredSurfaceBuilders.field_244172_d, 0.2F, 0.4F));


    /**
     * Builds a new biome from fresh builders on every call, so nothing carries over between calls.
     */
    private static Biome makeTemperateDesertBiome(Supplier<ConfiguredSurfaceBuilder<?>> surfaceBuilder, float depth, float scale) {
        MobSpawnInfo.Builder mobSpawnInfoBuilder = new MobSpawnInfo.Builder();
        // Two shared vanilla helpers supply the spawn list, which is frozen at the end of the
        // method.
        DefaultBiomeFeatures.func_243743_f(mobSpawnInfoBuilder);
        DefaultBiomeFeatures.func_243737_c(mobSpawnInfoBuilder);
        // Generation settings start from the given surface builder; structures and then features
        // are appended in order.
        BiomeGenerationSettings.Builder biomeGenerationSettingsBuilder = (new BiomeGenerationSettings.Builder()).func_242519_a(surfaceBuilder);
        biomeGenerationSettingsBuilder.func_242516_a(StructureFeatures.field_244140_f);
        biomeGenerationSettingsBuilder.func_242516_a(StructureFeatures.field_244160_z);
        biomeGenerationSettingsBuilder.func_242516_a(StructureFeatures.field_244152_r);
        biomeGenerationSettingsBuilder.func_242516_a(StructureFeatures.field_244155_u);
        biomeGenerationSettingsBuilder.func_242516_a(StructureFeatures.field_244135_a);
        // Vanilla feature groups, each adding its own set; this list has three more helpers at its
        // end than the forest biome's.
        DefaultBiomeFeatures.func_243738_d(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243717_aa(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243742_f(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243746_h(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243748_i(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243750_j(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243755_o(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243727_ak(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243698_L(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243733_b(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243723_ag(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243720_ad(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243705_S(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243722_af(biomeGenerationSettingsBuilder);
        // The desert's tree set goes straight into the vegetal decoration stage, with a lake
        // feature in the LAKES stage after it.
        biomeGenerationSettingsBuilder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, TreeFeatures.TEMPERATE_DESERT_TREES);
        biomeGenerationSettingsBuilder.func_242513_a(GenerationStage.Decoration.LAKES, Features.field_243790_P);
        // Freezes all settings: no rain, DESERT category, the passed depth and scale, two fixed
        // floats and ambience colours. One vanilla sound field serves as both the ambient loop and
        // the background music, so no mod sound must be registered first.
        return (new Biome.Builder()).func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.DESERT).func_205421_a(depth).func_205420_b(scale).func_205414_c(0.79F).func_205417_d(0.0F).func_235097_a_((new BiomeAmbience.Builder()).func_235246_b_(4159204).func_235248_c_(4159204).func_242539_d(7254527).func_242540_e(7441937).func_242541_f(12564309).func_235239_a_(14807295).func_235241_a_(SoundEvents.field_187792_dx).func_235240_a_(BackgroundMusicTracks.func_232677_a_(SoundEvents.field_187792_dx)).func_235238_a_()).func_242458_a(mobSpawnInfoBuilder.func_242577_b()).func_242457_a(biomeGenerationSettingsBuilder.func_242508_a()).func_242455_a();

    }

    /**
     * Hooks BIOMES onto the mod event bus; call it during mod construction, or TEMPERATE_DESERT
     * never resolves.
     */
    public static void register(IEventBus eventBus){
        BIOMES.register(eventBus);
    }
}
