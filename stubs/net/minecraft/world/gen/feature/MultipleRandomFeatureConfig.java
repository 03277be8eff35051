// Stand-in for Minecraft's net.minecraft.world.gen.feature.MultipleRandomFeatureConfig: features each tried with its chance, and a default.
package net.minecraft.world.gen.feature;

import java.util.List;
import java.util.function.Supplier;

public class MultipleRandomFeatureConfig implements IFeatureConfig {
    public final List<ConfiguredRandomFeatureList> field_202449_a;
    public final Supplier<ConfiguredFeature<?, ?>> field_202450_b;

    public MultipleRandomFeatureConfig(List<ConfiguredRandomFeatureList> features, ConfiguredFeature<?, ?> defaultFeature) {
        this.field_202449_a = features;
        this.field_202450_b = () -> defaultFeature;
    }
}
