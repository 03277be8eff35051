/*
 * Swaps this leaf block for another block by season. The func_225542_b_ override first runs
 * LeavesBlock's own handling, then reads the season name from Season.getSeason using
 * worldIn.func_72820_D(). It may then replace the block with MARULA_FRUITING_LEAVES in winter or
 * MARULA_DRIED_BRANCHES in summer. Each swap copies the distance and persistent values from the
 * current state onto the new block's default state, so the tree's leaf values carry across stages.
 * The fire values are fixed constants.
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

public class MarulaLeaves extends LeavesBlock implements IForgeShearable {

    public MarulaLeaves(AbstractBlock.Properties properties) {
        super(properties);
    }

    /**
     * Returns true for every state, whatever its distance or persistent values.
     */
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        // LeavesBlock's handling may already have replaced this block, so the seasonal swap is
        // skipped unless this block is still at pos.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        // Only one season string can match per call, so at most one swap happens; any season other
        // than WINTER or SUMMER leaves the block unchanged.
        if ("WINTER".equals(currentSeason) && random.nextInt(25) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            worldIn.func_180501_a(pos, TreeBlocks.MARULA_FRUITING_LEAVES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
        }
        if ("SUMMER".equals(currentSeason) && random.nextInt(10) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            worldIn.func_180501_a(pos, TreeBlocks.MARULA_DRIED_BRANCHES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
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
