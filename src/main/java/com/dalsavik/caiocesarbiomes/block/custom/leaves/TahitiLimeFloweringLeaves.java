/*
 * Advances Tahiti lime flowering leaves to a later stage on random ticks. The parent leaves logic
 * runs first and may decay the block. If the block survived, a 1 in 30 roll swaps it for the block
 * given by nextStage, copying distance and persistent. No season or temperature is checked.
 */
package com.dalsavik.caiocesarbiomes.block.custom.leaves;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

public class TahitiLimeFloweringLeaves extends LeavesBlock implements IForgeShearable {
    /**
     * The block this stage turns into. A null supplier means the block never advances. get() is
     * called only after a successful roll, so the target is looked up at tick time, not at
     * construction.
     */
    private final Supplier<Block> nextStage;

    public TahitiLimeFloweringLeaves(Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        // True for every state, so the advance roll runs even on leaves that are not about to
        // decay.
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        // Stop if the parent tick decayed the block, so the stale state can't write a new stage
        // back in its place.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        if (nextStage != null && random.nextInt(30) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                .func_206870_a(LeavesBlock.field_208494_a, distance)
                .func_206870_a(LeavesBlock.field_208495_b, persistent);
            // Flag 2 sends the change to clients without neighbour updates.
            worldIn.func_180501_a(pos, newState, 2);
        }
    }

    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 90;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100;
    }
}
