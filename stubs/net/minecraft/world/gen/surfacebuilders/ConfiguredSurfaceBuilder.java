// Stand-in for Minecraft's net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder: a surface builder with its blocks.
package net.minecraft.world.gen.surfacebuilders;

public class ConfiguredSurfaceBuilder<SC extends ISurfaceBuilderConfig> {
    private final SurfaceBuilder<SC> surfaceBuilder;
    public final SC field_215454_b;

    public ConfiguredSurfaceBuilder(SurfaceBuilder<SC> surfaceBuilder, SC config) {
        this.surfaceBuilder = surfaceBuilder;
        this.field_215454_b = config;
    }
}
