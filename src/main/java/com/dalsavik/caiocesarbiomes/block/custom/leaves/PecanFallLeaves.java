/*
 * Pecan autumn leaves that run the parent leaves tick first and then, if the block is still this
 * type, may swap themselves for the block from nextStage. The chance of the swap depends on the
 * season string from Season.getSeason, read from the world's time value. The replacement keeps the
 * old distance and persistence values. Fire values are fixed.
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

public class PecanFallLeaves extends LeavesBlock implements IForgeShearable {
    /**
     * Supplies the block this one turns into. It is resolved only when a transition actually
     * fires, and a null supplier turns off every transition.
     */
    private final Supplier<Block> nextStage;

    public PecanFallLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }

    /**
     * Returns true for every state, whatever its distance or persistence.
     */
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    /**
     * Order matters here: the parent tick runs first, and the seasonal roll is tried only if this
     * block type is still at pos afterwards.
     */
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        // Only the block type is compared. If the parent tick changed just a property, the
        // seasonal step still runs and copies values from the state captured before the parent
        // tick.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        // Each branch compares a literal against this string with equals, so a null or unmatched
        // season, such as any value other than the three below, triggers no transition.
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        // Winter is the slowest: nextInt(25) is 0 on about 1 in 25 ticks. Spring uses 1 in 5 and
        // summer 1 in 2, so summer converts fastest.
        if ("WINTER".equals(currentSeason)) {
            if (nextStage != null && random.nextInt(25) == 0) {
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

                // The next block starts from its default state with distance and persistence
                // overwritten. For example, distance 3 and persistent false carry over unchanged.
                BlockState newState = nextStage.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent);

                worldIn.func_180501_a(pos, newState, 2);
            }
        }

        if ("SPRING".equals(currentSeason)) {
            if (nextStage != null && random.nextInt(5) == 0) {
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

                BlockState newState = nextStage.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent);

                worldIn.func_180501_a(pos, newState, 2);
            }
        }

        if ("SUMMER".equals(currentSeason)) {
            if (nextStage != null && random.nextInt(2) == 0) {
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

                BlockState newState = nextStage.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent);

                worldIn.func_180501_a(pos, newState, 2);
            }
        }
    }

    /**
     * Flammability and spread speed are constants, the same for every state, position and face.
     */
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 90;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100;
    }
}
