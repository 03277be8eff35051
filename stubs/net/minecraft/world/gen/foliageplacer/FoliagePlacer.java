// Stand-in for Minecraft's net.minecraft.world.gen.foliageplacer.FoliagePlacer: places a tree's leaves around its foliage spots.
package net.minecraft.world.gen.foliageplacer;

import java.util.Random;
import java.util.Set;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.gen.IWorldGenerationReader;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.TreeFeature;

public abstract class FoliagePlacer {
    protected final FeatureSpread field_236749_d_;
    protected final FeatureSpread field_236750_e_;

    public FoliagePlacer(FeatureSpread radius, FeatureSpread offset) {
        this.field_236749_d_ = radius;
        this.field_236750_e_ = offset;
    }

    public void func_236752_a_(IWorldGenerationReader world, Random random, BaseTreeFeatureConfig config, int trunkHeight, Foliage foliage, int foliageHeight, int radius, Set<BlockPos> leaves, MutableBoundingBox box) {
        func_230372_a_(world, random, config, trunkHeight, foliage, foliageHeight, radius, leaves, field_236750_e_.func_242259_a(random), box);
    }

    /** Places the leaves around one foliage spot; offset shifts the layers up or down. */
    protected abstract void func_230372_a_(IWorldGenerationReader world, Random random, BaseTreeFeatureConfig config, int trunkHeight, Foliage foliage, int foliageHeight, int radius, Set<BlockPos> leaves, int offset, MutableBoundingBox box);

    /** How many layers of leaves a trunk this tall gets. */
    public abstract int func_230374_a_(Random random, int trunkHeight, BaseTreeFeatureConfig config);

    public int func_230376_a_(Random random, int baseHeight) {
        return field_236749_d_.func_242259_a(random);
    }

    /** Whether the spot dx, dz (distances from the trunk) of the layer at y stays empty. */
    protected abstract boolean func_230373_a_(Random random, int dx, int y, int dz, int radius, boolean giantTrunk);

    /**
     * One layer of leaves at height y over center, as wide as the radius; over a two-by-two
     * trunk it is one wider to the east and south. Leaves go only where a tree may put a block.
     */
    protected void func_236753_a_(IWorldGenerationReader world, Random random, BaseTreeFeatureConfig config, BlockPos center, int radius, Set<BlockPos> leaves, int y, boolean giantTrunk, MutableBoundingBox box) {
        int wider = giantTrunk ? 1 : 0;
        for (int dx = -radius; dx <= radius + wider; dx++) {
            for (int dz = -radius; dz <= radius + wider; dz++) {
                int distanceX = giantTrunk && dx > 0 ? dx - 1 : Math.abs(dx);
                int distanceZ = giantTrunk && dz > 0 ? dz - 1 : Math.abs(dz);
                if (func_230373_a_(random, distanceX, y, distanceZ, radius, giantTrunk)) {
                    continue;
                }
                BlockPos pos = center.func_177982_a(dx, y, dz);
                if (TreeFeature.isFree(world, pos)) {
                    world.func_180501_a(pos, config.field_227369_n_.func_225574_a_(random, pos), 19);
                    leaves.add(pos);
                }
            }
        }
    }

    /** A spot to put foliage around, with a change to the radius and whether the trunk is two-by-two. */
    public static final class Foliage {
        private final BlockPos pos;
        private final int radiusOffset;
        private final boolean giantTrunk;

        public Foliage(BlockPos pos, int radiusOffset, boolean giantTrunk) {
            this.pos = pos;
            this.radiusOffset = radiusOffset;
            this.giantTrunk = giantTrunk;
        }

        public BlockPos func_236763_a_() {
            return pos;
        }

        public int func_236764_b_() {
            return radiusOffset;
        }

        public boolean func_236765_c_() {
            return giantTrunk;
        }
    }
}
