/*
 * Mulberry branches that, on the server's random tick, may replace themselves with a later growth
 * stage supplied by nextStage, keeping the leaf distance and persistent values. The season name
 * comes from Season.getSeason applied to the world's day time, and only SPRING (1 in 15 per tick)
 * and SUMMER (1 in 5) can trigger the change. No other season advances the block. The inherited
 * leaf tick runs last, with the state passed in at the start of the tick.
 */
package com.dalsavik.caiocesarbiomes.block.custom.leaves;

import com.dalsavik.caiocesarbiomes.Seasons.Season;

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

public class MulberryWinterBranches extends LeavesBlock implements IForgeShearable {
    /**
     * Only resolved when a change fires, so the target block just has to exist by then. A null
     * supplier turns off every stage change.
     */
    private final Supplier<Block> nextStage;

    public MulberryWinterBranches(Properties properties, Supplier<Block> nextStage) {

        super(properties);
        this.nextStage = nextStage;
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        // Example: a spring random tick passes with chance 1 in 15, about 6.7%. Summer's check
        // below uses 1 in 5, or 20%. One tick has only one season, so at most one branch fires.
        if ("SPRING".equals(currentSeason) && nextStage != null && random.nextInt(15) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            BlockState newState = nextStage.get().func_176223_P()
                .func_206870_a(LeavesBlock.field_208494_a, distance)
                .func_206870_a(LeavesBlock.field_208495_b, persistent);

            // Flag 2 sends the new state to clients without notifying neighbouring blocks.
            worldIn.func_180501_a(pos, newState, 2);
        }

        if ("SUMMER".equals(currentSeason) && nextStage != null && random.nextInt(5) == 0) {

            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            BlockState newState = nextStage.get().func_176223_P()
                .func_206870_a(LeavesBlock.field_208494_a, distance)
                .func_206870_a(LeavesBlock.field_208495_b, persistent);

            worldIn.func_180501_a(pos, newState, 2);
        }

        super.func_225542_b_(state, worldIn, pos, random);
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
