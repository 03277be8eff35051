// Stand-in for Minecraft's net.minecraft.world.gen.blockplacer.BlockPlacer: puts a generated block into the world.
package net.minecraft.world.gen.blockplacer;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public abstract class BlockPlacer {
    public abstract void func_225567_a_(IWorld world, BlockPos pos, BlockState state, Random random);
}
