/*
 * Moves a red crape myrtle leaf stage on to the supplied nextStage block under four independent
 * checks. The checks are a biome temp of at least 0.9 at pos (one in five, any season), WINTER
 * (one in five), and SPRING and SUMMER (one in two each). FALL adds no chance of its own, so where
 * temp is below 0.9 the block holds through FALL. Each change keeps distance and persistent, and a
 * null nextStage makes every check fail.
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
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

public class RedCrapeMyrtleFallLeaves extends LeavesBlock implements IForgeShearable {
    /**
     * Target of every transition, resolved with get() only when a roll succeeds.
     */
    private final Supplier<Block> nextStage;

    public RedCrapeMyrtleFallLeaves(Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }

    /**
     * Answers true for every state.
     */
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        // Skips the rolls when the super call has already put a different block at pos.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        Biome biome = worldIn.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);
        // These are separate ifs, not else-if, so several can pass in one call. Each then writes
        // the same newState again, built from the original state parameter. Example: temp 0.95 in
        // SPRING changes the block with chance 1 - 0.8 × 0.5 = 0.6.
        if(temp >= 0.9f && nextStage != null && random.nextInt(5) == 0){
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);

            // Flag 2 only, without NOTIFY_NEIGHBORS, the same flag as the other supplier-driven
            // stages use.
            worldIn.func_180501_a(pos, newState, 2);
        }
        // Applies in every temp band, so in a warm WINTER this roll and the one above can both
        // pass.
        if("WINTER".equals(currentSeason) && nextStage != null && random.nextInt(5) == 0){
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);

            worldIn.func_180501_a(pos, newState, 2);
        }
        if("SPRING".equals(currentSeason) && nextStage != null && random.nextInt(2) == 0){
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);

            worldIn.func_180501_a(pos, newState, 2);
        }
        if("SUMMER".equals(currentSeason) && nextStage != null && random.nextInt(2) == 0){
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);

            worldIn.func_180501_a(pos, newState, 2);
        }
    }

    /**
     * Fixed 90, with 100 for the spread speed, at every position and face.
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
