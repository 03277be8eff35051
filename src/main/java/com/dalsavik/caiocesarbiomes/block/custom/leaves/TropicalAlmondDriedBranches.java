/*
 * Leaf block whose replacement by the nextStage block depends on both the season string and the
 * float temp read from the biome at pos, with 0.9 as the split. After the inherited LeavesBlock
 * step, and only while this block is still at pos, at most one of five guarded branches fires.
 * Each branch copies the int and boolean leaf properties onto the new block's default state. At or
 * above 0.9 the change can happen in WINTER or SPRING; below 0.9 it can happen in SPRING, SUMMER
 * or FALL.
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

public class TropicalAlmondDriedBranches extends LeavesBlock implements IForgeShearable {
    /**
     * Resolved lazily through get(). When it is null, all five branches are skipped and the block
     * never changes stage.
     */
    private final Supplier<Block> nextStage;

    public TropicalAlmondDriedBranches(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        // Stops if the inherited step left a different block at pos, so the season branches never
        // overwrite it.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }

        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        // The biome and temp are fetched on every call that passes the check, before any season
        // test, even when no branch can match the season.
        Biome biome = worldIn.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);

        //HOT BIOMES

        if (temp >= 0.9f && "WINTER".equals(currentSeason) && nextStage != null && random.nextInt(25) == 0){
            int distance = state.func_177229_b(field_208494_a);
            boolean persistent = state.func_177229_b(field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(field_208494_a, distance)
                    .func_206870_a(field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }

        if (temp >= 0.9f && "SPRING".equals(currentSeason) && nextStage != null && random.nextInt(25) == 0){
            int distance = state.func_177229_b(field_208494_a);
            boolean persistent = state.func_177229_b(field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(field_208494_a, distance)
                    .func_206870_a(field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }

        //COLD BIOMES

        if (temp < 0.9f && "SPRING".equals(currentSeason) && nextStage != null && random.nextInt(45) == 0){
            int distance = state.func_177229_b(field_208494_a);
            boolean persistent = state.func_177229_b(field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(field_208494_a, distance)
                    .func_206870_a(field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }

        if (temp < 0.9f && "SUMMER".equals(currentSeason) && nextStage != null && random.nextInt(2) == 0){
            int distance = state.func_177229_b(field_208494_a);
            boolean persistent = state.func_177229_b(field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(field_208494_a, distance)
                    .func_206870_a(field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }

        if (temp < 0.9f && "FALL".equals(currentSeason) && nextStage != null && random.nextInt(2) == 0){
            int distance = state.func_177229_b(field_208494_a);
            boolean persistent = state.func_177229_b(field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(field_208494_a, distance)
                    .func_206870_a(field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }
    }
    /**
     * Fixed at 90 for any input, matching the other leaf classes here; fire spread below is fixed
     * at 100.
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
