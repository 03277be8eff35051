/*
 * Avocado leaves that drop one avocado and change block, either at random on ticks or when a
 * player uses them. The tick chooses a chance from two inputs: the season, which Season.getSeason
 * reads from the day time, and the biome temperature at the block. Cool places fruit in fall and
 * winter, warm ones in summer, fall and winter, and spring never does. Using the block drops the
 * fruit at once and replaces it with plain avocado leaves from TreeBlocks instead of the supplied
 * stage. Both paths copy the leaf distance and persistence onto the new block.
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

public class AvocadoFruitingLeaves extends LeavesBlock implements IForgeShearable {
    /**
     * Block placed after a tick-driven harvest. It is read only when a swap happens, and null
     * stops the tick path but not the one on use.
     */
    private final Supplier<Block> nextStage;
    public AvocadoFruitingLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }
    /**
     * Every state ticks, persistent ones included, and the parent leaf decay runs first in the
     * tick.
     */
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // Decay runs before the fruit logic. If decay removed the block, no avocado drops and
        // nothing is placed.
        super.func_225542_b_(state, worldIn, pos, random);
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        // The season is read once, so every branch below sees the same value.
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        // Temperature is read per position, so one tree can span both bands. Cool is below 0.9,
        // warm is 0.9 or above.
        Biome biome = worldIn.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);
        // The band and season conditions exclude each other, so at most one branch runs per tick.
        // For example, temperature 0.8 in fall picks this 1 in 25 branch.
        if (temp < 0.9F && "FALL".equals(currentSeason)) {
            // Advance to the next stage
            if (nextStage != null) {
                if (random.nextInt(25) == 0) {
                    // Drop an avocado
                    int dropCount = 1;
                    ItemStack itemStack = new ItemStack(ModItems.AVOCADO.get(), dropCount);
                    ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);
                    worldIn.func_217376_c(itemEntity);
                    // The next stage must define distance and persistence, or setting them throws.
                    int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                    boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                    BlockState newState = nextStage.get()
                            .func_176223_P()
                            .func_206870_a(LeavesBlock.field_208494_a, distance)
                            .func_206870_a(LeavesBlock.field_208495_b, persistent);
                    // Flag 2 sends the change to clients without neighbour updates.
                    worldIn.func_180501_a(pos, newState, 2);
                }
            } }
        if (temp < 0.9F && "WINTER".equals(currentSeason)) {

            // Advance to the next stage
            if (nextStage != null) {
                // Cool winter is 1 in 5, five times the cool fall rate.
                if (random.nextInt(5) == 0) {
                    // Drop an avocado
                    int dropCount = 1;
                    ItemStack itemStack = new ItemStack(ModItems.AVOCADO.get(), dropCount);
                    ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);
                    worldIn.func_217376_c(itemEntity);
                    int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                    boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                    BlockState newState = nextStage.get()
                            .func_176223_P()
                            .func_206870_a(LeavesBlock.field_208494_a, distance)
                            .func_206870_a(LeavesBlock.field_208495_b, persistent);
                    worldIn.func_180501_a(pos, newState, 2);
                }
            } }

        // Warm summer uses the same 1 in 25 as cool fall, so warm trees start fruiting a season
        // earlier.
        if (temp >= 0.9F && "SUMMER".equals(currentSeason)) {
            // Advance to the next stage
            if (nextStage != null) {
                if (random.nextInt(25) == 0) {
                    // Drop an avocado
                    int dropCount = 1;
                    // Same drop and swap as the other branches; only the chance and conditions
                    // differ.
                    ItemStack itemStack = new ItemStack(ModItems.AVOCADO.get(), dropCount);
                    ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);
                    worldIn.func_217376_c(itemEntity);
                    int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                    boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                    BlockState newState = nextStage.get()
                            .func_176223_P()
                            .func_206870_a(LeavesBlock.field_208494_a, distance)
                            .func_206870_a(LeavesBlock.field_208495_b, persistent);
                    worldIn.func_180501_a(pos, newState, 2);
                }
            } }
        if (temp >= 0.9F && "FALL".equals(currentSeason)) {

            // Advance to the next stage
            if (nextStage != null) {
                // Warm fall rises to 1 in 5.
                if (random.nextInt(5) == 0) {
                    // Drop an avocado
                    int dropCount = 1;
                    ItemStack itemStack = new ItemStack(ModItems.AVOCADO.get(), dropCount);
                    ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);
                    worldIn.func_217376_c(itemEntity);
                    int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                    boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                    BlockState newState = nextStage.get()
                            .func_176223_P()
                            .func_206870_a(LeavesBlock.field_208494_a, distance)
                            .func_206870_a(LeavesBlock.field_208495_b, persistent);
                    worldIn.func_180501_a(pos, newState, 2);
                }
            } }

        if (temp >= 0.9F && "WINTER".equals(currentSeason)) {

            // Advance to the next stage
            if (nextStage != null) {
                // Warm winter is 1 in 2, half of all ticks.
                if (random.nextInt(2) == 0) {
                    // Drop an avocado
                    int dropCount = 1;
                    ItemStack itemStack = new ItemStack(ModItems.AVOCADO.get(), dropCount);
                    ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);
                    worldIn.func_217376_c(itemEntity);
                    int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                    boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                    BlockState newState = nextStage.get()
                            .func_176223_P()
                            .func_206870_a(LeavesBlock.field_208494_a, distance)
                            .func_206870_a(LeavesBlock.field_208495_b, persistent);
                    worldIn.func_180501_a(pos, newState, 2);
                }
            } }


    } @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Only the server spawns the fruit and changes the block. No season, temperature or
        // nextStage check applies, so any use yields one avocado right away.
        if (!worldIn.field_72995_K) {
            int dropCount = 1;
            ItemStack itemStack = new ItemStack(ModItems.AVOCADO.get(), dropCount);
            ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);
            // The fruit is spawned before the swap below, which uses the two-argument set and so
            // also notifies neighbours, unlike flag 2 in the tick path.
            worldIn.func_217376_c(itemEntity);
            // The plain leaves keep the copied distance and persistence, as in the tick path.
            worldIn.func_175656_a(pos, TreeBlocks.AVOCADO_LEAVES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, state.func_177229_b(LeavesBlock.field_208494_a))
                    .func_206870_a(LeavesBlock.field_208495_b, state.func_177229_b(LeavesBlock.field_208495_b)));
            // A null player argument sends the sound to every nearby player, the user included.
            worldIn.func_184133_a(null, pos, SoundEvents.field_187571_bR, SoundCategory.BLOCKS, 1.0f, 1.0f);
        }
        // Success is returned on both sides, so the client also treats the use as handled even
        // though it changed nothing.
        return ActionResultType.SUCCESS;
    }
    /**
     * Fixed fire values for every state, face and position.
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
