/*
 * Flowering hawthorn leaf block that advances to the block supplied at construction during summer
 * and fall. Each tick reads the season from the world time and rolls for a conversion that keeps
 * the distance and persistent values. It then always runs the parent leaf tick. A null supplier
 * turns conversion off, leaving only the parent tick.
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

public class HawthornFloweringLeaves extends LeavesBlock implements IForgeShearable {
    private final Supplier<Block> nextStage;

    public HawthornFloweringLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }

    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // Unlike the fall and fruiting variants there is no distance-7 shortcut, so any state can
        // advance.
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        if ("SUMMER".equals(currentSeason) && this.nextStage != null) {
            // Summer converts 1 in 20 ticks; fall, below, converts twice as often at 1 in 10.
            int randomChance = random.nextInt(20);
            if (randomChance == 0) {
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                BlockState newState = this.nextStage.get().func_176223_P().func_206870_a(LeavesBlock.field_208494_a, distance).func_206870_a(LeavesBlock.field_208495_b, persistent);
                worldIn.func_180501_a(pos, newState, 2);
            }
        }

        if ("FALL".equals(currentSeason) && this.nextStage != null) {
            int randomChance = random.nextInt(10);
            if (randomChance == 0) {
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                BlockState newState = this.nextStage.get().func_176223_P().func_206870_a(LeavesBlock.field_208494_a, distance).func_206870_a(LeavesBlock.field_208495_b, persistent);
                worldIn.func_180501_a(pos, newState, 2);
            }
        }

        // Runs after any conversion and still receives the state passed into this tick, not the
        // one just placed.
        super.func_225542_b_(state, worldIn, pos, random);
    }

    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 90;
    }

    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100;
    }
}
