// Stand-in for Minecraft's net.minecraft.world.gen.feature.DecoratedFeature: places a feature at each spot its placement gives.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;

public class DecoratedFeature extends Feature<DecoratedFeatureConfig> {

    /** Answers whether the feature was placed at any spot. */
    @Override
    public boolean func_241855_a(ISeedReader world, Random rand, BlockPos pos, DecoratedFeatureConfig config) {
        boolean placed = false;
        for (BlockPos spot : (Iterable<BlockPos>) config.decorator.func_242876_a(world, rand, pos)::iterator) {
            placed |= config.feature.get().func_242765_a(world, rand, spot);
        }
        return placed;
    }
}
