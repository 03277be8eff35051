// Stand-in for Minecraft's net.minecraft.world.gen.placement.DecoratedPlacementConfig: two placements, one run on the spots of the other.
package net.minecraft.world.gen.placement;

public class DecoratedPlacementConfig implements IPlacementConfig {
    final ConfiguredPlacement<?> outer;
    final ConfiguredPlacement<?> inner;

    public DecoratedPlacementConfig(ConfiguredPlacement<?> outer, ConfiguredPlacement<?> inner) {
        this.outer = outer;
        this.inner = inner;
    }
}
