/*
 * On a random tick, a leaf that is due to decay goes to the inherited decay logic and nothing else
 * happens. Every other leaf checks the season from Season.getSeason and, only in winter, swaps
 * itself for the next-stage block with chance 1 in 15, keeping its distance and persistence.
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
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

/**
 * Leaf block that changes only in winter, at any temperature. In other seasons a random tick only
 * handles leaf decay.
 */
public class JapaneseMapleLeaves extends LeavesBlock implements IForgeShearable {
    private final Supplier<Block> nextStage; // Próximo estágio da folha

    public JapaneseMapleLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        // Sempre recebe ticks aleatórios
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // This matches the inherited decay condition (not persistent, distance 7), so super runs
        // only when it would remove the block. The early return keeps a removed leaf from being
        // replaced.
        if (!state.func_177229_b(LeavesBlock.field_208495_b) && state.func_177229_b(LeavesBlock.field_208494_a) == 7) {
            super.func_225542_b_(state, worldIn, pos, random);
            return;
        }

        // Define a estação atual
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        // Mudança para o próximo estágio no inverno
        if ("WINTER".equals(currentSeason) && nextStage != null && random.nextInt(15) == 0) {
            // With 1 in 15 per tick, a winter leaf changes after about 15 random ticks on average.
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            // Flag 2 sends the update to clients without neighbour notifications.
            worldIn.func_180501_a(pos, newState, 2); // Flag 2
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
