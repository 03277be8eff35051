/*
 * Models a white crabapple blossom leaf block that may swap itself for a later seasonal stage on
 * each random tick. The inherited leaf tick runs first. If the block survives it, the season
 * string from the world time picks a chance and a target: fruiting leaves in summer (1 in 25) or
 * fall (1 in 5), or winter branches in winter (1 in 2). Every swap copies the distance and
 * persistent properties into the new block's default state, so the new block keeps the same decay
 * status.
 */
package com.dalsavik.caiocesarbiomes.block.custom.leaves;

import com.dalsavik.caiocesarbiomes.Seasons.Season;
import com.dalsavik.caiocesarbiomes.block.TreeBlocks;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

public class WhiteCrabappleBlossom extends LeavesBlock implements IForgeShearable {

    public WhiteCrabappleBlossom(AbstractBlock.Properties properties){
        super(properties);
    }
    /**
     * Returning true lets every state receive random ticks. The base LeavesBlock ticks only
     * non-persistent leaves at distance 7, so without this the seasonal swaps below would never
     * run.
     */
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        // The base tick may have decayed and removed the block, so the live block is re-read.
        // Without this check, a removed leaf could be put back as a new stage.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }

        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        // These are separate ifs, but one season string matches at most one of them, so at most
        // one swap happens per tick.
        if ("SUMMER".equals(currentSeason)) {

            if (random.nextInt(25) == 0) {
                int distance = state.func_177229_b(field_208494_a);
                boolean persistent = state.func_177229_b(field_208495_b);
                BlockState newState = TreeBlocks.WHITE_CRABAPPLE_FRUITING_LEAVES.get().func_176223_P()
                        .func_206870_a(field_208494_a, distance)
                        .func_206870_a(field_208495_b, persistent);

                // Flag 3 notifies neighbors and also sends the change to clients.
                worldIn.func_180501_a(pos, newState, 3);
            }
        }
        if ("FALL".equals(currentSeason)) {

            if (random.nextInt(5) == 0) {
                int distance = state.func_177229_b(field_208494_a);
                boolean persistent = state.func_177229_b(field_208495_b);
                BlockState newState = TreeBlocks.WHITE_CRABAPPLE_FRUITING_LEAVES.get().func_176223_P()
                        .func_206870_a(field_208494_a, distance)
                        .func_206870_a(field_208495_b, persistent);

                worldIn.func_180501_a(pos, newState, 3);
            }

        }
        if ("WINTER".equals(currentSeason)) {

            if (random.nextInt(2) == 0) {
                int distance = state.func_177229_b(field_208494_a);
                boolean persistent = state.func_177229_b(field_208495_b);
                BlockState newState = TreeBlocks.WHITE_CRABAPPLE_WINTER_BRANCHES.get().func_176223_P()
                        .func_206870_a(field_208494_a, distance)
                        .func_206870_a(field_208495_b, persistent);

                worldIn.func_180501_a(pos, newState, 3);
            }
        }

    }

    /**
     * These values are the same for every state and face. They are high enough that the block
     * burns and spreads fire readily.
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
