// Stand-in for Minecraft's net.minecraft.world.gen.feature.DecoratedFeatureConfig: a feature and the placement that says where it goes.
package net.minecraft.world.gen.feature;

import java.util.function.Supplier;

import net.minecraft.world.gen.placement.ConfiguredPlacement;

public class DecoratedFeatureConfig implements IFeatureConfig {
    /** Stand-in only: the feature placed. */
    public final Supplier<ConfiguredFeature<?, ?>> feature;
    /** Stand-in only: where it is placed. */
    public final ConfiguredPlacement<?> decorator;

    public DecoratedFeatureConfig(Supplier<ConfiguredFeature<?, ?>> feature, ConfiguredPlacement<?> decorator) {
        this.feature = feature;
        this.decorator = decorator;
    }
}
