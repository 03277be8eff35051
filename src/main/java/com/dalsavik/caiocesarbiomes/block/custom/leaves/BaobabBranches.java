/*
 * Branch block that swaps itself for the block from its supplier on random ticks. The chance
 * depends on both the season, from Season.getSeason on the world's day time, and the biome
 * temperature at its position. Warm places (0.9 and above) change in winter and spring, and cool
 * ones in spring and summer. Each branch pairs one band with one season, so at most one can fire
 * per tick. The swap copies leaf distance and persistence, so the next stage keeps the same decay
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
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

public class BaobabBranches extends LeavesBlock implements IForgeShearable {
    /**
     * Target of the swap, fetched only when a change happens. A null supplier keeps the block in
     * this stage for good.
     */
    private final Supplier<Block> nextStage;
    public BaobabBranches(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }
    /**
     * True for all states, so persistent branches follow the seasons too.
     */
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }
    /**
     * The parent leaf decay runs first. Fall never changes the block in either band, and neither
     * does summer in the warm band.
     */
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // If decay in the parent tick removed the block, the check below returns before any season
        // logic.
        super.func_225542_b_(state, worldIn, pos, random);
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        Biome biome = worldIn.func_226691_t_(pos);
        // Read per position, so parts of one tree on either side of 0.9 follow different
        // schedules. For example, 1.2 in winter takes the 1 in 15 branch, while 0.5 in winter
        // matches nothing.
        float temp = biome.func_225486_c(pos);
        // The warm band is 0.9 or above, where winter and spring are each 1 in 15.
        if (temp >= 0.9F && "WINTER".equals(currentSeason)) {

            // Advance to the next stage
            if (nextStage != null) {
                if (random.nextInt(15) == 0) {
                    // The next block must have distance and persistence, or setting them throws.
                    int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                    boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                    BlockState newState = nextStage.get()
                            .func_176223_P()
                            .func_206870_a(LeavesBlock.field_208494_a, distance)
                            .func_206870_a(LeavesBlock.field_208495_b, persistent);
                    // Flag 2 sends the change to clients without notifying neighbours.
                    worldIn.func_180501_a(pos, newState, 2);
                }
            } }
        if (temp >= 0.9F && "SPRING".equals(currentSeason)) {

            // Advance to the next stage
            if (nextStage != null) {
                // Same 1 in 15 as warm winter.
                if (random.nextInt(15) == 0) {
                    int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                    boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                    BlockState newState = nextStage.get()
                            .func_176223_P()
                            .func_206870_a(LeavesBlock.field_208494_a, distance)
                            .func_206870_a(LeavesBlock.field_208495_b, persistent);
                    worldIn.func_180501_a(pos, newState, 2);
                }
            } }
        // The cool band is below 0.9, where spring is 1 in 35 and summer 1 in 5. At the
        // default tick speed a block is picked about every 68 seconds, so 1 in 35 is roughly 40
        // minutes.
        if (temp < 0.9F && "SPRING".equals(currentSeason)) {

            // Advance to the next stage
            if (nextStage != null) {
                if (random.nextInt(35) == 0) {
                    int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                    boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                    BlockState newState = nextStage.get()
                            .func_176223_P()
                            .func_206870_a(LeavesBlock.field_208494_a, distance)
                            .func_206870_a(LeavesBlock.field_208495_b, persistent);
                    // Same copy and flag 2 swap as the warm branches.
                    worldIn.func_180501_a(pos, newState, 2);
                }
            } }
        if (temp < 0.9F && "SUMMER".equals(currentSeason)) {
            // Advance to the next stage
            if (nextStage != null) {
                // Cool summer at 1 in 5 is seven times the cool spring rate.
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
    }
    /**
     * Fixed values for every state and face, as with the spread speed below.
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
