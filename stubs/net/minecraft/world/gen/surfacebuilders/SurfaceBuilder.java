// Stand-in for Minecraft's net.minecraft.world.gen.surfacebuilders.SurfaceBuilder: a kind of surface, configured with its blocks (no terrain is built here).
package net.minecraft.world.gen.surfacebuilders;

import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class SurfaceBuilder<C extends ISurfaceBuilderConfig> extends ForgeRegistryEntry<SurfaceBuilder<?>> {
    /** The plain surface: the top block over the under blocks. */
    public static final SurfaceBuilder<SurfaceBuilderConfig> field_215396_G = register("default", new SurfaceBuilder<>());

    private static <C extends ISurfaceBuilderConfig, F extends SurfaceBuilder<C>> F register(String id, F builder) {
        builder.setRegistryName(id);
        ForgeRegistries.SURFACE_BUILDERS.register(builder);
        return builder;
    }

    public ConfiguredSurfaceBuilder<C> func_242929_a(C config) {
        return new ConfiguredSurfaceBuilder<>(this, config);
    }
}
