// Stand-in for Minecraft's net.minecraft.util.registry.WorldGenRegistries: the built-in world generation registries.
package net.minecraft.util.registry;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;

public class WorldGenRegistries {
    /**
     * These registries start empty here; Minecraft's hold the vanilla entries.
     */
    public static final Registry<ConfiguredSurfaceBuilder<?>> field_243651_c = new SimpleRegistry<>(
            RegistryKey.func_240904_a_(new ResourceLocation("worldgen/configured_surface_builder")));
    public static final Registry<ConfiguredFeature<?, ?>> field_243653_e = new SimpleRegistry<>(
            RegistryKey.func_240904_a_(new ResourceLocation("worldgen/configured_feature")));
    public static final Registry<StructureFeature<?, ?>> field_243654_f = new SimpleRegistry<>(
            RegistryKey.func_240904_a_(new ResourceLocation("worldgen/configured_structure_feature")));
}
