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

/**
 * Fall-stage leaves: outside fall they swap at any temperature, in fall only below 0.39.
 */
public class BlackPoplarFallLeaves extends LeavesBlock implements IForgeShearable {
    /**
     * Resolved only when a swap happens, so the target block need not exist yet when this one is
     * built.
     */
    private final Supplier<Block> nextStage;

    public BlackPoplarFallLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }

    /**
     * Every state gets random ticks so the season checks run on all these leaves.
     */
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    /**
     * Each branch needs a different season, so at most one swap per tick. Chances: fall 1 in 75,
     * winter 1 in 10, spring 1 in 5, summer 1 in 2.
     */
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        // Obter a temperatura do bioma
        Biome biome = worldIn.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);

        // The bound is strict, so a temperature of exactly 0.39 never swaps in fall.
        if (temp < 0.39f && "FALL".equals(currentSeason) && nextStage != null && random.nextInt(75) == 0) {
            // Copied so the next block keeps decay distance and persistence; it must declare both
            // properties or setting them throws.
            int distance = state.func_177229_b(field_208494_a);  // Pegando a distância atual dos logs
            boolean persistent = state.func_177229_b(field_208495_b);  // Verificando a persistência das folhas

            // Aplica novo estado sem resetar a persistência
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(field_208494_a, distance)  // Manter distância
                    .func_206870_a(field_208495_b, persistent);  // Manter persistência
            // Flag 2 updates clients without notifying neighbours.
            worldIn.func_180501_a(pos, newState, 2);
        }

        // No temperature check from here on.
        if ("WINTER".equals(currentSeason) && nextStage != null && random.nextInt(10) == 0) {
            int distance = state.func_177229_b(field_208494_a);  // Pegando a distância atual dos logs
            boolean persistent = state.func_177229_b(field_208495_b);  // Verificando a persistência das folhas

            // Aplica novo estado sem resetar a persistência
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(field_208494_a, distance)  // Manter distância
                    .func_206870_a(field_208495_b, persistent);  // Manter persistência
            worldIn.func_180501_a(pos, newState, 2);
        }
        if ("SPRING".equals(currentSeason) && nextStage != null && random.nextInt(5) == 0) {
            int distance = state.func_177229_b(field_208494_a);  // Pegando a distância atual dos logs
            boolean persistent = state.func_177229_b(field_208495_b);  // Verificando a persistência das folhas

            // Aplica novo estado sem resetar a persistência
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(field_208494_a, distance)  // Manter distância
                    .func_206870_a(field_208495_b, persistent);  // Manter persistência
            worldIn.func_180501_a(pos, newState, 2);
        }

        if ("SUMMER".equals(currentSeason) && nextStage != null && random.nextInt(2) == 0) {
            int distance = state.func_177229_b(field_208494_a);  // Pegando a distância atual dos logs
            boolean persistent = state.func_177229_b(field_208495_b);  // Verificando a persistência das folhas

            // Aplica novo estado sem resetar a persistência
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(field_208494_a, distance)  // Manter distância
                    .func_206870_a(field_208495_b, persistent);  // Manter persistência
            worldIn.func_180501_a(pos, newState, 2);
        }

        super.func_225542_b_(state, worldIn, pos, random);
    }


    // Definir inflamabilidade das folhas
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // Same values for every state and face.
        return 90;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100;
    }
}
