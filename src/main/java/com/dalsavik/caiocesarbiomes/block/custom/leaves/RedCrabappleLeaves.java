/*
 * Turns red crabapple leaves into RED_CRABAPPLE_FALL_LEAVES by season. Each call of func_225542_b_
 * first runs the LeavesBlock logic. Then, if the state at pos is unchanged, it rolls a one in 25
 * chance in FALL or a one in two chance in WINTER; SPRING and SUMMER leave the block alone.
 * distance and persistent are copied onto the new block.
 */
package com.dalsavik.caiocesarbiomes.block.custom.leaves;

import com.dalsavik.caiocesarbiomes.Seasons.Season;
import com.dalsavik.caiocesarbiomes.block.TreeBlocks;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;
import net.minecraftforge.common.util.Constants;

public class RedCrabappleLeaves extends LeavesBlock implements IForgeShearable {

    public RedCrabappleLeaves(Properties properties) {
        super(properties);
    }

    /**
     * Answers true for every state.
     */
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        // Compares whole states rather than blocks, so any change the super call made at pos, even
        // to distance alone, skips the seasonal roll for this call.
        if (worldIn.func_180495_p(pos) != state) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        // Only one season can match per call, so at most one roll happens. Example: in WINTER
        // about half the calls turn the block, in FALL about one call in 25.
        if("FALL".equals(currentSeason) && random.nextInt(25) == 0){
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            // BLOCK_UPDATE | NOTIFY_NEIGHBORS sends the change to clients and notifies the
            // neighbouring blocks.
            worldIn.func_180501_a(pos, TreeBlocks.RED_CRABAPPLE_FALL_LEAVES.get().func_176223_P().func_206870_a(LeavesBlock.field_208494_a, distance).func_206870_a(LeavesBlock.field_208495_b, persistent), Constants.BlockFlags.BLOCK_UPDATE | Constants.BlockFlags.NOTIFY_NEIGHBORS);
        } else if ("WINTER".equals(currentSeason) && random.nextInt(2) == 0){
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.RED_CRABAPPLE_FALL_LEAVES.get().func_176223_P().func_206870_a(LeavesBlock.field_208494_a, distance).func_206870_a(LeavesBlock.field_208495_b, persistent), Constants.BlockFlags.BLOCK_UPDATE | Constants.BlockFlags.NOTIFY_NEIGHBORS);
        }
    }

    /**
     * Fixed 90, with 100 for the spread speed, at every position and face.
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
