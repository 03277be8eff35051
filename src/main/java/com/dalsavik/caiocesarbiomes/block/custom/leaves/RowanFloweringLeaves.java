/*
 * Advances a leaves block to the block its nextStage supplier gives, with a per-call chance set
 * only by season: 1 in 20 in SUMMER, 1 in 2 in FALL and WINTER, and none otherwise. Only a state
 * with persistent false and distance 7 gets the parent's func_225542_b_ and then returns. Every
 * other state skips the parent call and goes through the seasonal checks. The new state is the
 * next stage's default with this state's distance and persistent copied in, and temp is never
 * read.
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

public class RowanFloweringLeaves extends LeavesBlock implements IForgeShearable {

    /**
     * Read with get() only when a change fires; null turns off all three changes.
     */
    private final Supplier<Block> nextStage; // Supplier para o prÃ³ximo estÃ¡gio

    public RowanFloweringLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        if (!state.func_177229_b(LeavesBlock.field_208495_b) && state.func_177229_b(LeavesBlock.field_208494_a) == 7) {
            super.func_225542_b_(state, worldIn, pos, random);
            return;
        }

        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        // Verifica se Ã© verÃ£o e tem um prÃ³ximo estÃ¡gio definido
        if( "SUMMER".equals(currentSeason) && nextStage != null && random.nextInt(20) == 0) {
            // The supplied block must carry distance and persistent, since both are copied onto
            // its default state.
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            // Copia os estados do bloco atual para o prÃ³ximo estÃ¡gio
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);

            // In SUMMER a state waits about 20 calls on average before this replacement runs.
            worldIn.func_180501_a(pos, newState, 2);
        }

        // Fall and winter use 1 in 2, so the chance a state stays through three calls is 1 in 8.
        if( "FALL".equals(currentSeason) && nextStage != null && random.nextInt(2) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            // Copia os estados do bloco atual para o prÃ³ximo estÃ¡gio
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);

            worldIn.func_180501_a(pos, newState, 2);
        }

        // The three checks test different season names, so at most one replacement runs per call.
        if( "WINTER".equals(currentSeason) && nextStage != null && random.nextInt(2) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            // Copia os estados do bloco atual para o prÃ³ximo estÃ¡gio
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);

            worldIn.func_180501_a(pos, newState, 2);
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
