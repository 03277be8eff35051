/*
 * Plain persimmon leaves that change with the seasons. Each call of func_225542_b_ may turn them
 * into flowering leaves in SUMMER, or into fall leaves in FALL and WINTER, with the FALL odds set
 * by the biome temperature at the position. Unlike the other leaf classes here, the LeavesBlock
 * version runs only for non-persistent leaves at distance 7, and then the seasonal logic is
 * skipped; every other state gets only the seasonal logic. Each change copies distance and
 * persistent into the new block's default state.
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

public class PersimmonLeaves extends LeavesBlock implements IForgeShearable {

    public PersimmonLeaves(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public boolean func_149653_t(BlockState state) { return true; }

    /**
     * SPRING matches no branch, so these leaves stay as they are in that season. At most one
     * change happens per call.
     */
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // Non-persistent leaves at distance 7 are the state LeavesBlock removes, so they go to the
        // superclass and return at once. No other state reaches the superclass, and leaves in this
        // state never change with the season.
        if (!state.func_177229_b(LeavesBlock.field_208495_b) && state.func_177229_b(LeavesBlock.field_208494_a) == 7) {
            super.func_225542_b_(state, worldIn, pos, random);
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        Biome biome = worldIn.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);
            // In SUMMER the chance is 1 in 55 per call, whatever the temperature. The return ends
            // the call once the block has been replaced.
            if ("SUMMER".equals(currentSeason)) {
                    // SUMMER -> FLOWERING
                    if (random.nextInt(55) == 0) {
                        int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                        boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                        worldIn.func_180501_a(pos,
                                TreeBlocks.PERSIMMON_FLOWERING_LEAVES.get().func_176223_P()
                                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                                        .func_206870_a(LeavesBlock.field_208495_b, persistent),
                                3);
                        return;
                    }
            }
                // Same bands as the fruiting leaves: 0.80 to 0.89 inclusive gives 1 in 45, and
                // above 0.89 gives no change in FALL.
                if (temp <= 0.89f && temp >= 0.80f && "FALL".equals(currentSeason)) {
                        // FALL -> FALL_LEAVES
                        if (random.nextInt(45) == 0) {
                            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                            worldIn.func_180501_a(pos,
                                    TreeBlocks.PERSIMMON_FALL_LEAVES.get().func_176223_P()
                                            .func_206870_a(LeavesBlock.field_208494_a, distance)
                                            .func_206870_a(LeavesBlock.field_208495_b, persistent),
                                    3);
                        }
                }
            // Below 0.80 the chance is 1 in 25, so colder biomes turn sooner than the
            // milder band.
            if (temp < 0.80f && "FALL".equals(currentSeason)) {
                    // FALL -> FALL_LEAVES
                    if (random.nextInt(25) == 0) {
                        int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                        boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                        worldIn.func_180501_a(pos,
                                TreeBlocks.PERSIMMON_FALL_LEAVES.get().func_176223_P()
                                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                                        .func_206870_a(LeavesBlock.field_208495_b, persistent),
                                3);
                    }
                    }
            // WINTER has no temperature test here. Biomes above 0.89, which never turn in FALL,
            // still turn at 1 in 5 per call in WINTER.
            if ("WINTER".equals(currentSeason)) {
                    // WINTER -> FALL_LEAVES
                    if (random.nextInt(5) == 0) {
                        int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                        boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                        worldIn.func_180501_a(pos,
                                TreeBlocks.PERSIMMON_FALL_LEAVES.get().func_176223_P()
                                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                                        .func_206870_a(LeavesBlock.field_208495_b, persistent),
                                3);
                    }
            }
            }

    /**
     * Fixed values, the same as in the other leaf classes.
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
