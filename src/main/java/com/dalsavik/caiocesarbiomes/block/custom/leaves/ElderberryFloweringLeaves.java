/*
 * Defines a leaf block that, after the inherited leaf handling, may replace itself with the
 * nextStage block. The chance depends on the biome temperature at pos and on the season from
 * Season.getSeason. Warm spots switch on a fixed chance in any season; cooler ones switch only in
 * fall or winter. The replacement is the new block's default state with this block's distance and
 * persistent values, so those carry across the change. Flammability and fire spread speed are
 * constants.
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

public class ElderberryFloweringLeaves extends LeavesBlock implements IForgeShearable {
    /**
     * Null leaves the block unchanged forever. get() runs only at the moment of a switch.
     */
    private final Supplier<Block> nextStage;

    public ElderberryFloweringLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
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
        // Ends the call if the super call has already replaced or removed this block at pos.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }

        // A null season fails every equals test below because the literal is on the left. That
        // leaves only the warm branch possible.
        String currentSeason = Season.getSeason(worldIn.func_72820_D()); // Current world season
        Biome biome = worldIn.func_226691_t_(pos); // Biome at the current position
        // For example, a temperature of 0.95 goes to the first branch in any season. A temperature
        // of 0.5 in summer matches no branch, so the block stays as it is.
        float temp = biome.func_225486_c(pos); // Biome temperature at current position
        // At 0.9 or above the season is ignored and the chance is 1 in 75, about 1.3% per call.
        if (temp >= 0.9F && nextStage != null && random.nextInt(75) == 0) {
            // Distance and persistent come from the state passed in, not from a fresh read of the
            // world.
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }

        // Below 0.9, fall is 1 in 15 (6.7%) and winter 1 in 2 (50%); spring and summer do
        // nothing. The temperature ranges do not overlap, so at most one branch fires per call.
        if (temp < 0.9F && "FALL".equals(currentSeason) && nextStage != null && random.nextInt(15) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }
        // At a temperature of 0.5 in winter, nextInt(2) returns 0 or 1, so the switch happens on
        // about half of calls.
        if (temp < 0.9F && "WINTER".equals(currentSeason) && nextStage != null && random.nextInt(2) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }
    }

    /**
     * Fixed fire values for every state, position and face.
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
