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
 * No temperature check: swaps in fall (1 in 15) and winter (1 in 2), never in spring or summer.
 */
public class BlackPoplarLeaves extends LeavesBlock implements IForgeShearable {
    /**
     * A null supplier means the block never changes stage.
     */
    private final Supplier<Block> nextStage;

    public BlackPoplarLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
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
     * The parent tick runs first for leaf decay; only the swaps below happen besides it.
     */
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        if ("FALL".equals(currentSeason) && nextStage != null && random.nextInt(15) == 0) {
            // Copied so the next block keeps decay distance and persistence; it must declare both
            // properties.
            int distance = state.func_177229_b(field_208494_a);  // Pegando a distância atual dos logs
            boolean persistent = state.func_177229_b(field_208495_b);  // Verificando a persistência das folhas

            // Aplica novo estado sem resetar a persistência
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(field_208494_a, distance)  // Manter distância
                    .func_206870_a(field_208495_b, persistent);  // Manter persistência
            // Flag 2 updates clients without notifying neighbours.
            worldIn.func_180501_a(pos, newState, 2);
        }

        if ("WINTER".equals(currentSeason) && nextStage != null && random.nextInt(2) == 0) {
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
