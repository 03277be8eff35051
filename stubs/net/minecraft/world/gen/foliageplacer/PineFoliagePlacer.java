// Stand-in for Minecraft's net.minecraft.world.gen.foliageplacer.PineFoliagePlacer: a narrow crown at the top of a bare trunk.
package net.minecraft.world.gen.foliageplacer;

import java.util.Random;
import java.util.Set;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.gen.IWorldGenerationReader;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.FeatureSpread;

/**
 * The radius is just the spread's value here, while the game's pine adds a random amount up to the
 * base height.
 */
public class PineFoliagePlacer extends FoliagePlacer {
    private final FeatureSpread height;

    public PineFoliagePlacer(FeatureSpread radius, FeatureSpread offset, FeatureSpread height) {
        super(radius, offset);
        this.height = height;
    }

    /** A point on top, then rings widening by one each layer down to the radius. */
    @Override
    protected void func_230372_a_(IWorldGenerationReader world, Random random, BaseTreeFeatureConfig config, int trunkHeight, Foliage foliage, int foliageHeight, int radius, Set<BlockPos> leaves, int offset, MutableBoundingBox box) {
        int maxRadius = Math.max(radius + foliage.func_236764_b_(), 0);
        // Rings only widen here, while the game's pine makes its lowest ring one narrower than the
        // one above it.
        for (int y = offset, layerRadius = 0; y >= offset - foliageHeight; --y, layerRadius = Math.min(layerRadius + 1, maxRadius)) {
            func_236753_a_(world, random, config, foliage.func_236763_a_(), layerRadius, leaves, y, foliage.func_236765_c_(), box);
        }
    }

    @Override
    public int func_230374_a_(Random random, int trunkHeight, BaseTreeFeatureConfig config) {
        return height.func_242259_a(random);
    }

    @Override
    protected boolean func_230373_a_(Random random, int dx, int y, int dz, int radius, boolean giantTrunk) {
        return dx == radius && dz == radius && radius > 0;
    }
}
