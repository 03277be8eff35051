/*
 * Advances sparse flowering pohutukawa leaves to the block nextStage supplies on a random tick.
 * LeavesBlock's random tick runs first, and the method returns if that decayed the block away.
 * Then the season string from the world's day time selects one roll. A successful roll replaces
 * the block with nextStage's default state, carrying over distance and persistent and writing with
 * flag 2.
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
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

/**
 * Sparse flowering stage, which warm biomes reach in any season. Like the full flowering stage, it
 * advances in FALL, WINTER and SPRING and never changes in SUMMER.
 */
public class PohutukawaSparseFloweringLeaves extends LeavesBlock implements IForgeShearable {
    /**
     * Resolved only when a roll succeeds. A null supplier keeps the leaves sparse in every season.
     */
    private final Supplier<Block> nextStage;

    public PohutukawaSparseFloweringLeaves(Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }

    /**
     * True for every state, so sparse flowering leaves tick whatever their distance or persistence.
     */
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // Parent decay can remove non-persistent leaves far from a log, so it runs first and the
        // check below avoids replacing a block that is already gone.
        super.func_225542_b_(state, worldIn, pos, random);
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        // Obter a estação atual
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        // The checks run fall, winter, spring in order, but one season string means at most one
        // roll per call. Fall's 1 in 5 averages 5 ticks.
        if ("FALL".equals(currentSeason) && nextStage != null) {
            if (random.nextInt(5) == 0) { // Probabilidade é 1 em 5
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                BlockState newState = nextStage.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent);
                // Flag 2 sends the change to clients without notifying neighbours.
                worldIn.func_180501_a(pos, newState, 2);
            }
        }
        // Winter and spring both use 1 in 2, so leaves still sparse when either begins change
        // after 2 ticks on average.
        if ("WINTER".equals(currentSeason) && nextStage != null) {
            if (random.nextInt(2) == 0) { // Probabilidade é 1 em 2
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                BlockState newState = nextStage.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent);
                worldIn.func_180501_a(pos, newState, 2);
            }
        }
        // Summer matches none of the three checks, so the method does nothing then.
        if ("SPRING".equals(currentSeason) && nextStage != null) {
            if (random.nextInt(2) == 0) { // Probabilidade é 1 em 2
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                BlockState newState = nextStage.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent);
                worldIn.func_180501_a(pos, newState, 2);
            }
        }
    }
    // flammability
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // Fire values are fixed for every state and face.
        return 90;
    }
    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100;
    }
}
