/*
 * Registers one biome with Forge's deferred biome registry and builds it only on demand. The
 * static RegistryObject holds a supplier that, when the biome registry event fires, calls the
 * private factory with a surface-builder supplier, depth 0.125 and scale 0.3. The factory fills a
 * spawn builder and a generation-settings builder, then folds both into a Biome along with fixed
 * climate values and ambience. Nothing is built until register has attached BIOMES to the mod
 * event bus, so that call must happen during mod setup.
 */
package com.dalsavik.caiocesarbiomes.World.worldgen.Biomes;

import com.dalsavik.caiocesarbiomes.Util.ModSoundEvents;
import com.dalsavik.caiocesarbiomes.World.worldgen.Biomes.Util.ModConfiguredSurfaceBuilders;
import com.dalsavik.caiocesarbiomes.World.worldgen.features.features.ModDefaultBiomeFeatures;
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

public class SubtropicalPineDryForestBiome
{
    /**
     * Entries added to this register are not created at class load; Forge creates them when it
     * fires the biome registry event, and only if register has hooked this register onto the bus.
     */
    public static final DeferredRegister<Biome> BIOMES = DeferredRegister.create(ForgeRegistries.BIOMES, "caiocesarbiomes");

    private static ConfiguredSurfaceBuilder<?> DefaultSurfaceBuilder;


    /**
     * The factory lambda runs once, at registration time, and the returned RegistryObject resolves
     * to the built biome only after that. The surface builder is itself wrapped in a supplier, so
     * reading the mod's surface-builder field is also deferred until the generation settings ask
     * for it.
     */
    public static final RegistryObject<Biome> SUBTROPICAL_PINE_DRY_FOREST = BIOMES.register("subtropical_pine_dry_forest",
            () -> makeSubtropicalPineDryForestBiome(() -> ModConfiguredSurfaceBuilders.MEDITERRANEAN_SURFACE, 0.125F, 0.3F));


    /**
     * Each call makes fresh builders, so the helper calls below add only to this biome's settings.
     */
    private static Biome makeSubtropicalPineDryForestBiome(Supplier<ConfiguredSurfaceBuilder<?>> surfaceBuilder, float depth, float scale) {
        MobSpawnInfo.Builder mobSpawnInfoBuilder = new MobSpawnInfo.Builder();
        // Two shared vanilla helpers fill the spawn list; the builder is frozen only in the final
        // chain.
        DefaultBiomeFeatures.func_243714_a(mobSpawnInfoBuilder);
        DefaultBiomeFeatures.func_243737_c(mobSpawnInfoBuilder);
        // Generation settings start from the surface-builder supplier, and the structures and
        // features below are appended in the order written.
        BiomeGenerationSettings.Builder biomeGenerationSettingsBuilder = (new BiomeGenerationSettings.Builder()).func_242519_a(surfaceBuilder);
        biomeGenerationSettingsBuilder.func_242516_a(StructureFeatures.field_244136_b);
        biomeGenerationSettingsBuilder.func_242516_a(StructureFeatures.field_244131_B);
        biomeGenerationSettingsBuilder.func_242516_a(StructureFeatures.field_244152_r);
        biomeGenerationSettingsBuilder.func_242516_a(StructureFeatures.field_244154_t);

        biomeGenerationSettingsBuilder.func_242516_a(StructureFeatures.field_244135_a);

        // Vanilla feature groups; each helper adds its own set to the builder, so removing a line
        // drops that whole group from this biome.
        DefaultBiomeFeatures.func_243738_d(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243717_aa(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243742_f(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243746_h(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243748_i(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243750_j(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243755_o(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243698_L(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243712_Z(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243727_ak(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243733_b(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243723_ag(biomeGenerationSettingsBuilder);

        // The mod's own tree and flower sets, added on top of the vanilla groups.
        ModDefaultBiomeFeatures.withPohutukawaTrees(biomeGenerationSettingsBuilder);
        ModDefaultBiomeFeatures.withSubtropicalCitrusTrees(biomeGenerationSettingsBuilder);
        ModDefaultBiomeFeatures.withSubtropicalPlaneTrees(biomeGenerationSettingsBuilder);
        ModDefaultBiomeFeatures.withCanaryPineTrees(biomeGenerationSettingsBuilder);
        ModDefaultBiomeFeatures.withMediterraneanFlowers(biomeGenerationSettingsBuilder);

        // One extra tree feature is placed directly in the vegetal decoration stage instead of
        // through a helper.
        biomeGenerationSettingsBuilder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, TreeFeatures.CANARY_DATE_PALM_TREE);


        biomeGenerationSettingsBuilder.func_242513_a(GenerationStage.Decoration.LAKES, Features.field_243790_P);
        // Freezes everything: no rain, FOREST category, the passed depth and scale, two fixed
        // floats, ambience colours, a mod ambient sound and vanilla music, then the built spawn
        // info and generation settings. The get() on the sound needs that sound registered before
        // this supplier runs, or it throws.
        return (new Biome.Builder()).func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.FOREST).func_205421_a(depth).func_205420_b(scale).func_205414_c(0.89F).func_205417_d(0.0F).func_235097_a_((new BiomeAmbience.Builder()).func_235246_b_(4159204).func_235248_c_(4159204).func_242539_d(7907327).func_242540_e(5877296).func_242541_f(12564309).func_235239_a_(7907327).func_235241_a_(ModSoundEvents.MEDITERRANEAN_AMBIENCE.get()).func_235240_a_(BackgroundMusicTracks.func_232677_a_(SoundEvents.field_187792_dx)).func_235238_a_()).func_242458_a(mobSpawnInfoBuilder.func_242577_b()).func_242457_a(biomeGenerationSettingsBuilder.func_242508_a()).func_242455_a();
    }

    /**
     * Must be called with the mod event bus during construction; without it the biome is never
     * registered and SUBTROPICAL_PINE_DRY_FOREST never resolves.
     */
    public static void register(IEventBus eventBus){
        BIOMES.register(eventBus);
    }
}
