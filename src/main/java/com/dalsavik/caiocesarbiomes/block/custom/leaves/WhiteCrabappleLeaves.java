/*
 * Plain white crabapple leaf block that may turn into crabapple fall leaves on random ticks.
 * Decaying leaves, meaning non-persistent ones at distance 7, get only the inherited tick. Other
 * leaves roll 1 in 25 in fall or 1 in 2 in winter. On success they become fall leaves with the
 * same distance and persistent values. Spring and summer leave the block unchanged.
 */
package com.dalsavik.caiocesarbiomes.block.custom.leaves;

import com.dalsavik.caiocesarbiomes.Seasons.Season;
import com.dalsavik.caiocesarbiomes.block.TreeBlocks;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

public class WhiteCrabappleLeaves extends LeavesBlock implements IForgeShearable {

    public WhiteCrabappleLeaves(AbstractBlock.Properties properties){
        super(properties);
    }
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // The inherited tick runs only for this state, and the early return keeps a decaying leaf
        // out of the seasonal swap.
        if (!state.func_177229_b(field_208495_b) && state.func_177229_b(field_208494_a) == 7) {
            super.func_225542_b_(state, worldIn, pos, random);
            return;
        }


        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        if ("FALL".equals(currentSeason)) {

            if (random.nextInt(25) == 0) {
                int distance = state.func_177229_b(field_208494_a);
                boolean persistent = state.func_177229_b(field_208495_b);
                BlockState newState = TreeBlocks.WHITE_CRABAPPLE_FALL_LEAVES.get().func_176223_P()
                        .func_206870_a(field_208494_a, distance)
                        .func_206870_a(field_208495_b, persistent);

                // Flag 3 notifies neighbors as well as clients.
                worldIn.func_180501_a(pos, newState, 3);
            }
        }
        if ("WINTER".equals(currentSeason)) {

            // Winter also targets the fall leaves, not a winter block, so winter leaves pass
            // through the fall stage first. The higher chance of 1 in 2 lets leaves that missed
            // fall catch up.
            if (random.nextInt(2) == 0) {
                int distance = state.func_177229_b(field_208494_a);
                boolean persistent = state.func_177229_b(field_208495_b);
                BlockState newState = TreeBlocks.WHITE_CRABAPPLE_FALL_LEAVES.get().func_176223_P()
                        .func_206870_a(field_208494_a, distance)
                        .func_206870_a(field_208495_b, persistent);

                worldIn.func_180501_a(pos, newState, 3);
            }

        }

    }

    /**
     * These values are the same for every state and face, matching the other leaf blocks in this
     * package.
     */
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 90;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100;
    }


}
