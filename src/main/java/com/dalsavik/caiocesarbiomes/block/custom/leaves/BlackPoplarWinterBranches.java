/*
 * Swaps these branch blocks for the block from nextStage while copying the two leaf properties
 * read as distance and persistent. The parent method runs first, and a swap is tried only if the
 * world still holds the exact state passed in. The season comes from the world time and the
 * temperature from the biome at this position. In SPRING a swap needs a temperature of 0.4 or more
 * and a 1 in 25 roll; in SUMMER any temperature and a 1 in 5 roll.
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

public class BlackPoplarWinterBranches extends LeavesBlock implements IForgeShearable {
    /**
     * Supplies the replacement block; when null, no swap ever happens and only the parent method
     * has any effect.
     */
    private final Supplier<Block> nextStage;

    public BlackPoplarWinterBranches(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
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
        // States are compared by identity, so any change the parent call made here, such as
        // removal or a new distance value, skips the rest; this keeps the copied properties equal
        // to what the world holds.
        if (worldIn.func_180495_p(pos) != state) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        // Obter a temperatura do bioma
        Biome biome = worldIn.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);

        // Example: a temperature of 0.3 in SPRING fails here and also fails the SUMMER test below,
        // so the block stays as it is until summer.
        if (temp >= 0.4f && "SPRING".equals(currentSeason) && nextStage != null && random.nextInt(25) == 0) {
            int distance = state.func_177229_b(field_208494_a);  // Pegando a distância atual dos logs
            boolean persistent = state.func_177229_b(field_208495_b);  // Verificando a persistência das folhas

            // Aplica novo estado sem resetar a persistência
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(field_208494_a, distance)  // Manter distância
                    .func_206870_a(field_208495_b, persistent);  // Manter persistência
            // Flag 2 is passed without the neighbour-update bit 1.
            worldIn.func_180501_a(pos, newState, 2);
        }

        // Only one season string matches per call, so at most one of the two swaps can run.
        if ("SUMMER".equals(currentSeason) && nextStage != null && random.nextInt(5) == 0) {
            int distance = state.func_177229_b(field_208494_a);  // Pegando a distância atual dos logs
            boolean persistent = state.func_177229_b(field_208495_b);  // Verificando a persistência das folhas

            // Aplica novo estado sem resetar a persistência
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(field_208494_a, distance)  // Manter distância
                    .func_206870_a(field_208495_b, persistent);  // Manter persistência
            worldIn.func_180501_a(pos, newState, 2);
        }

    }


    // Definir inflamabilidade das folhas
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 90;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100;
    }
}
