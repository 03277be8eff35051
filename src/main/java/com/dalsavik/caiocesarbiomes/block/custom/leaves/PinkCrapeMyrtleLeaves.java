/*
 * Main crape myrtle leaf block that, on each func_225542_b_ call, may swap to the winter-branches
 * or fall-leaves block depending on the season and the biome temperature at its position.
 * Non-persistent leaves at distance 7 skip all of that and take the superclass path. The three
 * temperature bands exclude each other, as do the seasons, so at most one replacement is written
 * per call. Every replacement copies distance and persistent. Odds per call range from 1 in 45 in
 * warm WINTER to 1 in 5 in cold WINTER.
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
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

public class PinkCrapeMyrtleLeaves extends LeavesBlock implements IForgeShearable {
    public PinkCrapeMyrtleLeaves(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    /**
     * At 0.9 and above, the block reacts only in WINTER and goes to winter branches. The 0.8 to
     * below-0.9 band and the below-0.8 band react in FALL and WINTER and go to fall leaves, with
     * the colder band converting faster. SPRING and SUMMER never convert.
     */
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // Returns right after the superclass call, so a leaf in this state never also gets a
        // seasonal swap in the same call.
        if (!state.func_177229_b(field_208495_b) && state.func_177229_b(field_208494_a) == 7) {
            super.func_225542_b_(state, worldIn, pos, random);
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        Biome biome = worldIn.func_226691_t_(pos);
        // temp is tested against 0.9 and 0.8. Exactly 0.9 counts as the warm band and exactly 0.8
        // as the middle band.
        float temp = biome.func_225486_c(pos);

        if (temp >= 0.9F) {
            if ("WINTER".equals(currentSeason)) {
                if (random.nextInt(45) == 0) {
                    int distance = state.func_177229_b(field_208494_a);
                    boolean persistent = state.func_177229_b(field_208495_b);

                    worldIn.func_180501_a(
                            pos,
                            TreeBlocks.PINK_CRAPE_MYRTLE_WINTER_BRANCHES.get().func_176223_P().func_206870_a(field_208494_a, distance)
                                    .func_206870_a(field_208495_b, persistent),
                            3);
                    // Ends the call after the swap. No later branch could match here anyway, since
                    // each needs temp below 0.9.
                    return;
                }
            }
        }

        // Middle band example: at temp 0.85 a leaf converts with chance 1/35 per call in FALL and
        // 1/10 in WINTER.
        if (temp < 0.9F && temp >= 0.8F) {
            if ("FALL".equals(currentSeason)) {
                if (random.nextInt(35) == 0) {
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
        // Same band as the check above but for WINTER. No return is needed between them because
        // one season never matches both.
        if (temp < 0.9F && temp >= 0.8F) {
            if ("WINTER".equals(currentSeason)) {
                if (random.nextInt(10) == 0) {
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
        // The cold band converts faster than the middle band: 1/25 per FALL call against 1/35.
        if (temp < 0.8F) {
            if ("FALL".equals(currentSeason)) {
                if (random.nextInt(25) == 0) {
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

        // Cold WINTER is the fastest path in this block. At temp 0.5 a leaf is still unchanged
        // after three WINTER calls with chance (4/5)^3 = 0.512.
        if (temp < 0.8F) {
            if ("WINTER".equals(currentSeason)) {
                if (random.nextInt(5) == 0) {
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
