// Stand-in for Minecraft's net.minecraft.world.gen.trunkplacer.AbstractTrunkPlacer: places a tree's logs and says where its foliage goes.
package net.minecraft.world.gen.trunkplacer;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Blocks;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.gen.IWorldGenerationReader;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.TreeFeature;
import net.minecraft.world.gen.foliageplacer.FoliagePlacer;

public abstract class AbstractTrunkPlacer {
    private static final Direction[] HORIZONTAL = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};

    private final int baseHeight;
    private final int heightRandA;
    private final int heightRandB;

    public AbstractTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
        this.baseHeight = baseHeight;
        this.heightRandA = heightRandA;
        this.heightRandB = heightRandB;
    }

    /** The trunk height: the base plus up to each of the two random parts. */
    public int func_236917_a_(Random random) {
        return baseHeight + random.nextInt(heightRandA + 1) + random.nextInt(heightRandB + 1);
    }

    /** Places the logs of a trunk this tall standing on pos; answers the foliage spots. */
    public abstract List<FoliagePlacer.Foliage> func_230382_a_(IWorldGenerationReader world, Random random, int height, BlockPos pos, Set<BlockPos> logs, MutableBoundingBox box, BaseTreeFeatureConfig config);

    /** Grass under a trunk turns to dirt. */
    protected static void func_236909_a_(IWorldGenerationReader world, BlockPos pos) {
        if (world.func_217375_a(pos, state -> state.func_203425_a(Blocks.field_196658_i))) {
            world.func_180501_a(pos, Blocks.field_150346_d.func_176223_P(), 19);
        }
    }

    /** Places a log of the config's trunk where a tree may put a block. */
    protected static boolean func_236911_a_(IWorldGenerationReader world, Random random, BlockPos pos, Set<BlockPos> logs, MutableBoundingBox box, BaseTreeFeatureConfig config) {
        if (!TreeFeature.isFree(world, pos)) {
            return false;
        }
        world.func_180501_a(pos, config.field_227368_m_.func_225574_a_(random, pos), 19);
        logs.add(pos);
        return true;
    }

    /** Stand-in only: one of the four horizontal directions, at random. */
    protected static Direction randomHorizontal(Random random) {
        return HORIZONTAL[random.nextInt(HORIZONTAL.length)];
    }
}
