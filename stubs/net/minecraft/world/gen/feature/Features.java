// Stand-in for Minecraft's net.minecraft.world.gen.feature.Features: the vanilla configured features and placements the mod names.
package net.minecraft.world.gen.feature;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.DecoratedPlacementConfig;
import net.minecraft.world.gen.placement.NoPlacementConfig;
import net.minecraft.world.gen.placement.Placement;

public class Features {
    /** Water lakes; there is no terrain here, so it places nothing. */
    public static final ConfiguredFeature<?, ?> field_243790_P = register("lake_water",
            Feature.NO_OP.func_225566_b_(NoFeatureConfig.field_236559_b_));

    private static <FC extends IFeatureConfig> ConfiguredFeature<FC, ?> register(String id, ConfiguredFeature<FC, ?> feature) {
        return Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation(id), feature);
    }

    public static final class Placements {
        /** A random spot in the 16 by 16 square from the position, on the top block there. */
        public static final ConfiguredPlacement<?> field_244001_l = Placement.DECORATED.func_227446_a_(new DecoratedPlacementConfig(
                Placement.SQUARE.func_227446_a_(NoPlacementConfig.field_236556_b_),
                Placement.HEIGHTMAP.func_227446_a_(NoPlacementConfig.field_236556_b_)));
    }
}
