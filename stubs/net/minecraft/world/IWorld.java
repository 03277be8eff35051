// Stand-in for Minecraft's net.minecraft.world.IWorld.
package net.minecraft.world;

import java.util.function.Predicate;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.IWorldGenerationReader;

public interface IWorld extends IWorldReader, IWorldGenerationReader {
    boolean func_180501_a(BlockPos pos, BlockState state, int flags);

    @Override
    default boolean func_217375_a(BlockPos pos, Predicate<BlockState> state) {
        return state.test(func_180495_p(pos));
    }
}
