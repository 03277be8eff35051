/*
 * Registers one biome in the "caiocesarbiomes" namespace through a Forge deferred register.
 * SOCOTRA_DRYLAND holds a supplier that calls makeSocotraBiome with the mod's steppe surface
 * builder, depth 0.125 and scale 0.5 only when the biome registry fires. makeSocotraBiome fills a
 * spawn builder and a generation builder, then folds both into a rainless desert-category Biome.
 * register must receive an event bus, or the entry never reaches the registry.
 */
package com.dalsavik.caiocesarbiomes.World.worldgen.Biomes;

import com.dalsavik.caiocesarbiomes.World.worldgen.Biomes.Util.ModConfiguredSurfaceBuilders;
import com.dalsavik.caiocesarbiomes.World.worldgen.features.features.ModDefaultBiomeFeatures;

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
import net.minecraft.world.gen.feature.structure.StructureFeatures;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class SocotraTropicalDryland {

    /**
     * Entries added here stay inert until register attaches this deferred register to an event
     * bus.
     */
    public static final DeferredRegister<Biome> BIOMES = DeferredRegister.create(ForgeRegistries.BIOMES,
            "caiocesarbiomes");

    /**
     * Both lambdas defer work: the biome is built at registration, and STEEPE_SURFACE is read only
     * when the generation settings ask for it.
     */
    public static final RegistryObject<Biome> SOCOTRA_DRYLAND = BIOMES.register("socotra_dryland",
            () -> makeSocotraBiome(() -> ModConfiguredSurfaceBuilders.STEEPE_SURFACE, 0.125f, 0.5f));

    /**
     * Each call creates its own spawn and feature builders, so separate calls share no state.
     */
    private static Biome makeSocotraBiome(Supplier<ConfiguredSurfaceBuilder<?>> surfaceBuilder,
            float depth, float scale) {

        // Create Spawn Settings with spawns
        MobSpawnInfo.Builder mobSpawnInfoBuilder = new MobSpawnInfo.Builder();
        // Default spawn groups go in first, and the explicit monster spawner below adds to them
        // rather than replacing them.
        DefaultBiomeFeatures.func_243714_a(mobSpawnInfoBuilder);
        DefaultBiomeFeatures.func_243737_c(mobSpawnInfoBuilder);
        DefaultBiomeFeatures.func_243743_f(mobSpawnInfoBuilder);

        // Adds one more monster entry with weight 100 and groups of 7 to 10.
        mobSpawnInfoBuilder.func_242575_a(EntityClassification.MONSTER,
                new MobSpawnInfo.Spawners(EntityType.field_200763_C, 100, 7, 10));

        // Create Gen Settings with Features
        BiomeGenerationSettings.Builder biomeGenerationSettingsBuilder = new BiomeGenerationSettings.Builder()
                .func_242519_a(surfaceBuilder);
        // The surface builder passed in is set on the builder just above, before these structures
        // and features are added.
        biomeGenerationSettingsBuilder.func_242516_a(StructureFeatures.field_244136_b);
        biomeGenerationSettingsBuilder.func_242516_a(StructureFeatures.field_244160_z);
        biomeGenerationSettingsBuilder.func_242516_a(StructureFeatures.field_244152_r);


        // Vanilla feature sets are added before the two mod-specific ones.
        DefaultBiomeFeatures.func_243738_d(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243742_f(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243746_h(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243748_i(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243750_j(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243755_o(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243720_ad(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243727_ak(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243699_M(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243708_V(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243717_aa(biomeGenerationSettingsBuilder);
        DefaultBiomeFeatures.func_243719_ac(biomeGenerationSettingsBuilder);
        // The mod features come last, so within a shared decoration stage they are registered
        // after the vanilla ones.
        ModDefaultBiomeFeatures.withDesertRose(biomeGenerationSettingsBuilder);
        ModDefaultBiomeFeatures.withSocotraTrees(biomeGenerationSettingsBuilder);

        // Only depth and scale come from the parameters, while every other biome value is a fixed
        // constant. Both builders are finalized in this expression, so all spawn and feature
        // additions must come before it.
        return new Biome.Builder().func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.DESERT)
                .func_205421_a(depth).func_205420_b(scale).func_205414_c(1.9f)
                .func_205417_d(0f)
                .func_235097_a_((new BiomeAmbience.Builder())
                        .func_235246_b_(4159204).func_235248_c_(4159204).func_242539_d(7254527).func_242540_e(7441937)
                        .func_242541_f(12564309).func_235239_a_(13494015).func_235241_a_(SoundEvents.field_187792_dx)
                        .func_235240_a_(BackgroundMusicTracks.func_232677_a_(SoundEvents.field_187792_dx)).func_235238_a_())
                .func_242458_a(mobSpawnInfoBuilder.func_242577_b()).func_242457_a(biomeGenerationSettingsBuilder.func_242508_a())
                .func_242455_a();
    }

    /**
     * Must be called before the biome registry event fires, or SOCOTRA_DRYLAND never resolves.
     */
    public static void register(IEventBus eventBus) {
        BIOMES.register(eventBus);
    }
}
