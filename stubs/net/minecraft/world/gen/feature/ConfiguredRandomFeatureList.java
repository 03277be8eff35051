// Stand-in for Minecraft's net.minecraft.world.gen.feature.ConfiguredRandomFeatureList: a configured feature with the chance it is picked.
package net.minecraft.world.gen.feature;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;

public class ConfiguredRandomFeatureList {
    public final Supplier<ConfiguredFeature<?, ?>> field_214842_a;
    public final float field_214843_b;

    public ConfiguredRandomFeatureList(ConfiguredFeature<?, ?> feature, float chance) {
        this.field_214842_a = () -> feature;
        this.field_214843_b = chance;
    }

    /**
     * Takes no chunk generator, unlike the game's method.
     */
    public boolean func_214839_a(ISeedReader world, Random rand, BlockPos pos) {
        return field_214842_a.get().func_242765_a(world, rand, pos);
    }
}
