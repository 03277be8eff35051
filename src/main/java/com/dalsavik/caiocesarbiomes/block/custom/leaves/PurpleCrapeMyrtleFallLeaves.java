/*
 * A fall-stage leaf block that runs normal leaf decay first and then, if it is still present, may
 * become the block supplied as nextStage. A position with temperature 0.9 or above can advance in
 * any season at 1 in 5 per tick. Elsewhere it advances in winter (1 in 5), spring (1 in 2) and
 * summer (1 in 2), but never in fall. Each swap copies leaf distance and persistence into the new
 * state.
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

public class PurpleCrapeMyrtleFallLeaves extends LeavesBlock implements IForgeShearable {

    
    /**
     * Resolved only at swap time. When it is null, every branch below is skipped and the block
     * stays as it is.
     */
    private final Supplier<Block> nextStage;

    public PurpleCrapeMyrtleFallLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }

    /**
     * Forces random ticks for every state, not just for the decaying leaves the parent would tick.
     */
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        // Stops here if the parent's decay step already removed this block.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        // The temperature is read at this exact position, so a single tree can straddle the 0.9
        // threshold.
        Biome biome = worldIn.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);

        // Warm biomes move on to the next stage in any season
        if (temp >= 0.9f && nextStage != null && random.nextInt(5) == 0) {
            
            // This branch does not return. In a warm winter the winter branch can also fire,
            // rewriting the same state built from the original values, so the combined chance is 1
            // - (4/5)(4/5) = 9/25 per tick.
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
            .func_206870_a(LeavesBlock.field_208494_a, distance)
            .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }
        // Winter, any temperature: 1 in 5 per tick.
        if ("WINTER".equals(currentSeason) && nextStage != null && random.nextInt(5) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                .func_206870_a(LeavesBlock.field_208494_a, distance)
                .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }
        // Spring: half of all ticks advance the block, so it rarely survives long into spring.
        if ("SPRING".equals(currentSeason) && nextStage != null && random.nextInt(2) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                .func_206870_a(LeavesBlock.field_208494_a, distance)
                .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }
        // Summer uses the same odds as spring. Fall has no branch, so below 0.9 these leaves hold
        // through all of fall.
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
 * Constant fire values for every state and face.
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
