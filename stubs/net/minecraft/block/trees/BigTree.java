// Stand-in for Minecraft's net.minecraft.block.trees.BigTree: a tree that grows big from four saplings in a square.
package net.minecraft.block.trees;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;

public abstract class BigTree extends Tree {

    /** The big tree where the sapling is one of four of its kind in a square, else the small one. */
    @Override
    public boolean func_230339_a_(ServerWorld world, BlockPos pos, BlockState state, Random random) {
        for (int x = 0; x >= -1; --x) {
            for (int z = 0; z >= -1; --z) {
                if (func_196937_a(state, world, pos, x, z)) {
                    return this.func_235678_a_(world, pos, state, random, x, z);
                }
            }
        }
        return super.func_230339_a_(world, pos, state, random);
    }

    @Nullable
    protected abstract ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225547_a_(Random rand);

    /** Takes the four saplings away and grows the big tree from the north-west one; puts them back when it does not grow. */
    public boolean func_235678_a_(ServerWorld world, BlockPos pos, BlockState state, Random random, int x, int z) {
        ConfiguredFeature<BaseTreeFeatureConfig, ?> feature = this.func_225547_a_(random);
        if (feature == null) {
            return false;
        }
        BlockPos corner = pos.func_177982_a(x, 0, z);
        BlockState air = Blocks.field_150350_a.func_176223_P();
        world.func_180501_a(corner, air, 4);
        world.func_180501_a(corner.func_177974_f(), air, 4);
        world.func_180501_a(corner.func_177968_d(), air, 4);
        world.func_180501_a(corner.func_177968_d().func_177974_f(), air, 4);
        if (feature.func_242765_a(world, random, corner)) {
            return true;
        }
        world.func_180501_a(corner, state, 4);
        world.func_180501_a(corner.func_177974_f(), state, 4);
        world.func_180501_a(corner.func_177968_d(), state, 4);
        world.func_180501_a(corner.func_177968_d().func_177974_f(), state, 4);
        return false;
    }

    /** Whether the sapling's block stands at the square whose north-west corner is pos offset by x, z. */
    public static boolean func_196937_a(BlockState state, IBlockReader world, BlockPos pos, int x, int z) {
        Block block = state.func_177230_c();
        return world.func_180495_p(pos.func_177982_a(x, 0, z)).func_203425_a(block)
                && world.func_180495_p(pos.func_177982_a(x + 1, 0, z)).func_203425_a(block)
                && world.func_180495_p(pos.func_177982_a(x, 0, z + 1)).func_203425_a(block)
                && world.func_180495_p(pos.func_177982_a(x + 1, 0, z + 1)).func_203425_a(block);
    }
}
