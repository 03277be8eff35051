/*
 * Leaf block that, after the inherited LeavesBlock step, rolls a season-dependent chance to swap
 * itself for TEAK_FALL_LEAVES or TEAK_FLOWERING_LEAVES from TreeBlocks, carrying over the int and
 * boolean leaf properties. The targets are fixed here rather than supplied through a constructor
 * argument. The writes pass 3 as the last argument, where the Supplier-based leaf classes pass 2.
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

public class TeakLeaves extends LeavesBlock implements IForgeShearable {
    public TeakLeaves(AbstractBlock.Properties properties){
        super(properties);
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        // Compares the whole state by reference, so any change the inherited step made at pos ends
        // the call before a season swap, even if that change touches only a single property.
        if (worldIn.func_180495_p(pos) != state) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        // The branches are chained with else, and the season is a single value, so at most one
        // swap happens per call. Odds are 1 in 35 in SUMMER and 1 in 2 in FALL, both leading to
        // TEAK_FALL_LEAVES, and 1 in 35 in WINTER, leading to TEAK_FLOWERING_LEAVES. SPRING, any
        // other string or null leaves the block as it is.
        if ("SUMMER".equals(currentSeason) && random.nextInt(35) == 0){
            int distance = state.func_177229_b(field_208494_a);
            boolean persistent = state.func_177229_b(field_208495_b);
            // Only distance and persistent are copied; any other property of the target keeps its
            // default value.
            worldIn.func_180501_a(pos, TreeBlocks.TEAK_FALL_LEAVES.get().func_176223_P()
                    .func_206870_a(field_208494_a, distance)
                    .func_206870_a(field_208495_b, persistent), 3);
        }

        //SUMMER TO FALL

        else if ("FALL".equals(currentSeason) && random.nextInt(2) == 0) {
            int distance = state.func_177229_b(field_208494_a);
            boolean persistent = state.func_177229_b(field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.TEAK_FALL_LEAVES.get().func_176223_P()
                    .func_206870_a(field_208494_a, distance)
                    .func_206870_a(field_208495_b, persistent), 3);
        }

        else if ("WINTER".equals(currentSeason) && random.nextInt(35) == 0){
            int distance = state.func_177229_b(field_208494_a);
            boolean persistent = state.func_177229_b(field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.TEAK_FLOWERING_LEAVES.get().func_176223_P()
                    .func_206870_a(field_208494_a, distance)
                    .func_206870_a(field_208495_b, persistent), 3);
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
