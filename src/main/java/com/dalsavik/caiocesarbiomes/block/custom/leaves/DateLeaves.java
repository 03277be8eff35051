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

/**
 * Unlike the other leaf classes here, there is no next stage and no IForgeShearable; the tick only
 * may place a DATE_BUNCH below.
 */
public class DateLeaves extends LeavesBlock {


    public DateLeaves(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // The parent logic runs first; the bunch check after it still uses the state and pos
        // passed in.
        super.func_225542_b_(state, worldIn, pos, random);

        // Obtenha a temporada atual e o bioma para verificar condições de crescimento
        String currentSeason = Season.getSeason(worldIn.func_72820_D()); // Temporada atual
        Biome biome = worldIn.func_226691_t_(pos); // Bioma da posição

        // Condições de crescimento: sem chuva (RainType.NONE), temporada de verão
        if ("SUMMER".equals(currentSeason) &&
                biome.func_201851_b() == Biome.RainType.NONE &&  // Bioma sem chuva
                random.nextFloat() < 0.00225F) {  // Chance de 0,225% para ver se o bloco é colocado

            // Reached only in summer, in a biome whose rain type is NONE, and with a draw under
            // 0.00225, about once in 444 calls.
            BlockPos belowPos = pos.func_177977_b(); // Posição logo abaixo do bloco atual
            // An occupied block below, including an earlier bunch, is never replaced.
            BlockState belowState = worldIn.func_180495_p(belowPos); // Bloco abaixo

            // Verifica se o bloco abaixo está vazio (ar)
            if (belowState.func_196958_f()) {
                // Colocar um bloco de "DATE_BUNCH" abaixo
                worldIn.func_180501_a(belowPos, TreeBlocks.DATE_BUNCH.get().func_176223_P(), 2);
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
