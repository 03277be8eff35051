// Stand-in for Minecraft's net.minecraft.world.gen.foliageplacer.FancyFoliagePlacer: round balls of leaves.
package net.minecraft.world.gen.foliageplacer;

import java.util.Random;
import java.util.Set;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.gen.IWorldGenerationReader;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.FeatureSpread;

public class FancyFoliagePlacer extends BlobFoliagePlacer {
    public FancyFoliagePlacer(FeatureSpread radius, FeatureSpread offset, int height) {
        super(radius, offset, height);
    }

    /** Layers from offset down height more, the top and bottom ones a step narrower. */
    @Override
    protected void func_230372_a_(IWorldGenerationReader world, Random random, BaseTreeFeatureConfig config, int trunkHeight, Foliage foliage, int foliageHeight, int radius, Set<BlockPos> leaves, int offset, MutableBoundingBox box) {
        for (int y = offset; y >= offset - foliageHeight; --y) {
            boolean edge = y == offset || y == offset - foliageHeight;
            int layerRadius = Math.max(radius + foliage.func_236764_b_() - (edge ? 1 : 0), 0);
            func_236753_a_(world, random, config, foliage.func_236763_a_(), layerRadius, leaves, y, foliage.func_236765_c_(), box);
        }
    }

    /** Round: spots farther than the radius from the trunk stay empty. */
    @Override
    protected boolean func_230373_a_(Random random, int dx, int y, int dz, int radius, boolean giantTrunk) {
        return dx * dx + dz * dz > radius * radius + 1;
    }
}
