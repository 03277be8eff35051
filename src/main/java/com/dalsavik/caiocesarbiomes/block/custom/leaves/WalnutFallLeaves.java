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

/**
 * Walnut leaf stage that moves on to nextStage on a random tick in winter, spring and summer. An
 * orphaned leaf (distance 7, not persistent) decays in any season; otherwise a fall tick never changes it.
 */
public class WalnutFallLeaves extends LeavesBlock implements IForgeShearable {
    /**
     * If this is null, every branch below is skipped and the block never advances.
     */
    private final Supplier<Block> nextStage;

    public WalnutFallLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }

    // Faz o bloco receber ticks aleatórios.
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    // Executa ações aleatórias do bloco em uma instância do servidor.
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        if (!state.func_177229_b(LeavesBlock.field_208495_b) && state.func_177229_b(LeavesBlock.field_208494_a) == 7) {
            return;
        }
        // Obtém o nome da temporada atual no mundo
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        // Lógica para a estação de Inverno
        if ("WINTER".equals(currentSeason) && this.nextStage != null && random.nextInt(5) == 0) {
            // Winter and spring advance at 1 in 5 (20%) per random tick. Distance and persistent
            // are copied so the swap does not reset them to the next stage's defaults.
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P().func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            // Only one season string can match per call, so at most one of these branches replaces
            // the block per random tick.
            worldIn.func_180501_a(pos, newState, 2);
        }

        // Lógica para a estação de Primavera
        if ("SPRING".equals(currentSeason) && this.nextStage != null && random.nextInt(5) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P().func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }

        // Lógica para a estação de Verão
        if ("SUMMER".equals(currentSeason) && this.nextStage != null && random.nextInt(2) == 0) {
            // Summer uses 1 in 2 (50%) instead of 1 in 5, so fall leaves still left by summer
            // clear about 2.5 times faster.
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P().func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }
    }

    // Determina a chance de flamabilidade do bloco.
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 90; // Aumenta significativamente a chance de este bloco pegar fogo.
    }

    // Define a velocidade com que o fogo se espalha para este bloco.
    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100; // Garante que o fogo se espalhe rapidamente para este bloco.
    }
}
