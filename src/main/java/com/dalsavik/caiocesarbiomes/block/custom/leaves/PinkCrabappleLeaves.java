/*
 * Leaf block that, on each func_225542_b_ call, may replace itself with the
 * PINK_CRABAPPLE_FALL_LEAVES block while keeping its distance and persistent values. A
 * non-persistent leaf at distance 7 goes to the LeavesBlock implementation instead and never
 * swaps. Otherwise Season.getSeason, given the world's func_72820_D value, sets the odds: 1 in 25
 * per call in FALL, 1 in 2 in WINTER, and no change in SPRING or SUMMER. Fire values are fixed
 * whatever the state or face.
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

public class PinkCrabappleLeaves extends LeavesBlock implements IForgeShearable {
    public PinkCrabappleLeaves(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // Non-persistent leaves at distance 7 take only the superclass path and return, so the
        // seasonal swap runs only for persistent leaves or those at another distance.
        if (!state.func_177229_b(field_208495_b) && state.func_177229_b(field_208494_a) == 7) {
            super.func_225542_b_(state, worldIn, pos, random);
            return;
        }

        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        // The literal is on the left of equals, so a null season matches no branch and the block
        // stays unchanged.
        if ("FALL".equals(currentSeason)) {
            if (random.nextInt(25) == 0) {
                int distance = state.func_177229_b(field_208494_a);
                boolean persistent = state.func_177229_b(field_208495_b);

                // The target's func_176223_P state is given the old distance and persistent
                // values, so the replacement matches the block it replaces on both properties.
                worldIn.func_180501_a(
                        pos,
                        TreeBlocks.PINK_CRABAPPLE_FALL_LEAVES.get().func_176223_P().func_206870_a(field_208494_a, distance)
                                .func_206870_a(field_208495_b, persistent),
                        3);
                return;
            }
        }

        if ("WINTER".equals(currentSeason)) {
            // In WINTER half of all calls swap, so at most one leaf in four is still unchanged
            // after two calls. The target is the same fall-leaves block as in FALL.
            if (random.nextInt(2) == 0) {
                int distance = state.func_177229_b(field_208494_a);
                boolean persistent = state.func_177229_b(field_208495_b);

                worldIn.func_180501_a(
                        pos,
                        TreeBlocks.PINK_CRABAPPLE_FALL_LEAVES.get().func_176223_P().func_206870_a(field_208494_a, distance)
                                .func_206870_a(field_208495_b, persistent),
                        3);
            }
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
