/*
 * Declares one forest biome and registers it through a Forge deferred register under the name
 * "bunya_subtropical_laurel_forest" in the mod's namespace. Nothing is built when the class loads.
 * The register's lambda runs makeSubtropicalLaurelForestBiome only when Forge fires the biome
 * registry event, and that requires register(IEventBus) to have been called first. The builder
 * method fills a mob spawn builder and a generation settings builder with vanilla helpers,
 * structures, mod tree and plant features and a lake. It then wraps both in a Biome with fixed
 * climate and ambience values.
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

public class BunyaPineSubtropicalLaurelForestBiome
{
    /**
     * This class has its own register, separate from the jungle biome class's. Both use the same
     * registry and namespace but register different names, so their entries do not collide.
     */
    public static final DeferredRegister<Biome> BIOMES = DeferredRegister.create(ForgeRegistries.BIOMES, "caiocesarbiomes");
    private static ConfiguredSurfaceBuilder<?> DefaultSurfaceBuilder;

    //------------------------------------------------------------------
    public static final RegistryObject<Biome> BUNYA_PINE_SUBTROPICAL_LAUREL_FOREST = BIOMES.register("bunya_subtropical_laurel_forest",
            () -> makeSubtropicalLaurelForestBiome(() -> ModConfiguredSurfaceBuilders.MEDITERRANEAN_SURFACE, 0.1F, 0.27F));

    //------------------------------------------------------------------


    private static Biome makeSubtropicalLaurelForestBiome(Supplier<ConfiguredSurfaceBuilder<?>> surfaceBuilder, float depth,
                                                          float scale) {
        // Called once from the registration lambda with depth 0.1 and scale 0.27. Each call
        // creates fresh builders, so no state is shared between biomes.
        MobSpawnInfo.Builder mobSpawnBuilder = new MobSpawnInfo.Builder();
        // The two vanilla helpers add to this spawn builder. It only becomes spawn info through
        // func_242577_b in the return chain.
        DefaultBiomeFeatures.func_243714_a(mobSpawnBuilder);
        DefaultBiomeFeatures.func_243737_c(mobSpawnBuilder);

        // The supplier is passed through unresolved, so
        // ModConfiguredSurfaceBuilders.MEDITERRANEAN_SURFACE is read when the supplier is called,
        // not when this method runs.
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
        // All of these vanilla helpers write into the same builder. Compared with the jungle
        // class, this list has func_243701_O and lacks func_243760_t, func_243695_I and
        // func_243703_Q.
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

        //ModTree Generation
        ModDefaultBiomeFeatures.withForestOcoteaTrees(generationSettingsBuilder);
        // The mod's tree and plant helpers write into the same builder as the vanilla ones. Unlike
        // the jungle class, this biome adds withCamelliaAndTeaTrees and leaves out
        // withJungleOcoteaTrees.
        ModDefaultBiomeFeatures.withSubtropicalLaurelForestTrees(generationSettingsBuilder);
        ModDefaultBiomeFeatures.withHumidSubtropicalPlants(generationSettingsBuilder);
        ModDefaultBiomeFeatures.withSubtropicalForestOaks(generationSettingsBuilder);
        ModDefaultBiomeFeatures.withSubtropicalTallPlants(generationSettingsBuilder);
        ModDefaultBiomeFeatures.withCamelliaAndTeaTrees(generationSettingsBuilder);
        ModDefaultBiomeFeatures.withSubtropicalCitrusTrees(generationSettingsBuilder);
        ModDefaultBiomeFeatures.withPohutukawaTrees(generationSettingsBuilder);
        ModDefaultBiomeFeatures.withBunyaPines(generationSettingsBuilder);
        ModDefaultBiomeFeatures.withCrapeMyrtles(generationSettingsBuilder);
        ModDefaultBiomeFeatures.withSubtropicalPlaneTrees(generationSettingsBuilder);

        //lakes
        generationSettingsBuilder.func_242513_a(GenerationStage.Decoration.LAKES, Features.field_243790_P);

        // Spawn and generation settings are only built inside this chain, so every helper call
        // above must come before it. After depth and scale the chain passes 0.89 and 0.85, whereas
        // the jungle class passes 0.89 and 1. The ambient sound comes from
        // ModSoundEvents.LAURISSILVA_AMBIENCE.get(), so that sound must already be registered when
        // this lambda runs.
        return (new Biome.Builder()).func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.FOREST)
                .func_205421_a(depth).func_205420_b(scale).func_205414_c(0.89f).func_205417_d(0.85f)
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
        // Attaches the register to the given bus so its entry is created when that bus fires the
        // biome registry event. Without this call, BUNYA_PINE_SUBTROPICAL_LAUREL_FOREST never gets
        // a value.
        BIOMES.register(eventBus);
    }

}
