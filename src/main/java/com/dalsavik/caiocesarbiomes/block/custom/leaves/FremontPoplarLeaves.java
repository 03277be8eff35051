/*
 * Poplar leaves that, on random ticks, may turn into a configured next block based on the season
 * alone, with no temperature check. Fall converts 1 in 15 per tick and winter 1 in 2, while spring
 * and summer leave the block unchanged. The vanilla leaf tick runs first, and the method stops if
 * that decay removed the block. Distance and persistent are copied onto the replacement, which is
 * set with flag 2 so clients see it without neighbour updates.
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

public class FremontPoplarLeaves extends LeavesBlock implements IForgeShearable {
    /**
     * The next block is looked up only when a change fires; null turns the seasonal change off.
     */
    private final Supplier<Block> nextStage;

    public FremontPoplarLeaves(Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;

    }

    @Override
    public boolean func_149653_t(BlockState state) {
        return true; // make the block random tick
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // Leaf decay in the vanilla tick may have removed the block, so the type at pos is checked
        // before converting.
        super.func_225542_b_(state, worldIn, pos, random);
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        // get current season using date
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        if ("FALL".equals(currentSeason) && nextStage != null) {
            // 1 in 15 is about 6.7% per random tick, so after 15 ticks roughly 1 − (14/15)^15 ≈
            // 64% of leaves have changed.
            if (random.nextInt(15) == 0) {
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

                // The next block must define distance and persistent, since setting a missing
                // property throws.
                BlockState newState = nextStage.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent);

                worldIn.func_180501_a(pos, newState, 2);
            }
        }

        if ("WINTER".equals(currentSeason) && nextStage != null) {
            // Winter raises the odds to 1 in 2, so leaves still unchanged after fall convert
            // within a few ticks.
            if (random.nextInt(2) == 0) {
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

                BlockState newState = nextStage.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent);

                worldIn.func_180501_a(pos, newState, 2);
            }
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
