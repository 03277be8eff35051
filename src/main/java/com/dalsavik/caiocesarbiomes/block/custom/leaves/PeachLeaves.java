/*
 * Plain peach leaves that, on a random tick, may turn into the fall leaves from TreeBlocks: 1 in
 * 25 in fall, 1 in 2 in winter, and never in spring or summer. Unlike the other stages shown, the
 * swap runs before the parent leaf tick, and there is no check that the block is still there.
 */
package com.dalsavik.caiocesarbiomes.block.custom.leaves;

import com.dalsavik.caiocesarbiomes.Seasons.Season;
import com.dalsavik.caiocesarbiomes.block.TreeBlocks;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

public class PeachLeaves extends LeavesBlock implements IForgeShearable {

    public PeachLeaves(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        // Outono
        if ("FALL".equals(currentSeason)) {
            // 1 in 25 is 4% a tick, about 25 random ticks on average in fall; winter's 1 in 2
            // turns the rest quickly.
            if (random.nextInt(25) == 0) {
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

                BlockState newState = TreeBlocks.PEACH_FALL_LEAVES.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent);

                // Flag 3 also notifies neighbours of the change.
                worldIn.func_180501_a(pos, newState, 3);
            }
        }

        // Inverno
        if ("WINTER".equals(currentSeason)) {
            if (random.nextInt(2) == 0) {
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

                BlockState newState = TreeBlocks.PEACH_FALL_LEAVES.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent);

                worldIn.func_180501_a(pos, newState, 3);
            }
        }

        // The parent gets the state read at the start of the call even after a swap, so its decay
        // check uses that state's distance and persistent values, which the swap copied unchanged.
        super.func_225542_b_(state, worldIn, pos, random);
    }

    @Override
    public int getFlammability(BlockState state, net.minecraft.world.IBlockReader world, BlockPos pos, net.minecraft.util.Direction face) {
        return 90;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, net.minecraft.world.IBlockReader world, BlockPos pos, net.minecraft.util.Direction face) {
        return 100;
    }


}
