/*
 * Brings a cherry plum tree out of its winter-branch stage by turning the block into flowering or
 * plain cherry plum leaves from TreeBlocks. func_225542_b_ hands detached, non-persistent blocks
 * to the parent logic and stops. Otherwise it reads the season and the local temperature and runs
 * a series of independent rolls, grouped by spring and summer and by three bands: 0.85 to 0.89,
 * 0.80 up to 0.85, and below 0.80. Each roll that succeeds writes at once, so when two rolls in
 * one band succeed, the later one decides the result. Fall, winter and temperatures above 0.89
 * leave the block as it is.
 */
package com.dalsavik.caiocesarbiomes.block.custom.leaves;

import com.dalsavik.caiocesarbiomes.Seasons.Season;
import com.dalsavik.caiocesarbiomes.block.TreeBlocks;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

public class CherryPlumWinterBranches extends LeavesBlock implements IForgeShearable {

    public CherryPlumWinterBranches(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        // Ativa os ticks aleatórios do bloco
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // For every other state the parent logic is skipped entirely, so it only runs for blocks
        // about to decay.
        if (!state.func_177229_b(LeavesBlock.field_208495_b) && state.func_177229_b(LeavesBlock.field_208494_a) == 7) {
            super.func_225542_b_(state, worldIn, pos, random);
            return;
        }
        // Seasons are compared with equals on the literal, so a null season matches no branch and
        // the block is left alone.
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        Biome biome = worldIn.func_226691_t_(pos);
        // The bands below use inclusive lower bounds, so 0.85 belongs to the upper band and 0.80
        // to the middle one.
        float temp = biome.func_225486_c(pos);

        // In the upper band, spring rolls 1 in 75 for flowering and then 1 in 25 for plain leaves.
        // Per call, plain leaves come out at 4%. Flowering survives only when its roll succeeds
        // and the next one fails: (1/75)(24/25) = 24/1875, about 1.3%.
        if (temp <= 0.89f && temp >= 0.85f && "SPRING".equals(currentSeason)) {
            if (random.nextInt(75) == 0) {
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                // Flag 3 notifies neighbours and updates clients, and distance and persistence
                // carry over from the incoming state.
                worldIn.func_180501_a(pos, TreeBlocks.CHERRY_PLUM_FLOWERING_LEAVES.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
            }
        }

        if (temp <= 0.89f && temp >= 0.85f && "SPRING".equals(currentSeason)) {
            if (random.nextInt(25) == 0) {
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                // Because this write comes after the flowering roll, it overwrites a flowering
                // block placed in the same call.
                worldIn.func_180501_a(pos, TreeBlocks.CHERRY_PLUM_LEAVES.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
            }
        }

        // Spring at 0.80 up to 0.85 favours flowering: 1 in 25 (4%) against 1 in 60 for plain leaves,
        // and plain leaves still win if both roll.
        if (temp < 0.85f && temp >= 0.80f && "SPRING".equals(currentSeason)) {
            // Once the later plain-leaves roll is taken into account, the net flowering chance per
            // call is (1/25)(59/60) = 59/1500, about 3.9%.
            if (random.nextInt(25) == 0) {
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                worldIn.func_180501_a(pos, TreeBlocks.CHERRY_PLUM_FLOWERING_LEAVES.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
            }
        }

        if (temp < 0.85f && temp >= 0.80f && "SPRING".equals(currentSeason)) {
            if (random.nextInt(60) == 0) {
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                worldIn.func_180501_a(pos, TreeBlocks.CHERRY_PLUM_LEAVES.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
            }
        }

        // Biomes below 0.80 only ever flower: 1 in 15 per call (about 6.7%) in spring, and
        // again in summer.
        if (temp < 0.80f && "SPRING".equals(currentSeason)) {
            // This is the only spring branch for cool biomes, so there the winter branches never
            // become plain leaves directly.
            if (random.nextInt(15) == 0) {
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                worldIn.func_180501_a(pos, TreeBlocks.CHERRY_PLUM_FLOWERING_LEAVES.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
            }
        }

        // Summer in the upper band mostly skips flowering. Plain leaves win at 1 in 5 (20%), while
        // flowering survives only at (1/75)(4/5), about 1.1% per call.
        if (temp <= 0.89f && temp >= 0.85f && "SUMMER".equals(currentSeason)) {
            if (random.nextInt(75) == 0) {
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                worldIn.func_180501_a(pos, TreeBlocks.CHERRY_PLUM_FLOWERING_LEAVES.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
            }
        }

        if (temp <= 0.89f && temp >= 0.85f && "SUMMER".equals(currentSeason)) {
            // This is the highest chance in the method. A winter branch in this band and season
            // has a one-in-five chance of turning straight into plain leaves on each call.
            if (random.nextInt(5) == 0) {
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                worldIn.func_180501_a(pos, TreeBlocks.CHERRY_PLUM_LEAVES.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
            }
        }

        // Summer at 0.80 up to 0.85 gives flowering a 1 in 35 chance and plain leaves 1 in 15. Plain
        // leaves win a double roll.
        if (temp < 0.85f && temp >= 0.80f && "SUMMER".equals(currentSeason)) {
            // The net flowering chance per call is (1/35)(14/15) = 2/75, about 2.7%, once the
            // later plain-leaves roll is counted.
            if (random.nextInt(35) == 0) {
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                worldIn.func_180501_a(pos, TreeBlocks.CHERRY_PLUM_FLOWERING_LEAVES.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
            }
        }

        if (temp < 0.85f && temp >= 0.80f && "SUMMER".equals(currentSeason)) {
            if (random.nextInt(15) == 0) {
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                worldIn.func_180501_a(pos, TreeBlocks.CHERRY_PLUM_LEAVES.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
            }
        }

        // With this branch, cool biomes use the same 1 in 15 flowering chance in both spring and
        // summer. A block that passes both seasons without a successful roll stays a winter branch
        // through fall and winter.
        if (temp < 0.80f && "SUMMER".equals(currentSeason)) {
            if (random.nextInt(15) == 0) {
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                worldIn.func_180501_a(pos, TreeBlocks.CHERRY_PLUM_FLOWERING_LEAVES.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
            }
        }

    }
    // Defina a flamabilidade (chance de pegar fogo)
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // The value is the same for every state and face, and so is the spread speed below.
        return 90;
    }

    // Defina a velocidade de espalhamento do fogo
    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100;
    }
}
