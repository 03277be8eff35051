/*
 * Shearable leaf block that, on random ticks, may turn into the block its supplier gives, with
 * odds set by season and local temperature. The parent tick runs first and may decay the block. If
 * the block at the position is still this one, the season from the world's day time and the
 * temperature there pick at most one chance to roll. Warm spots swap most often in fall and cool
 * spots in winter, and a swap keeps this block's distance and persistent values.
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

public class YellowPlumeriaLeaves extends LeavesBlock implements IForgeShearable {
    /**
     * Looked up only when a swap fires; null turns every swap off.
     */
    private final Supplier<Block> nextStage;
    public YellowPlumeriaLeaves(Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;

    }
    /**
     * Gives every state random ticks, so persistent blocks change with the seasons as well.
     */
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // Vanilla decay first: a non-persistent block at distance 7 drops and is removed.
        super.func_225542_b_(state, worldIn, pos, random);
        // Only a change of block stops the swap; the values copied below come from the state
        // passed in.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        Biome biome = worldIn.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);
        // Each branch fixes one season and either at or above 0.9 or below 0.9, so no two
        // can fire in the same call. Warm summer: 1 in 35.
        if ( temp >= 0.9f && "SUMMER".equals(currentSeason) && nextStage != null && random.nextInt(35) == 0) {
            // Distance and persistence carry over so the tree's decay bookkeeping survives the
            // swap.
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);

            // Flag 2 updates clients without notifying neighbours; nothing drops.
            worldIn.func_180501_a(pos, newState, 2);
        }
        // Warm fall: 1 in 5; && short-circuits, so a random number is drawn only after the other
        // tests pass.
        if ( temp >= 0.90f && "FALL".equals(currentSeason) && nextStage != null && random.nextInt(5) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);

            worldIn.func_180501_a(pos, newState, 2);
        }
        // Cool fall: 1 in 35, matching warm summer, so cool spots trail by one season.
        if ( temp < 0.9f && "FALL".equals(currentSeason) && nextStage != null && random.nextInt(35) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);

            worldIn.func_180501_a(pos, newState, 2);
        }
        // Cool winter: 1 in 5; at a temperature of 0.4 in winter only this test can pass.
        if ( temp < 0.9f && "WINTER".equals(currentSeason) && nextStage != null && random.nextInt(5) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);

            worldIn.func_180501_a(pos, newState, 2);
        }
    }
    /**
     * Same value for every state, position and face, as is the spread speed below.
     */
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 90;
    }
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100;
    }

}
