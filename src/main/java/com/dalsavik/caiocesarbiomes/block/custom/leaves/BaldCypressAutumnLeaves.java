/*
 * Leaf block that, on random ticks, replaces itself with the block from its supplier and keeps the
 * leaf distance and persistence. The chance depends only on the season, which Season.getSeason
 * reads from the day time: 1 in 5 in winter and spring, 1 in 2 in summer, and no change in fall.
 * No biome temperature is consulted, so the block changes the same way in any climate.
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

public class BaldCypressAutumnLeaves extends LeavesBlock implements IForgeShearable {
    /**
     * Target block for the swap, looked up only when a change happens. A null supplier keeps the
     * block in this stage.
     */
    private final Supplier<Block> nextStage;
    public BaldCypressAutumnLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }
    /**
     * True for every state, so persistent leaves also follow the seasons.
     */
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }
    /**
     * The parent leaf decay runs first, and a decayed block is not swapped. A null or
     * unrecognised season leaves it unchanged.
     */
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        // Only one season string can match, so at most one of the branches below fires in a tick.
        String currentSeason = Season.getSeason(worldIn.func_72820_D());



        if ("WINTER".equals(currentSeason)) {

            // Advance to the next stage
            if (nextStage != null) {
                // Winter is 1 in 5 per random tick.
                if (random.nextInt(5) == 0) {
                    // Carrying the distance over keeps the decay count the leaves already had. The
                    // next block must have both properties, or setting them throws.
                    int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                    boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                    BlockState newState = nextStage.get()
                            .func_176223_P()
                            .func_206870_a(LeavesBlock.field_208494_a, distance)
                            .func_206870_a(LeavesBlock.field_208495_b, persistent);
                    // Flag 2 updates clients but skips neighbour notifications.
                    worldIn.func_180501_a(pos, newState, 2);
                }
            } }
        if ("SPRING".equals(currentSeason)) {

            // Advance to the next stage
            if (nextStage != null) {
                // Spring uses the same 1 in 5 as winter.
                if (random.nextInt(5) == 0) {
                    int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                    boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                    BlockState newState = nextStage.get()
                            .func_176223_P()
                            .func_206870_a(LeavesBlock.field_208494_a, distance)
                            .func_206870_a(LeavesBlock.field_208495_b, persistent);
                    worldIn.func_180501_a(pos, newState, 2);
                }
            } }
        if ("SUMMER".equals(currentSeason)) {
            // Advance to the next stage
            if (nextStage != null) {
                // Summer is 1 in 2, so about two ticks on average.
                if (random.nextInt(2) == 0) {
                    int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                    boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                    BlockState newState = nextStage.get()
                            .func_176223_P()
                            .func_206870_a(LeavesBlock.field_208494_a, distance)
                            .func_206870_a(LeavesBlock.field_208495_b, persistent);
                    worldIn.func_180501_a(pos, newState, 2);
                }
            } }
    }
    /**
     * The same for every state and face, like the spread speed below.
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
