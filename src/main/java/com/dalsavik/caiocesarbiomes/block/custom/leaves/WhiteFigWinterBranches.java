/*
 * Each call of func_225542_b_ either defers wholly to the inherited LeavesBlock handling or tries
 * a season change to nextStage, never both. The season comes from the world's time value and the
 * temperature from the biome at pos. A change keeps the current distance and persistent values.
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
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

/**
 * Bare fig branches whose schedule depends on the biome temperature at pos. The split is 0.90 and
 * above versus below 0.90.
 */
public class WhiteFigWinterBranches extends LeavesBlock implements IForgeShearable {
    /**
     * Null disables every season change, since each branch tests it before calling get().
     */
    private final Supplier<Block> nextStage;

    public WhiteFigWinterBranches(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }

    /**
     * Returns true for every state.
     */
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    /**
     * At 0.90 or above they change in WINTER (1 in 25) or SPRING (1 in 5). Below 0.90 they
     * change in SPRING (1 in 25) or SUMMER (1 in 2). FALL never changes them.
     */
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // Non-persistent leaves with distance 7 are the condition under which LeavesBlock's own
        // handling removes leaves, so only that handling runs here and no change is tried. In
        // every other case the inherited handling is never called from this method.
        if (!state.func_177229_b(LeavesBlock.field_208495_b) && state.func_177229_b(LeavesBlock.field_208494_a) == 7) {
            super.func_225542_b_(state, worldIn, pos, random);
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        Biome biome = worldIn.func_226691_t_(pos);
        // With temp exactly 0.90 the block follows the warm schedule, since the tests are >= 0.90F
        // and < 0.90F.
        float temp = biome.func_225486_c(pos);

        if (temp >= 0.90F && "WINTER".equals(currentSeason) && nextStage != null && random.nextInt(25) == 0) {

            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);

            worldIn.func_180501_a(pos, newState, 2);
        }

        // In warm biomes, SPRING raises the odds from WINTER's 1 in 25 to 1 in 5, so a block still
        // bare when spring starts changes on about one call in five.
        if (temp >= 0.90F && "SPRING".equals(currentSeason) && nextStage != null && random.nextInt(5) == 0) {

            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);

            worldIn.func_180501_a(pos, newState, 2);
        }

        // Cool biomes start a season later: SPRING at 1 in 25, about 4 percent per call, then
        // SUMMER at 1 in 2.
        if (temp < 0.90F && "SPRING".equals(currentSeason) && nextStage != null && random.nextInt(25) == 0) {

            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);

            worldIn.func_180501_a(pos, newState, 2);
        }

        if (temp < 0.90F && "SUMMER".equals(currentSeason) && nextStage != null && random.nextInt(2) == 0) {

            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);

            worldIn.func_180501_a(pos, newState, 2);
        }
    }

    /**
     * Same fire values as the other leaf classes here.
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
