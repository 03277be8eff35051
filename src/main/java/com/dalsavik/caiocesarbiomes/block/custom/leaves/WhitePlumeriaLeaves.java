/*
 * Shearable leaf block that, on random ticks, may turn into the block its supplier gives, with
 * odds set by season and local temperature. The parent tick runs first and may decay the block.
 * Only if the state at the position is unchanged does it read the season from the world's day time
 * and the temperature there, and roll at most one chance. A swap keeps this block's distance and
 * persistent values.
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

public class WhitePlumeriaLeaves  extends LeavesBlock implements IForgeShearable {
    /**
     * Resolved only when a swap fires; a null supplier turns every swap off.
     */
    private final Supplier<Block> nextStage;
    public WhitePlumeriaLeaves(Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;

    }
    /**
     * Forces random ticks for every state, so persistent, player-placed blocks change with the
     * seasons too.
     */
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // Runs vanilla leaf decay first: a non-persistent block at distance 7 drops and is removed
        // here.
        super.func_225542_b_(state, worldIn, pos, random);
        // Block states are shared instances, so reference inequality shows the parent tick changed
        // the block; skipping then keeps the swap from overwriting that result.
        if (worldIn.func_180495_p(pos) != state) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        Biome biome = worldIn.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);
        // The branches cannot overlap, because each pairs one season with either at or above 0.9
        // or below 0.9. So at most one swap happens per call.
        // Warm summer: 1 in 35.
        if ( temp >= 0.9f && "SUMMER".equals(currentSeason) && nextStage != null && random.nextInt(35) == 0) {
            // Taking distance and persistence from the old state keeps the tree's decay
            // bookkeeping across the swap.
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);

            // Flag 2 sends the change to clients without notifying neighbours; no drops occur.
            worldIn.func_180501_a(pos, newState, 2);
        }
        // Warm fall: 1 in 5. Random numbers are drawn only after the temperature, season and
        // supplier tests pass.
        if ( temp >= 0.90f && "FALL".equals(currentSeason) && nextStage != null && random.nextInt(5) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);

            worldIn.func_180501_a(pos, newState, 2);
        }
        // Cool fall: 1 in 35, the odds warm spots have in summer, so cool spots lag one season.
        if ( temp < 0.9f && "FALL".equals(currentSeason) && nextStage != null && random.nextInt(35) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);

            worldIn.func_180501_a(pos, newState, 2);
        }
        // Cool winter: 1 in 5. At a temperature of 0.5 in winter only this test can pass.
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
     * Fixed for every state, position and face, as is the spread speed below.
     */
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 90;
    }
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100;
    }

}
