// Stand-in for Minecraft's net.minecraft.world.gen.IWorldGenerationReader: a world that world generation places blocks in.
package net.minecraft.world.gen;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public interface IWorldGenerationReader extends IWorldGenerationBaseReader {
    boolean func_180501_a(BlockPos pos, BlockState state, int flags);
}
