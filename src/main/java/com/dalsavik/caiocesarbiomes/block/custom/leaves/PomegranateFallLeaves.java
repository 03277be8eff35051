/*
 * Autumn pomegranate leaves that move on to a supplied next stage on random ticks outside FALL,
 * unless the leaf is decaying. A tick either hands a decaying leaf to the inherited leaf logic and
 * stops, or it rolls for a seasonal change. That change keeps distance and persistent from the old
 * state.
 */
package com.dalsavik.caiocesarbiomes.block.custom.leaves;

import com.dalsavik.caiocesarbiomes.Seasons.Season;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

public class PomegranateFallLeaves extends LeavesBlock implements IForgeShearable {

    /**
     * Block to become next; when null, the leaves never change with the season.
     */
    private final Supplier<Block> nextStage;

    public PomegranateFallLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        // Always true, so both decay and the seasonal change are driven by random ticks.
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // Non-persistent leaves at distance 7 go to the inherited tick and skip the seasonal roll.
        // For every other state the inherited tick is not run at all.
        if (!state.func_177229_b(LeavesBlock.field_208495_b) && state.func_177229_b(LeavesBlock.field_208494_a) == 7) {
            super.func_225542_b_(state, worldIn, pos, random);
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        // Chances per tick are 1 in 5 in WINTER and 1 in 2 in SPRING and SUMMER; FALL has none.
        // The seasons are exclusive, so at most one branch fires.
        if ("WINTER".equals(currentSeason) && nextStage != null && random.nextInt(5) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }
        if ("SPRING".equals(currentSeason) && nextStage != null && random.nextInt(2) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }
        if ("SUMMER".equals(currentSeason) && nextStage != null && random.nextInt(2) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }
    }

    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // Flammability 90 and spread speed 100 for every state and face.
        return 90;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100;
    }

}
