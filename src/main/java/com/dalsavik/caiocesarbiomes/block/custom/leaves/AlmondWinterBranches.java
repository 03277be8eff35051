/*
 * Branch block that, on each random tick, may replace itself with the block from its supplier. The
 * chance depends on the season, which Season.getSeason derives from the world's day time. Winter,
 * spring and summer each have their own rate, and fall or any other value leaves the block alone.
 * The swap copies the leaf distance and persistence, so the next stage keeps the same decay state.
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

public class AlmondWinterBranches extends LeavesBlock implements IForgeShearable {
    /**
     * Block to become. It is read only when a swap happens, so the target need not exist when this
     * block is built, and a null supplier means the block never changes.
     */
    private final Supplier<Block> nextStage;
    public AlmondWinterBranches(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }
    /**
     * Returning true for every state means persistent branches also tick and follow the seasons.
     */
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }
    /**
     * The built-in leaf decay runs first, and a decayed block is not swapped. An unrecognised or
     * null season string changes nothing.
     */
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        // Each season check calls equals on the literal, so at most one of the three branches
        // below runs in a tick.
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        if ("WINTER".equals(currentSeason)) {
            // Advance to the next stage
            if (nextStage != null) {
                // Winter chance is 1 in 150 per random tick.
                if (random.nextInt(150) == 0) {
                    // Copying both properties stops the next stage from taking its own default
                    // distance and persistence. The next block must define both properties, or
                    // setting them throws.
                    int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                    boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                    BlockState newState = nextStage.get()
                            .func_176223_P()
                            .func_206870_a(LeavesBlock.field_208494_a, distance)
                            .func_206870_a(LeavesBlock.field_208495_b, persistent);
                    // Flag 2 sends the change to clients without notifying neighbouring blocks.
                    worldIn.func_180501_a(pos, newState, 2);
                }
            } }

        if ("SPRING".equals(currentSeason)) {
            // Advance to the next stage
            if (nextStage != null) {
                // Spring is 1 in 5, thirty times the winter rate.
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
     * Same value for every state, face and position, as is the spread speed below.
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
