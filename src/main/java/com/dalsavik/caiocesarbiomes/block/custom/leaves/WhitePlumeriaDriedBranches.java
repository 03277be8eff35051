/*
 * Shearable leaf block that, on random ticks, may turn into the block its supplier gives, with
 * odds set by season and local temperature. Detached, non-persistent leaves go to the parent class
 * for decay and the tick stops there. Otherwise the season, read from the world's day time, and
 * the temperature at the block pick at most one chance to roll. A swap keeps this block's distance
 * and persistent values.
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

public class WhitePlumeriaDriedBranches extends LeavesBlock implements IForgeShearable {
    /**
     * Resolved only when a swap fires, so the target block need not exist yet at construction;
     * null turns every swap off.
     */
    private final Supplier<Block> nextStage;
    public WhitePlumeriaDriedBranches(Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;

    }
    /**
     * Returning true gives every state random ticks, persistent or not, so placed blocks follow
     * the seasons too.
     */
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // Detached leaves (not persistent, distance 7) decay in the parent tick; returning keeps
        // the season logic off a position that has just been cleared.
        if (!state.func_177229_b(LeavesBlock.field_208495_b) && state.func_177229_b(LeavesBlock.field_208494_a) == 7) {
            super.func_225542_b_(state, worldIn, pos, random);
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        Biome biome = worldIn.func_226691_t_(pos);
        // Temperature at this exact position, split at 0.90 into a warm and a cool schedule below.
        float temp = biome.func_225486_c(pos);

        // The four branches are disjoint: one season, and a temperature either at or above 0.90 or
        // below 0.90. At most one fires per call. Warm spots in winter: 1 in 35.
        if ( temp >= 0.90f && "WINTER".equals(currentSeason) && nextStage != null && random.nextInt(35) == 0) {
            // Carrying distance and persistence over keeps the tree's decay bookkeeping intact
            // instead of taking the next block's default values.
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);

            // Flag 2 sends the change to clients without notifying neighbours; the old block is
            // overwritten with no drops.
            worldIn.func_180501_a(pos, newState, 2);
        }
        // Warm spring: 1 in 5. && short-circuits, so a random number is drawn only once the
        // temperature, season and supplier tests pass.
        if ( temp >= 0.90f && "SPRING".equals(currentSeason) && nextStage != null && random.nextInt(5) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);

            worldIn.func_180501_a(pos, newState, 2);
        }
        // Cool spring: 1 in 35, the odds a warm spot has in winter, so cool spots run one season
        // behind.
        if ( temp < 0.90f && "SPRING".equals(currentSeason) && nextStage != null && random.nextInt(35) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);

            worldIn.func_180501_a(pos, newState, 2);
        }
        // Cool summer: 1 in 5. At a temperature of 0.8 in summer only this test can pass.
        if ( temp < 0.90f && "SUMMER".equals(currentSeason) && nextStage != null && random.nextInt(5) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);

            worldIn.func_180501_a(pos, newState, 2);
        }
    }
    /**
     * Fixed for every state, position and face, as is the spread speed below.
     */
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 90;
    }
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100;
    }

}
