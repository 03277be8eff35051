/*
 * Bare-branch stage of the crape myrtle that lets the LeavesBlock logic run first and then, if
 * this block is still at the position, may become the block supplied by nextStage. It converts
 * with 1 in 25 per call in SPRING and 1 in 5 in SUMMER. It stays put in FALL and WINTER, or
 * whenever nextStage is null.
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

public class PinkCrapeMyrtleWinterBranches extends LeavesBlock implements IForgeShearable {
    /**
     * Replacement block for the next stage, looked up through get() only when a conversion fires.
     */
    private final Supplier<Block> nextStage;

    public PinkCrapeMyrtleWinterBranches(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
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
        // Compares the block, not the full state, so a superclass call that changed only
        // properties still lets the seasonal step run.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        if ("SPRING".equals(currentSeason)) {
            if (nextStage != null && random.nextInt(25) == 0) {
                // These values come from the state passed in, read before the superclass call, not
                // from the block now at pos.
                int distance = state.func_177229_b(field_208494_a);
                boolean persistent = state.func_177229_b(field_208495_b);
                BlockState newState = nextStage.get().func_176223_P()
                        .func_206870_a(field_208494_a, distance)
                        .func_206870_a(field_208495_b, persistent);
                worldIn.func_180501_a(pos, newState, 2);
            }
        }

        if ("SUMMER".equals(currentSeason)) {
            // SUMMER is five times as likely as SPRING: 1/5 against 1/25 per call.
            if (nextStage != null && random.nextInt(5) == 0) {
                int distance = state.func_177229_b(field_208494_a);
                boolean persistent = state.func_177229_b(field_208495_b);
                BlockState newState = nextStage.get().func_176223_P()
                        .func_206870_a(field_208494_a, distance)
                        .func_206870_a(field_208495_b, persistent);
                worldIn.func_180501_a(pos, newState, 2);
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
