/*
 * Leaf stage that runs the LeavesBlock logic first and then, if the block at its position is still
 * exactly the state it was called with, may turn into the block supplied by nextStage. Two
 * independent rolls decide conversion. A biome temperature of 0.9 or more gives 1 in 5 in any
 * season. The season adds its own roll: 1 in 5 in WINTER, 1 in 2 in SPRING and SUMMER, none in
 * FALL. Each conversion keeps distance and persistent, and a null nextStage means the block never
 * converts.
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

public class PinkCrapeMyrtleFallLeaves extends LeavesBlock implements IForgeShearable {
    /**
     * Supplies the replacement block. get() is called only when a conversion fires, not at
     * construction.
     */
    private final Supplier<Block> nextStage;

    public PinkCrapeMyrtleFallLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        // Compares by reference with the state now at pos. If the superclass step replaced or
        // changed the block, the seasonal logic is skipped so it doesn't overwrite that result.
        if (worldIn.func_180495_p(pos) != state) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        Biome biome = worldIn.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);

        // No return follows this branch, so a warm biome can also hit a season branch in the same
        // call. Both writes give the same state, so at 0.95 in WINTER the combined chance is 1 -
        // (4/5 * 4/5) = 9/25.
        if (temp >= 0.9F) {
            if (nextStage != null && random.nextInt(5) == 0) {
                // distance and persistent are read from the incoming state, which the check above
                // shows is still the one in the world.
                int distance = state.func_177229_b(field_208494_a);
                boolean persistent = state.func_177229_b(field_208495_b);
                BlockState newState = nextStage.get().func_176223_P()
                        .func_206870_a(field_208494_a, distance)
                        .func_206870_a(field_208495_b, persistent);
                worldIn.func_180501_a(pos, newState, 2);
            }
        }
        if ("WINTER".equals(currentSeason)) {
            if (nextStage != null && random.nextInt(5) == 0) {
                int distance = state.func_177229_b(field_208494_a);
                boolean persistent = state.func_177229_b(field_208495_b);
                BlockState newState = nextStage.get().func_176223_P()
                        .func_206870_a(field_208494_a, distance)
                        .func_206870_a(field_208495_b, persistent);
                worldIn.func_180501_a(pos, newState, 2);
            }
        }

        if ("SPRING".equals(currentSeason)) {
            if (nextStage != null && random.nextInt(2) == 0) {
                int distance = state.func_177229_b(field_208494_a);
                boolean persistent = state.func_177229_b(field_208495_b);
                BlockState newState = nextStage.get().func_176223_P()
                        .func_206870_a(field_208494_a, distance)
                        .func_206870_a(field_208495_b, persistent);
                worldIn.func_180501_a(pos, newState, 2);
            }
        }
        // Warm SUMMER example: the temperature roll misses 4/5 of the time and this roll 1/2, so a
        // call converts with chance 1 - 0.4 = 0.6.
        if ("SUMMER".equals(currentSeason)) {
            if (nextStage != null && random.nextInt(2) == 0) {
                int distance = state.func_177229_b(field_208494_a);
                boolean persistent = state.func_177229_b(field_208495_b);
                BlockState newState = nextStage.get().func_176223_P()
                        .func_206870_a(field_208494_a, distance)
                        .func_206870_a(field_208495_b, persistent);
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
