/*
 * Moves red crape myrtle spring leaves back to the regular or fall stage by season. In SUMMER (one
 * in 15) or FALL (one in 10) the block becomes RED_CRAPE_MYRTLE_LEAVES. In WINTER it becomes
 * RED_CRAPE_MYRTLE_FALL_LEAVES with a one in two chance, and in SPRING nothing changes. Both
 * distance and persistent move over to the new block.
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

public class RedCrapeMyrtleSpringLeaves extends LeavesBlock implements IForgeShearable {

    public RedCrapeMyrtleSpringLeaves(Properties properties) {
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
        // Checks the block, not the whole state, so a property change alone by the super call does
        // not stop the roll.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        // SUMMER and FALL share a target and are chained with else-if. WINTER is a separate if,
        // but no call can match two seasons, so at most one write happens.
        if("SUMMER".equals(currentSeason) && random.nextInt(15) == 0){
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.RED_CRAPE_MYRTLE_LEAVES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent),Constants.BlockFlags.BLOCK_UPDATE | Constants.BlockFlags.NOTIFY_NEIGHBORS);
        } else if ("FALL".equals(currentSeason) && random.nextInt(10) == 0){
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.RED_CRAPE_MYRTLE_LEAVES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent),Constants.BlockFlags.BLOCK_UPDATE | Constants.BlockFlags.NOTIFY_NEIGHBORS);
        }
        // WINTER goes to the fall stage rather than the regular leaves. Example: about half the
        // WINTER calls make the change.
        if ("WINTER".equals(currentSeason) && random.nextInt(2) == 0){
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.RED_CRAPE_MYRTLE_FALL_LEAVES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent),Constants.BlockFlags.BLOCK_UPDATE | Constants.BlockFlags.NOTIFY_NEIGHBORS);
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
