/*
 * Blossom-stage peach leaves that, on each random tick, may become the fruiting leaves in summer
 * or fall, or the winter branches in winter, taking both targets from TreeBlocks at the moment of
 * the swap. The parent leaf tick runs first, and the tick stops if it removed the block. Spring
 * matches no branch, so blossoms stay through it.
 */
package com.dalsavik.caiocesarbiomes.block.custom.leaves;

import com.dalsavik.caiocesarbiomes.Seasons.Season;
import com.dalsavik.caiocesarbiomes.block.TreeBlocks;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

public class PeachBlossom extends LeavesBlock implements IForgeShearable {

    public PeachBlossom(AbstractBlock.Properties properties) {
        super(properties);
    }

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
        // Only one season string can match, so at most one of the three branches below swaps per
        // tick.
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        // Verão
        if ("SUMMER".equals(currentSeason)) {
            // Summer odds are 1 in 10, so a blossom lasts about 10 random ticks on average before
            // fruiting; fall raises this to 1 in 5 and winter to 1 in 2.
            if (random.nextInt(10) == 0) {
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

                BlockState newState = TreeBlocks.PEACH_FRUITING_LEAVES.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent);

                // Flag 3 notifies neighbours as well as sending the change to clients, whereas the
                // supplier-based stages write with flag 2.
                worldIn.func_180501_a(pos, newState, 3);
            }
        }

        // Outono
        if ("FALL".equals(currentSeason)) {
            if (random.nextInt(5) == 0) {
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

                BlockState newState = TreeBlocks.PEACH_FRUITING_LEAVES.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent);

                worldIn.func_180501_a(pos, newState, 3);
            }
        }

        // Inverno
        if ("WINTER".equals(currentSeason)) {
            if (random.nextInt(2) == 0) {
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

                BlockState newState = TreeBlocks.PEACH_WINTER_BRANCHES.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent);

                worldIn.func_180501_a(pos, newState, 3);
            }
        }
    }

    /**
     * Fire values are fixed for every state, side and position, the same 90 and 100 that every
     * leaf class shown here returns.
     */
    @Override
    public int getFlammability(BlockState state, net.minecraft.world.IBlockReader world, BlockPos pos, net.minecraft.util.Direction face) {
        return 90;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, net.minecraft.world.IBlockReader world, BlockPos pos, net.minecraft.util.Direction face) {
        return 100;
    }


}
