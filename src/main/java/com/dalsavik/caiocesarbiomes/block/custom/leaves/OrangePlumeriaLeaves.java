/*
 * On each random tick, the inherited leaf tick runs first, and the rest only goes on if the block
 * is still this one. The leaves then read the season name and the biome temperature at their
 * position and may become nextStage, keeping the leaf distance and persistent values. Warm spots
 * change in SUMMER (1 in 35) and FALL (1 in 5). Cool spots change in FALL (1 in 35) and WINTER (1
 * in 5). SPRING never triggers a change for either kind.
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
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

/**
 * Plumeria leaves that dry out on a calendar set by biome temperature: warm spots (0.9 and up) and
 * cool spots (below 0.9) change in different seasons.
 */
public class OrangePlumeriaLeaves extends LeavesBlock implements IForgeShearable {
    /**
     * Resolved only when a change fires. A null value blocks all four checks.
     */
    private final Supplier<Block> nextStage;

    public OrangePlumeriaLeaves(Properties properties, Supplier<Block> nextStage) {

        super(properties);
        this.nextStage = nextStage;
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        // True for every state so persistent leaves also get random ticks.
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        // Stops a stage change from putting back a block that the inherited tick just removed.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        Biome biome = worldIn.func_226691_t_(pos);
        // Temperature is read at this exact position, so blocks in the same biome can land on
        // different calendars.
        float temp = biome.func_225486_c(pos);

        // The season is a single value and the temperature falls on only one side of 0.9, so at
        // most one of the four checks passes per tick.
        if (temp >= 0.9F && "SUMMER".equals(currentSeason) && nextStage != null && random.nextInt(35) == 0) {

            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            BlockState newState = nextStage.get().func_176223_P()
                .func_206870_a(LeavesBlock.field_208494_a, distance)
                .func_206870_a(LeavesBlock.field_208495_b, persistent);

            worldIn.func_180501_a(pos, newState, 2);
        }

        // Example: at temperature 1.0, summer ticks succeed about 2.9% of the time (1 in 35) and
        // fall ticks 20% of the time (1 in 5), so most warm leaves that are still green dry out
        // during fall.
        if (temp >= 0.9F && "FALL".equals(currentSeason) && nextStage != null && random.nextInt(5) == 0) {

            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            BlockState newState = nextStage.get().func_176223_P()
                .func_206870_a(LeavesBlock.field_208494_a, distance)
                .func_206870_a(LeavesBlock.field_208495_b, persistent);

            worldIn.func_180501_a(pos, newState, 2);
        }

        // Example: at temperature 0.8, the pattern runs one season later, with fall at 1 in 35 and
        // winter at 1 in 5.
        if (temp < 0.9F && "FALL".equals(currentSeason) && nextStage != null && random.nextInt(35) == 0) {

            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            BlockState newState = nextStage.get().func_176223_P()
                .func_206870_a(LeavesBlock.field_208494_a, distance)
                .func_206870_a(LeavesBlock.field_208495_b, persistent);

            worldIn.func_180501_a(pos, newState, 2);
        }

        if (temp < 0.9F && "WINTER".equals(currentSeason) && nextStage != null && random.nextInt(5) == 0) {

            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            BlockState newState = nextStage.get().func_176223_P()
                .func_206870_a(LeavesBlock.field_208494_a, distance)
                .func_206870_a(LeavesBlock.field_208495_b, persistent);

            // Flag 2 updates clients without notifying neighbours, matching the other three
            // checks.
            worldIn.func_180501_a(pos, newState, 2);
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
