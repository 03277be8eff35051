// Stand-in for Minecraft's net.minecraft.world.gen.foliageplacer.SpruceFoliagePlacer: a cone of rings that widen downwards and start again.
package net.minecraft.world.gen.foliageplacer;

import java.util.Random;
import java.util.Set;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.gen.IWorldGenerationReader;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.FeatureSpread;

public class SpruceFoliagePlacer extends FoliagePlacer {
    private final FeatureSpread trunkHeight;

    public SpruceFoliagePlacer(FeatureSpread radius, FeatureSpread offset, FeatureSpread trunkHeight) {
        super(radius, offset);
        this.trunkHeight = trunkHeight;
    }

    /** From a point at the top, each ring one wider than the last until the radius, then back to one. */
    @Override
    protected void func_230372_a_(IWorldGenerationReader world, Random random, BaseTreeFeatureConfig config, int trunkHeight, Foliage foliage, int foliageHeight, int radius, Set<BlockPos> leaves, int offset, MutableBoundingBox box) {
        int maxRadius = Math.max(radius + foliage.func_236764_b_(), 1);
        int layerRadius = 0;
        for (int y = offset; y >= offset - foliageHeight; --y) {
            func_236753_a_(world, random, config, foliage.func_236763_a_(), layerRadius, leaves, y, foliage.func_236765_c_(), box);
            layerRadius = layerRadius >= maxRadius ? 1 : layerRadius + 1;
        }
    }

    /** The trunk less its bare part, and never under four layers. */
    @Override
    public int func_230374_a_(Random random, int trunkHeight, BaseTreeFeatureConfig config) {
        return Math.max(4, trunkHeight - this.trunkHeight.func_242259_a(random));
    }

    @Override
    protected boolean func_230373_a_(Random random, int dx, int y, int dz, int radius, boolean giantTrunk) {
        return dx == radius && dz == radius && radius > 0;
    }
}
