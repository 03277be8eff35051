// Stand-in for Minecraft's net.minecraft.world.gen.IWorldGenerationBaseReader: what world generation may ask of a world.
package net.minecraft.world.gen;

import java.util.function.Predicate;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public interface IWorldGenerationBaseReader {
    boolean func_217375_a(BlockPos pos, Predicate<BlockState> state);
}
