/*
 * Replaces the block at a position with one of the hawthorn blocks held in TreeBlocks. The choice
 * depends on the season name that Season.getSeason returns and on the biome temp at that position.
 * Every branch in func_225542_b_ is a separate if, and all of them read from the state passed in,
 * so one call can set the block more than once and the last write is what stays. Each replacement
 * takes the target's default state and copies over the int and boolean LeavesBlock properties, so
 * those two values survive the swap. A season name other than SPRING, FALL or WINTER leaves only
 * the inherited call.
 */
package com.dalsavik.caiocesarbiomes.block.custom.leaves;

import com.dalsavik.caiocesarbiomes.Seasons.Season;
import com.dalsavik.caiocesarbiomes.block.TreeBlocks;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

/**
 * Hawthorn foliage that swaps itself for seasonal variants. Biomes at 0.8 or warmer and biomes
 * below 0.8 get different odds.
 */
public class HawthornLeaves extends LeavesBlock implements IForgeShearable {

    public HawthornLeaves(Properties properties) {
        super(properties);
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // Season and temp are read once per call and shared by every branch below. A temp of
        // exactly 0.8 takes the warm branches, and anything lower takes the cool ones.
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        Biome biome = worldIn.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);

        // In a warm biome in spring two independent rolls run: 1 in 30 swaps to HAWTHORN_LEAVES,
        // then 1 in 60 swaps to flowering. If both hit in one call, the flowering write comes
        // second and is the one that remains.
        if (temp >= 0.8F && "SPRING".equals(currentSeason) && random.nextInt(30) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.HAWTHORN_LEAVES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
        }
        if (temp >= 0.8F && "SPRING".equals(currentSeason) && random.nextInt(60) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.HAWTHORN_FLOWERING_LEAVES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
        }
        // In fall, warm biomes turn to fall leaves at 1 in 50 per call, half the 1 in 25 that the
        // cool branch below uses.
        if (temp >= 0.8F && "FALL".equals(currentSeason) && random.nextInt(50) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.HAWTHORN_FALL_LEAVES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
        }
        // In spring, cool biomes flower at 1 in 25, more than twice as often as the 1 in 60 warm
        // branch above.
        if (temp < 0.8F && "SPRING".equals(currentSeason) && random.nextInt(25) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.HAWTHORN_FLOWERING_LEAVES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
        }

        if (temp < 0.8F && "FALL".equals(currentSeason) && random.nextInt(25) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.HAWTHORN_FALL_LEAVES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
        }
        // Winter ignores temp. Every biome rolls 1 in 5, so on average about one call in five
        // swaps the block to fall leaves.
        if ("WINTER".equals(currentSeason) && random.nextInt(5) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.HAWTHORN_FALL_LEAVES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
        }
        // The inherited call runs last and receives the state as it was on entry, even when a
        // branch above has already written a different block at pos.
        super.func_225542_b_(state, worldIn, pos, random);
    }

    /**
     * Returns fixed values for every state, position and face; none of the arguments are read.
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
