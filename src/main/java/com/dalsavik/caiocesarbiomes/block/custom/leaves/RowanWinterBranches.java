/*
 * Moves bare rowan branches to the block nextStage supplies on a random tick, slowly in spring and
 * quickly in summer. LeavesBlock's decay runs first, and the method stops if the block is gone.
 * The season string from the world's day time then decides the roll. A successful roll writes
 * nextStage's default state with the old distance and persistent values using flag 2.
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
 * Bare rowan branches, reached from the fall leaves or once the berries are gone. They become
 * whatever nextStage supplies, but only in spring or summer.
 */
public class RowanWinterBranches extends LeavesBlock implements IForgeShearable {
    /**
     * Called only after a season matches and the roll succeeds. A null supplier keeps the branches
     * bare.
     */
    private final Supplier<Block> nextStage;

    public RowanWinterBranches(Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }

    /**
     * True for every state, so persistent branches still tick and follow the seasons.
     */
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        // In spring 1 in 25, about 25 ticks on average. The null check comes before the roll, so
        // without a supplier no number is drawn.
        if ("SPRING".equals(currentSeason) && nextStage != null && random.nextInt(25) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            // Flag 2 sends the new state to clients without notifying neighbours.
            worldIn.func_180501_a(pos, newState, 2);
        }

        // Summer's 1 in 2 means branches still bare by then change after about 2 ticks.
        if ("SUMMER".equals(currentSeason) && nextStage != null && random.nextInt(2) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }
    }

    /**
     * Fire values are fixed for every state and face.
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
