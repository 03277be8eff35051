/*
 * Moves a plain cherry plum leaf block to a supplied next stage in fall and winter. Each call to
 * func_225542_b_ first runs the parent leaves logic. It then reads the season from the world's day
 * time and the temperature at the block, and rolls a chance that depends on both. Cooler biomes
 * change sooner: the chances are higher below 0.80 than in the 0.80 to 0.89 band. Spring, summer
 * and temperatures above 0.89 never change the block, and the fire settings are fixed constants.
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

public class CherryPlumLeaves extends LeavesBlock implements IForgeShearable {

    /**
     * Resolved only when a roll succeeds. If it is null, the block never changes stage and only
     * the parent logic runs.
     */
    private final Supplier<Block> nextStage;

    public CherryPlumLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        // Ativa os ticks aleatórios do bloco
        return true;
    }

        @Override
        public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
            super.func_225542_b_(state, worldIn, pos, random);
            // The parent call just made removes non-persistent leaves at distance 7, so returning
            // keeps a new stage from being written into the emptied spot. The check reads the
            // incoming state, not the world.
            if (!state.func_177229_b(LeavesBlock.field_208495_b) && state.func_177229_b(LeavesBlock.field_208494_a) == 7) {
                return;
            }
            // A null season matches none of the equals checks below, so the block stays as it is.
            String currentSeason = Season.getSeason(worldIn.func_72820_D());

            Biome biome = worldIn.func_226691_t_(pos);
            float temp = biome.func_225486_c(pos);

            // Both bounds belong to this band, so a biome at exactly 0.80 uses 1 in 35 in fall
            // rather than 1 in 15.
            if (temp <= 0.89f && temp >= 0.80f && "FALL".equals(currentSeason)) {
                // 1 in 35 per call is about 2.9%. The nextStage check comes first, so no random
                // number is drawn when it is null.
                if (nextStage != null && random.nextInt(35) == 0) {
                    int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                    boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                    BlockState newState = nextStage.get().func_176223_P()
                            .func_206870_a(LeavesBlock.field_208494_a, distance)
                            .func_206870_a(LeavesBlock.field_208495_b, persistent);
                    // Flag 2 updates clients without notifying neighbours, and the copied distance
                    // and persistence keep decay tracking intact.
                    worldIn.func_180501_a(pos, newState, 2);
                }
            }

            if (temp <= 0.89f && temp >= 0.80f && "WINTER".equals(currentSeason)) {
                // Winter in the band is faster, at 1 in 10 (10%) per call.
                if (nextStage != null && random.nextInt(10) == 0) {
                    int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                    boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                    BlockState newState = nextStage.get().func_176223_P()
                            .func_206870_a(LeavesBlock.field_208494_a, distance)
                            .func_206870_a(LeavesBlock.field_208495_b, persistent);
                    worldIn.func_180501_a(pos, newState, 2);
                }
            }

            // For biomes below 0.80 the chance is 1 in 15 in fall (about 6.7%) and 1 in 5
            // (20%) in winter.
            if (temp < 0.80f && "FALL".equals(currentSeason)) {
                if (nextStage != null && random.nextInt(15) == 0) {
                    int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                    boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                    BlockState newState = nextStage.get().func_176223_P()
                            .func_206870_a(LeavesBlock.field_208494_a, distance)
                            .func_206870_a(LeavesBlock.field_208495_b, persistent);
                    worldIn.func_180501_a(pos, newState, 2);
                }
            }

            // Season and band conditions rule each other out, so at most one of the four branches
            // can change the block per call.
            if (temp < 0.80f && "WINTER".equals(currentSeason)) {
                if (nextStage != null && random.nextInt(5) == 0) {
                    int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                    boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                    BlockState newState = nextStage.get().func_176223_P()
                            .func_206870_a(LeavesBlock.field_208494_a, distance)
                            .func_206870_a(LeavesBlock.field_208495_b, persistent);
                    worldIn.func_180501_a(pos, newState, 2);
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
