/*
 * Spring-stage crape myrtle leaf that, except for the non-persistent distance-7 case, may swap on
 * each func_225542_b_ call based only on the season. It becomes PINK_CRAPE_MYRTLE_LEAVES with 1 in
 * 15 in SUMMER or 1 in 10 in FALL, and goes straight to PINK_CRAPE_MYRTLE_FALL_LEAVES with 1 in 2
 * in WINTER. It stays unchanged in SPRING. Biome temperature plays no part, and each swap keeps
 * distance and persistent.
 */
package com.dalsavik.caiocesarbiomes.block.custom.leaves;

import com.dalsavik.caiocesarbiomes.Seasons.Season;
import com.dalsavik.caiocesarbiomes.block.TreeBlocks;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

public class PinkCrapeMyrtleSpringLeaves extends LeavesBlock implements IForgeShearable {
    public PinkCrapeMyrtleSpringLeaves(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // Non-persistent leaves at distance 7 go to the superclass and return, skipping the season
        // swap.
        if (!state.func_177229_b(field_208495_b) && state.func_177229_b(field_208494_a) == 7) {
            super.func_225542_b_(state, worldIn, pos, random);
            return;
        }

        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        // SUMMER returns after a swap. The later checks could not match the same season anyway.
        if ("SUMMER".equals(currentSeason)) {
            if (random.nextInt(15) == 0) {
                int distance = state.func_177229_b(field_208494_a);
                boolean persistent = state.func_177229_b(field_208495_b);

                worldIn.func_180501_a(
                        pos,
                        TreeBlocks.PINK_CRAPE_MYRTLE_LEAVES.get().func_176223_P().func_206870_a(field_208494_a, distance)
                                .func_206870_a(field_208495_b, persistent),
                        3);
                return;
            }
        }

        // FALL swaps to the main leaves block rather than to fall leaves, so that block's own
        // temperature bands decide the next change.
        if ("FALL".equals(currentSeason)) {
            if (random.nextInt(10) == 0) {
                int distance = state.func_177229_b(field_208494_a);
                boolean persistent = state.func_177229_b(field_208495_b);

                worldIn.func_180501_a(
                        pos,
                        TreeBlocks.PINK_CRAPE_MYRTLE_LEAVES.get().func_176223_P().func_206870_a(field_208494_a, distance)
                                .func_206870_a(field_208495_b, persistent),
                        3);
            }
        }

        if ("WINTER".equals(currentSeason)) {
            // WINTER skips the main leaves stage. With odds 1/2 a leaf left here becomes fall
            // leaves directly, and stays unchanged after two calls only 1/4 of the time.
            if (random.nextInt(2) == 0) {
                int distance = state.func_177229_b(field_208494_a);
                boolean persistent = state.func_177229_b(field_208495_b);

                worldIn.func_180501_a(
                        pos,
                        TreeBlocks.PINK_CRAPE_MYRTLE_FALL_LEAVES.get().func_176223_P().func_206870_a(field_208494_a, distance)
                                .func_206870_a(field_208495_b, persistent),
                        3);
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
