/*
 * Flowering white crape myrtle leaves that look up the season from the world's time value on each
 * call of func_225542_b_ and may swap themselves for another leaf block. SUMMER and FALL swap to
 * WHITE_CRAPE_MYRTLE_LEAVES with odds of 1 in 15 and 1 in 10. WINTER swaps to
 * WHITE_CRAPE_MYRTLE_FALL_LEAVES with odds of 1 in 2. Each swap keeps the distance and persistent
 * values of the current state, and the inherited LeavesBlock handling runs after the season step.
 */
package com.dalsavik.caiocesarbiomes.block.custom.leaves;

import com.dalsavik.caiocesarbiomes.Seasons.Season;
import com.dalsavik.caiocesarbiomes.block.TreeBlocks;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

public class WhiteCrapeMyrtleSpringLeaves extends LeavesBlock implements IForgeShearable {

    public WhiteCrapeMyrtleSpringLeaves(AbstractBlock.Properties properties) {
        super(properties);
    }

    /**
     * Returns true for every state, with no condition.
     */
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    /**
     * The season strings exclude each other, so at most one branch runs per call. In SPRING, or
     * when getSeason returns null, the stage does not change.
     */
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        // With nextInt(15) == 0, a summer call swaps with probability 1/15, about 6.7 percent, so
        // over 15 summer calls the expected number of swaps is one.
        if ("SUMMER".equals(currentSeason) && random.nextInt(15) == 0) {
            // The distance and persistent values are read from the current state because the
            // target's default state would otherwise carry its own default values for both.
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
    
            BlockState newState = TreeBlocks.WHITE_CRAPE_MYRTLE_LEAVES.get().func_176223_P()
                .func_206870_a(LeavesBlock.field_208494_a, distance)
                .func_206870_a(LeavesBlock.field_208495_b, persistent);
    
                worldIn.func_180501_a(pos, newState, 3);
        }
        if ("FALL".equals(currentSeason) && random.nextInt(10) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
    
            BlockState newState = TreeBlocks.WHITE_CRAPE_MYRTLE_LEAVES.get().func_176223_P()
                .func_206870_a(LeavesBlock.field_208494_a, distance)
                .func_206870_a(LeavesBlock.field_208495_b, persistent);
    
                worldIn.func_180501_a(pos, newState, 3);
        }
        // WINTER is the only branch whose target is the fall-leaves block, and at 1 in 2 it fires
        // on about half of winter calls.
        if ("WINTER".equals(currentSeason) && random.nextInt(2) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
    
            BlockState newState = TreeBlocks.WHITE_CRAPE_MYRTLE_FALL_LEAVES.get().func_176223_P()
                .func_206870_a(LeavesBlock.field_208494_a, distance)
                .func_206870_a(LeavesBlock.field_208495_b, persistent);
    
                worldIn.func_180501_a(pos, newState, 3);
        }
        // The inherited handling receives the state passed in, not the swapped one, and it runs
        // whether or not a swap happened.
        super.func_225542_b_(state, worldIn, pos, random);
    }

    /**
     * Both fire values, 90 here and 100 below, are the same in every leaf class shown here.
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
