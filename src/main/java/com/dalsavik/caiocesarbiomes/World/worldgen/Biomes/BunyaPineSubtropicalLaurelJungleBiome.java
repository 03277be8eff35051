/*
 * Declares a jungle-style variant of the bunya pine laurel forest and registers it lazily as
 * "bunya_subtropical_laurel_jungle" through its own Forge deferred register. The builder method
 * runs only when the biome registry event reaches a bus that register(IEventBus) has attached the
 * register to. It fills spawn and generation builders with vanilla helpers, five structures, a
 * denser set of vegetation helpers and a lake. It then builds the Biome with the same category,
 * rain type and ambience as the forest class, but with a flatter scale and a different second
 * climate float.
 */
package com.dalsavik.caiocesarbiomes.World.worldgen.Biomes;

import com.dalsavik.caiocesarbiomes.Util.ModSoundEvents;
import com.dalsavik.caiocesarbiomes.World.worldgen.Biomes.Util.ModConfiguredSurfaceBuilders;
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
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class BunyaPineSubtropicalLaurelJungleBiome
{
    /**
     * This register is distinct from the forest class's, with the same registry and namespace.
     * Each register must be passed to the bus separately, or only one biome appears.
     */
    public static final DeferredRegister<Biome> BIOMES = DeferredRegister.create(ForgeRegistries.BIOMES, "caiocesarbiomes");
    private static ConfiguredSurfaceBuilder<?> DefaultSurfaceBuilder;

    //------------------------------------------------------------------
    public static final RegistryObject<Biome> BUNYA_PINE_SUBTROPICAL_LAUREL_JUNGLE = BIOMES.register("bunya_subtropical_laurel_jungle",
            () -> makeSubtropicalLaurelJungleBiome(() -> ModConfiguredSurfaceBuilders.MEDITERRANEAN_SURFACE, 0.1F, 0.2F));

    //------------------------------------------------------------------


    private static Biome makeSubtropicalLaurelJungleBiome(Supplier<ConfiguredSurfaceBuilder<?>> surfaceBuilder, float depth,
                                                          float scale) {
        // Called once by the registration lambda with depth 0.1 and scale 0.2, against 0.27 in the
        // forest class. The spawn builder gets the same two vanilla helpers as the forest biome.
        MobSpawnInfo.Builder mobSpawnBuilder = new MobSpawnInfo.Builder();
        DefaultBiomeFeatures.func_243714_a(mobSpawnBuilder);
        DefaultBiomeFeatures.func_243737_c(mobSpawnBuilder);

        // Only the supplier is stored here. The surface builder field is looked up when the
        // supplier is invoked, which happens after this method returns.
        BiomeGenerationSettings.Builder generationSettingsBuilder =
                (new BiomeGenerationSettings.Builder()).func_242519_a(surfaceBuilder);

        //Structures
        generationSettingsBuilder.func_242516_a(StructureFeatures.field_244136_b);
        generationSettingsBuilder.func_242516_a(StructureFeatures.field_244130_A);
        generationSettingsBuilder.func_242516_a(StructureFeatures.field_244152_r);
        generationSettingsBuilder.func_242516_a(StructureFeatures.field_244154_t);
        generationSettingsBuilder.func_242516_a(StructureFeatures.field_244135_a);

        //Carvers
        DefaultBiomeFeatures.func_243738_d(generationSettingsBuilder);

        //End Carvers\\

        //Features and vegetation\\
        DefaultBiomeFeatures.func_243717_aa(generationSettingsBuilder);
        // Every vanilla helper here writes into the same builder. The list matches the forest
        // class except for func_243760_t, func_243695_I and func_243703_Q, which appear only here,
        // and func_243701_O, which is missing.
        DefaultBiomeFeatures.func_243742_f(generationSettingsBuilder);
        DefaultBiomeFeatures.func_243746_h(generationSettingsBuilder);
        DefaultBiomeFeatures.func_243748_i(generationSettingsBuilder);
        DefaultBiomeFeatures.func_243750_j(generationSettingsBuilder);
        DefaultBiomeFeatures.func_243755_o(generationSettingsBuilder);
        DefaultBiomeFeatures.func_243712_Z(generationSettingsBuilder);
        DefaultBiomeFeatures.func_243727_ak(generationSettingsBuilder);
        DefaultBiomeFeatures.func_243733_b(generationSettingsBuilder);
        DefaultBiomeFeatures.func_243723_ag(generationSettingsBuilder);
        DefaultBiomeFeatures.func_243756_p(generationSettingsBuilder);
        // These three helpers are the vanilla additions that separate this biome's vegetation from
        // the forest variant's.
        DefaultBiomeFeatures.func_243760_t(generationSettingsBuilder);
        DefaultBiomeFeatures.func_243695_I(generationSettingsBuilder);
        DefaultBiomeFeatures.func_243703_Q(generationSettingsBuilder);
        DefaultBiomeFeatures.func_243757_q(generationSettingsBuilder);

        //Generate trees
        ModDefaultBiomeFeatures.withJungleOcoteaTrees(generationSettingsBuilder);
        // The mod helpers write into the same builder. This list adds withJungleOcoteaTrees ahead
        // of withForestOcoteaTrees and omits withCamelliaAndTeaTrees, which the forest class
        // includes.
        ModDefaultBiomeFeatures.withForestOcoteaTrees(generationSettingsBuilder);
        ModDefaultBiomeFeatures.withSubtropicalLaurelForestTrees(generationSettingsBuilder);
        ModDefaultBiomeFeatures.withSubtropicalForestOaks(generationSettingsBuilder);
        ModDefaultBiomeFeatures.withSubtropicalTallPlants(generationSettingsBuilder);
        ModDefaultBiomeFeatures.withHumidSubtropicalPlants(generationSettingsBuilder);
        ModDefaultBiomeFeatures.withSubtropicalCitrusTrees(generationSettingsBuilder);
        ModDefaultBiomeFeatures.withPohutukawaTrees(generationSettingsBuilder);
        ModDefaultBiomeFeatures.withBunyaPines(generationSettingsBuilder);
        ModDefaultBiomeFeatures.withCrapeMyrtles(generationSettingsBuilder);
        ModDefaultBiomeFeatures.withSubtropicalPlaneTrees(generationSettingsBuilder);

        //lakes
        generationSettingsBuilder.func_242513_a(GenerationStage.Decoration.LAKES, Features.field_243790_P);

        // Spawn info and generation settings are finalized inside this chain, so all helper calls
        // above must run first. After depth and scale it passes 0.89 and then 1, against 0.85 in
        // the forest class. The ambience block is identical to the forest biome's, including the
        // sound from ModSoundEvents.LAURISSILVA_AMBIENCE.get(), which must be registered before
        // this lambda runs.
        return (new Biome.Builder()).func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.FOREST)
                .func_205421_a(depth).func_205420_b(scale).func_205414_c(0.89f).func_205417_d(1f)
                //Biome Effects Builder
                .func_235097_a_((new BiomeAmbience.Builder())
                        .func_235246_b_(0x3F76E4).func_235248_c_(0x3F76E4)
                        .func_242539_d(0x78A7FF).func_242540_e(0x4F9A2A).func_242541_f(0x2A9A3D)
                        .func_235239_a_(14807295)
                        .func_235241_a_(ModSoundEvents.LAURISSILVA_AMBIENCE.get())
                        .func_235240_a_(BackgroundMusicTracks.func_232677_a_(SoundEvents.field_187792_dx))
                        .func_235238_a_()).func_242458_a(mobSpawnBuilder.func_242577_b()).func_242457_a(generationSettingsBuilder.func_242508_a()).func_242455_a();
    }

    //------------------------------------------------------------------

    public static void register(IEventBus eventBus) {
        // Hooks the register onto the given bus. If this is never called, the biome is never
        // created and BUNYA_PINE_SUBTROPICAL_LAUREL_JUNGLE stays without a value.
        BIOMES.register(eventBus);
    }

}
