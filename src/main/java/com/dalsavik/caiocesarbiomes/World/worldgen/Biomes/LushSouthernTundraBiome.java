/*
 * Builds one custom biome and registers it through a Forge deferred biome register. The register
 * entry holds a supplier, so the factory method runs only when Forge fires biome registration, and
 * that happens only after register has attached the deferred register to the mod event bus. The
 * factory fills a mob-spawn builder and a generation-settings builder with vanilla default feature
 * sets plus mod vegetation. It then combines them with fixed weather, terrain and ambience values
 * into the finished Biome.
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

public class LushSouthernTundraBiome {

    /**
     * Entries added here stay pending until register hooks this object onto an event bus, and the
     * entry below ends up named caiocesarbiomes:lush_southern_tundra.
     */
    public static final DeferredRegister<Biome> BIOMES = DeferredRegister.create(ForgeRegistries.BIOMES, "caiocesarbiomes");
    private static ConfiguredSurfaceBuilder<?> DefaultSurfaceBuilder;

    /**
     * The surface builder is passed as a supplier, so
     * ModConfiguredSurfaceBuilders.MEDITERRANEAN_SURFACE is read only when the biome is built, not
     * when this class loads; depth 0.1 and scale 0.12 reach the biome builder unchanged.
     */
    public static final RegistryObject<Biome> LUSH_SOUTHERN_TUNDRA = BIOMES.register("lush_southern_tundra", () -> makeLushSouthernTundraBiome(() -> ModConfiguredSurfaceBuilders.MEDITERRANEAN_SURFACE, 0.1f, 0.12f));

    private static Biome makeLushSouthernTundraBiome(Supplier<ConfiguredSurfaceBuilder<?>> surfaceBuilder, float depth, float scale) {
        MobSpawnInfo.Builder mobSpawnInfoBuilder = new MobSpawnInfo.Builder();
        DefaultBiomeFeatures.func_243741_e(mobSpawnInfoBuilder);
        // Every later call appends to this same generation builder, which starts from the supplied
        // surface builder.
        BiomeGenerationSettings.Builder generationSettingsBuilder = new BiomeGenerationSettings.Builder().func_242519_a(surfaceBuilder);
        generationSettingsBuilder.func_242516_a(StructureFeatures.field_244158_x);
        DefaultBiomeFeatures.func_243738_d(generationSettingsBuilder);
        DefaultBiomeFeatures.func_243742_f(generationSettingsBuilder);
        DefaultBiomeFeatures.func_243746_h(generationSettingsBuilder);
        DefaultBiomeFeatures.func_243748_i(generationSettingsBuilder);
        DefaultBiomeFeatures.func_243750_j(generationSettingsBuilder);
        DefaultBiomeFeatures.func_243755_o(generationSettingsBuilder);
        DefaultBiomeFeatures.func_243727_ak(generationSettingsBuilder);
        DefaultBiomeFeatures.func_243756_p(generationSettingsBuilder);
        DefaultBiomeFeatures.func_243733_b(generationSettingsBuilder);
        DefaultBiomeFeatures.func_243723_ag(generationSettingsBuilder);
        DefaultBiomeFeatures.func_243753_m(generationSettingsBuilder);
        // Mod vegetation joins the vegetal decoration stage after the vanilla sets above.
        generationSettingsBuilder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, TreeFeatures.LUSH_SOUTHERN_TUNDRA_VEGETATION);
        generationSettingsBuilder.func_242513_a(GenerationStage.Decoration.LAKES, Features.field_243790_P);
        DefaultBiomeFeatures.func_243730_an(generationSettingsBuilder);
        // Only depth and scale come from the caller; everything else is fixed. Colors are 24-bit
        // RGB hex, and one sound event serves as both ambient sound and music track. Spawns and
        // generation settings are finished at the end of the chain, after all additions.
        return new Biome.Builder()
                .func_205415_a(Biome.RainType.RAIN)
                .func_205419_a(Biome.Category.ICY)
                .func_205421_a(depth)
                .func_205420_b(scale)
                .func_205414_c(0.19f)
                .func_205417_d(0f)
                .func_235097_a_(new BiomeAmbience.Builder()
                        .func_235246_b_(0x3D57D6)//WATER_COLOR
                        .func_235248_c_(0x050533)//WATER_FOG_COLOR
                        .func_242539_d(0x7BA4FF)//SKY_COLOR
                        .func_242540_e(0x8BAAA1)//FOLIAGE_COLOR
                        .func_242541_f(0xAE8530)//GRASS_COLOR
                        .func_235239_a_(0xC6CBD5)//FOG_COLOR
                        .func_235241_a_(SoundEvents.field_187792_dx)
                        .func_235240_a_(BackgroundMusicTracks.func_232677_a_(SoundEvents.field_187792_dx))
                        .func_235238_a_()
                )
                .func_242458_a(mobSpawnInfoBuilder.func_242577_b())
                .func_242457_a(generationSettingsBuilder.func_242508_a())
                .func_242455_a();
    }

    /**
     * Call once during mod setup with the mod event bus; until then LUSH_SOUTHERN_TUNDRA stays
     * unfilled and the biome is never built.
     */
    public static void register(IEventBus eventBus) {
        BIOMES.register(eventBus);
    }

}
