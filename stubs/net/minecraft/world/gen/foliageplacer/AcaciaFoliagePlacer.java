// Stand-in for Minecraft's net.minecraft.world.gen.foliageplacer.AcaciaFoliagePlacer: a flat crown with a smaller cap, as on acacias and palms.
package net.minecraft.world.gen.foliageplacer;

import java.util.Random;
import java.util.Set;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.gen.IWorldGenerationReader;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.FeatureSpread;

public class AcaciaFoliagePlacer extends FoliagePlacer {
    public AcaciaFoliagePlacer(FeatureSpread radius, FeatureSpread offset) {
        super(radius, offset);
    }

    /** A wide layer level with the top log, and one two narrower above it. */
    @Override
    protected void func_230372_a_(IWorldGenerationReader world, Random random, BaseTreeFeatureConfig config, int trunkHeight, Foliage foliage, int foliageHeight, int radius, Set<BlockPos> leaves, int offset, MutableBoundingBox box) {
        int wide = Math.max(radius + foliage.func_236764_b_(), 1);
        // Only two layers here, while the game's acacia places three.
        func_236753_a_(world, random, config, foliage.func_236763_a_(), wide, leaves, offset - 1, foliage.func_236765_c_(), box);
        func_236753_a_(world, random, config, foliage.func_236763_a_(), Math.max(wide - 2, 0), leaves, offset, foliage.func_236765_c_(), box);
    }

    @Override
    public int func_230374_a_(Random random, int trunkHeight, BaseTreeFeatureConfig config) {
        return 0;
    }

    /**
     * Only each layer's far corners stay empty here, while the game's acacia leaves more spots
     * empty on its top layer.
     */
    @Override
    protected boolean func_230373_a_(Random random, int dx, int y, int dz, int radius, boolean giantTrunk) {
        return dx == radius && dz == radius && radius > 0;
    }
}
