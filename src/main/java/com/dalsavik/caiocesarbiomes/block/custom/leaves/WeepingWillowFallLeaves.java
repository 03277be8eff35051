/*
 * Fall-stage willow leaves that first run the inherited decay tick. If still in place, they move
 * to nextStage at a rate set by season and by the biome temperature at this position. In winter a
 * split at 0.8 picks a slow warm rate or a faster cold rate. Spring and summer advance at one
 * chance in two whatever the temperature, and fall never advances. Each swap copies distance and
 * persistent into the new state and uses flag 2.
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

public class WeepingWillowFallLeaves extends LeavesBlock implements IForgeShearable {
    /**
     * Next stage, resolved only when a swap fires. When it is null all branches are skipped.
     */
    private final Supplier<Block> nextStage;

    public WeepingWillowFallLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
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
        // Re-reads the world because decay may have removed the block, and swapping then would
        // restore a leaf.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        // Temperature is read every tick, though only the two winter branches use it.
        Biome biome = worldIn.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);

        // Áreas quentes caem no inverno
        if (temp >= 0.8f && "WINTER".equals(currentSeason) && this.nextStage != null && random.nextInt(380) == 0) {
            // Warm side, temperature 0.8 and up: 1 in 380, about 0.26% per tick. A value of
            // exactly 0.8 lands here, not in the cold branch, so the two winter branches never
            // both run.
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }

        // Áreas frias tombam bem mais rápido no inverno
        if (temp < 0.8f && "WINTER".equals(currentSeason) && this.nextStage != null && random.nextInt(150) == 0) {
            // Cold side, temp below 0.8: 1 in 150 (about 0.67%), roughly 2.5 times the warm
            // rate.
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            // Both winter branches copy the same two properties, so the new stage keeps this
            // leaf's decay state.
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }


        // Avança para o próximo estágio na primavera
        if ("SPRING".equals(currentSeason) && this.nextStage != null && random.nextInt(2) == 0) {
            // Spring: 1 in 2, 50% per tick, regardless of temperature.
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }

        // Avança para o próximo estágio no verão
        if ("SUMMER".equals(currentSeason) && this.nextStage != null && random.nextInt(2) == 0) {
            // Summer also uses 50%. Fall has no branch, so leaves in this stage stay put through
            // fall.
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }

    }
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // Same fire values as the other stages.
        return 90; // Aumenta significativamente a chance de este bloco pegar fogo.
    }
    // Define a velocidade com que o fogo se espalha para este bloco.
    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100; // Garante que o fogo se espalhe rapidamente para este bloco.
    }
}
