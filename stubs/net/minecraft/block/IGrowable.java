// Stand-in for Minecraft's net.minecraft.block.IGrowable: a block bone meal can grow.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public interface IGrowable {
    /** Whether bone meal takes here at all (it is used up when it does). */
    boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient);

    /** Whether this use of bone meal makes the block grow. */
    boolean func_180670_a(World worldIn, Random rand, BlockPos pos, BlockState state);

    void func_225535_a_(ServerWorld worldIn, Random rand, BlockPos pos, BlockState state);
}
