/*
 * Fruit-bearing fig leaves that drop a WHITE_FIG item and turn into another block, either at
 * random on season and temperature odds or when a player uses the block. func_225542_b_ first runs
 * the inherited LeavesBlock handling and stops if that changed the block. It then reads the season
 * and the biome temperature at pos to pick one branch, which drops a fig and swaps to nextStage.
 * func_225533_a_ gives the fig at once and replaces the block with WHITE_FIG_LEAVES instead of
 * nextStage. Both paths spawn one fig above the block and copy the distance and persistent values
 * into the new state.
 */
package com.dalsavik.caiocesarbiomes.block.custom.leaves;

import com.dalsavik.caiocesarbiomes.Seasons.Season;
import com.dalsavik.caiocesarbiomes.block.TreeBlocks;
import com.dalsavik.caiocesarbiomes.item.ModItems;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

public class WhiteFigFruitingLeaves extends LeavesBlock implements IForgeShearable {

    /**
     * Checked for null in every season branch. When it is null, the random path gives no fruit and
     * no change, though player use below still works.
     */
    private final Supplier<Block> nextStage;

    public WhiteFigFruitingLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }

    /**
     * Returns true for every state, as in the other leaf classes here.
     */
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    /**
     * At 0.90 or above, changes happen in SPRING (1 in 25), SUMMER (1 in 2) and FALL (1 in 2).
     * Below 0.90, they happen in FALL (1 in 10), WINTER (1 in 2) and SPRING (1 in 2). At 0.90
     * or above nothing happens in WINTER, and below 0.90 nothing happens in SUMMER.
     */
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // The inherited handling runs first here, unlike the other leaf classes, so the season
        // step below only runs after it.
        super.func_225542_b_(state, worldIn, pos, random);
        // If the inherited handling replaced or removed the block, this identity check fails and
        // the method returns, so no fig drops from a block that is no longer at pos.
        if (worldIn.func_180495_p(pos) != state) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        // The temperature comes from the biome at pos, so two trees in different biomes can follow
        // different schedules in the same season.
        Biome biome = worldIn.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);

        // Temperature and season together match at most one branch. For example, temp 0.95 in
        // SUMMER can only reach the nextInt(2) branch, so at most one fig drops per call.
        if (temp >= 0.90F && "SPRING".equals(currentSeason) && nextStage != null && random.nextInt(25) == 0) {

            // One fig per change. The entity spawns at the block's horizontal centre and one block
            // above its base, which is the block's top face.
            int dropCount = 1;
            ItemStack itemStack = new ItemStack(ModItems.WHITE_FIG.get(), dropCount);
    
            ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);
    
            worldIn.func_217376_c(itemEntity);
    
            // Read from state, which the identity check above showed is still the block at pos.
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);

            // The drop is spawned before the block swap, and both happen in the same call, so a
            // change never occurs without its fig.
            worldIn.func_180501_a(pos, newState, 2);
        }

        if (temp >= 0.90F && "SUMMER".equals(currentSeason) && nextStage != null && random.nextInt(2) == 0) {

            int dropCount = 1;
            ItemStack itemStack = new ItemStack(ModItems.WHITE_FIG.get(), dropCount);
    
            ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);
    
            worldIn.func_217376_c(itemEntity);

            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);

            worldIn.func_180501_a(pos, newState, 2);
        }

        if (temp >= 0.90F && "FALL".equals(currentSeason) && nextStage != null && random.nextInt(2) == 0) {
            int dropCount = 1;
            ItemStack itemStack = new ItemStack(ModItems.WHITE_FIG.get(), dropCount);
    
            ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);
    
            worldIn.func_217376_c(itemEntity);

            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);

            worldIn.func_180501_a(pos, newState, 2);
        }

        // Below 0.90 the fruiting window shifts later in the year: FALL at 1 in 10, about 10
        // percent per call, then WINTER and SPRING at 1 in 2.
        if (temp < 0.90F && "FALL".equals(currentSeason) && nextStage != null && random.nextInt(10) == 0) {

            int dropCount = 1;
            ItemStack itemStack = new ItemStack(ModItems.WHITE_FIG.get(), dropCount);
    
            ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);
    
            worldIn.func_217376_c(itemEntity);

            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);

            worldIn.func_180501_a(pos, newState, 2);
        }

        if (temp < 0.90F && "WINTER".equals(currentSeason) && nextStage != null && random.nextInt(2) == 0) {

            int dropCount = 1;
            ItemStack itemStack = new ItemStack(ModItems.WHITE_FIG.get(), dropCount);
    
            ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);
    
            worldIn.func_217376_c(itemEntity);

            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);

            worldIn.func_180501_a(pos, newState, 2);
        }

        if (temp < 0.90F && "SPRING".equals(currentSeason) && nextStage != null && random.nextInt(2) == 0) {

            int dropCount = 1;
            ItemStack itemStack = new ItemStack(ModItems.WHITE_FIG.get(), dropCount);
    
            ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);
    
            worldIn.func_217376_c(itemEntity);

            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);

            worldIn.func_180501_a(pos, newState, 2);
        }
    }

    /**
     * Gives the fig on demand. When field_72995_K is false, it spawns one WHITE_FIG above the
     * block, swaps to WHITE_FIG_LEAVES and plays a sound. It does not check the season, the
     * temperature, the hand or what the player holds.
     */
    @Override
    public ActionResultType func_225533_a_(BlockState blockState, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {

        if (!worldIn.field_72995_K) {

            int dropCount = 1;
            ItemStack itemStack = new ItemStack(ModItems.WHITE_FIG.get(), dropCount);
    
            ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);
    
            worldIn.func_217376_c(itemEntity);

            // The fruiting block's distance and persistent values carry over, as in the season changes above.
            worldIn.func_175656_a(pos, TreeBlocks.WHITE_FIG_LEAVES.get().func_176223_P().func_206870_a(LeavesBlock.field_208494_a, blockState.func_177229_b(LeavesBlock.field_208494_a)).func_206870_a(LeavesBlock.field_208495_b, blockState.func_177229_b(LeavesBlock.field_208495_b)));

            // Plays at pos with volume and pitch both 1.0, and the player argument is null.
            worldIn.func_184133_a(null, pos, SoundEvents.field_187571_bR, SoundCategory.BLOCKS, 1.0F, 1.0F);
        }

        // SUCCESS is returned on both sides, including the side where field_72995_K is true and
        // nothing was changed.
        return ActionResultType.SUCCESS;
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
