// Stand-in for Minecraft's net.minecraft.world.gen.feature.MultipleWithChanceRandomFeature: places the first listed feature whose chance comes up, else the default.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;

public class MultipleWithChanceRandomFeature extends Feature<MultipleRandomFeatureConfig> {
    @Override
    public boolean func_241855_a(ISeedReader world, Random rand, BlockPos pos, MultipleRandomFeatureConfig config) {
        for (ConfiguredRandomFeatureList entry : config.field_202449_a) {
            if (rand.nextFloat() < entry.field_214843_b) {
                return entry.func_214839_a(world, rand, pos);
            }
        }
        return config.field_202450_b.get().func_242765_a(world, rand, pos);
    }
}
