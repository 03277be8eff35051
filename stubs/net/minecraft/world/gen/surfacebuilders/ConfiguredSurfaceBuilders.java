// Stand-in for Minecraft's net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilders: the vanilla configured surfaces the mod names, registered under their vanilla ids.
package net.minecraft.world.gen.surfacebuilders;

import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;

/**
 * Only two of the game's configured surfaces are defined here.
 */
public class ConfiguredSurfaceBuilders {
    public static final ConfiguredSurfaceBuilder<SurfaceBuilderConfig> field_244172_d = register("desert",
            SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(Blocks.field_150354_m.func_176223_P(),
                    Blocks.field_150354_m.func_176223_P(), Blocks.field_150351_n.func_176223_P())));
    public static final ConfiguredSurfaceBuilder<SurfaceBuilderConfig> field_244178_j = register("grass",
            SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(),
                    Blocks.field_150346_d.func_176223_P(), Blocks.field_150351_n.func_176223_P())));

    private static <SC extends ISurfaceBuilderConfig> ConfiguredSurfaceBuilder<SC> register(String id, ConfiguredSurfaceBuilder<SC> builder) {
        return Registry.func_218322_a(WorldGenRegistries.field_243651_c, new ResourceLocation(id), builder);
    }
}
