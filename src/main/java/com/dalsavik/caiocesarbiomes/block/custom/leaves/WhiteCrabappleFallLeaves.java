/*
 * Fall-colored white crabapple leaf block that may turn into a follow-up block, supplied at
 * construction, on random ticks. Non-persistent leaves at distance 7 get only the inherited decay
 * tick and stop there. All other states roll a season-dependent chance: 1 in 5 in winter or
 * spring, 1 in 2 in summer, and none in fall. On success the block becomes the supplied block's
 * default state, with distance and persistent copied over. A null supplier means the block never
 * changes stage.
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

public class WhiteCrabappleFallLeaves extends LeavesBlock implements IForgeShearable {
    /**
     * The supplier is called only when a swap fires, so the target block is looked up at tick
     * time, not at construction.
     */
    private final Supplier<Block> nextStage;

    public WhiteCrabappleFallLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }
    @Override
    public boolean func_149653_t(BlockState state) {
        return true; // Always receive random ticks
    }

    @Override

    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {

        // This matches the base class's own decay condition. Only here does the inherited tick
        // run, and returning right after keeps a decaying leaf from also changing stage. For
        // example, persistent leaves at distance 7 fail the first test and go straight to the
        // season roll.
        if (!state.func_177229_b(field_208495_b) && state.func_177229_b(field_208494_a) == 7) {
            super.func_225542_b_(state, worldIn, pos, random);
            return;
        }

        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        // With 1 in 5 per random tick, a leaf usually takes several ticks to change. It stays put
        // through fall because no fall branch exists.
        if ("WINTER".equals(currentSeason))
        {
            if (nextStage != null && random.nextInt(5) == 0) {
                int distance = state.func_177229_b(field_208494_a);
                boolean persistent = state.func_177229_b(field_208495_b);
                BlockState newState = this.nextStage.get().func_176223_P()
                        .func_206870_a(field_208494_a, distance)
                        .func_206870_a(field_208495_b, persistent);
                // Flag 2 sends the change to clients without a neighbor update, unlike the flag 3
                // used by the blossom and plain leaves.
                worldIn.func_180501_a(pos, newState, 2);

            }

        }
        if ("SPRING".equals(currentSeason))
        {
            if (nextStage != null && random.nextInt(5) == 0) {
                int distance = state.func_177229_b(field_208494_a);
                boolean persistent = state.func_177229_b(field_208495_b);
                BlockState newState = this.nextStage.get().func_176223_P()
                        .func_206870_a(field_208494_a, distance)
                        .func_206870_a(field_208495_b, persistent);
                worldIn.func_180501_a(pos, newState, 2);

            }

        }
        if ("SUMMER".equals(currentSeason))
        {
            // Summer is the fastest season here, with half of the eligible ticks causing a swap.
            if (nextStage != null && random.nextInt(2) == 0) {
                int distance = state.func_177229_b(field_208494_a);
                boolean persistent = state.func_177229_b(field_208495_b);
                BlockState newState = this.nextStage.get().func_176223_P()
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
