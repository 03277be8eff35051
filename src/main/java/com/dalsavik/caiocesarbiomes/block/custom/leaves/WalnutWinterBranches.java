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
 * Bare walnut stage. It moves on to nextStage only in spring or summer. In fall and winter a
 * random tick does nothing.
 */
public class WalnutWinterBranches extends LeavesBlock implements IForgeShearable {
    private final Supplier<Block> nextStage;

    public WalnutWinterBranches(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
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
        // Leaves far from any log and not persistent decay as usual.
        if (!state.func_177229_b(LeavesBlock.field_208495_b) && state.func_177229_b(LeavesBlock.field_208494_a) == 7) {
            super.func_225542_b_(state, worldIn, pos, random);
            return;
        }

        // Obtém o nome da temporada atual no mundo
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        // Spring is slow at 1 in 35 (about 2.9%), so branches leaf out gradually. Summer's 1 in 5
        // (20%) catches the ones left over.
        if ("SPRING".equals(currentSeason) && this.nextStage != null && random.nextInt(35) == 0) {
            // Distance and persistent are copied so the next stage keeps this block's values
            // instead of its defaults.
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P().func_206870_a(LeavesBlock.field_208494_a, distance)
                .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }

        if("SUMMER".equals(currentSeason) && this.nextStage != null && random.nextInt(5) == 0){
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P().func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }
    }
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
