/*
 * Olive leaves that, on a random tick in FALL, may become nextStage with chance 1 in 20, keeping
 * the leaf distance and persistent values. This only happens where the biome temperature at the
 * position is at most 0.89, so warmer spots never change. The inherited leaf tick runs after the
 * check.
 */
package com.dalsavik.caiocesarbiomes.block.custom.leaves;

import com.dalsavik.caiocesarbiomes.Seasons.Season;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

public class OliveLeaves extends LeavesBlock implements IForgeShearable {
    /**
     * Resolved only when the change fires. A null value disables it.
     */
    private final Supplier<Block> nextStage;

    public OliveLeaves(Properties properties, Supplier<Block> nextStage) {

        super(properties);
        this.nextStage = nextStage;
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        // Temperature is read at this exact position, so two blocks in one biome can fall on
        // different sides of the threshold.
        Biome biome = worldIn.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);
        // Example: a fall tick at temperature 0.8 passes the first two checks and then succeeds
        // with chance 1 in 20, or 5%. At 0.9 it always fails.
        if (temp <= 0.89F && "FALL".equals(currentSeason) && nextStage != null && random.nextInt(20) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            BlockState newState = nextStage.get().func_176223_P()
                .func_206870_a(LeavesBlock.field_208494_a, distance)
                .func_206870_a(LeavesBlock.field_208495_b, persistent);

            // Flag 2 updates clients without notifying neighbours.
            worldIn.func_180501_a(pos, newState, 2);
        }

        super.func_225542_b_(state, worldIn, pos, random);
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
