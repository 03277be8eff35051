/*
 * White fig leaves swap to the block given by nextStage during fall or winter, keeping their
 * distance and persistent values. The supplier is called only when a swap actually happens, and a
 * null supplier means they never change.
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
 * Plain white fig leaves, as the tree grows them and as picking a fig leaves them. They move to
 * nextStage in FALL or WINTER, but never during SPRING or SUMMER.
 */
public class WhiteFigLeaves extends LeavesBlock implements IForgeShearable {

    /**
     * Read lazily through get() at swap time. A null here disables both transitions, because the
     * guards check it before rolling.
     */
    private final Supplier<Block> nextStage;

    public WhiteFigLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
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
        // Stops if the inherited step has already left another block here.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        // The chance is 1 in 25 per call in FALL. WINTER uses 1 in 2, so leaves still green when
        // winter comes change after about two calls.
        if ("FALL".equals(currentSeason) && nextStage != null && random.nextInt(25) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            // The new state starts from nextStage's defaults, so only these two properties carry
            // over and any others take their default values.
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);

            // Flag 2, as in the crabapple stage.
            worldIn.func_180501_a(pos, newState, 2);
        }

        // At 1 in 2, the chance that a leaf is still unchanged after three winter ticks is 1/8.
        if ("WINTER".equals(currentSeason) && nextStage != null && random.nextInt(2) == 0) {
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
        return 90;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100;
    }
}
