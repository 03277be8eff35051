/*
 * Runs the fruit-bearing fall stage of elderberry leaves: each random tick first lets the vanilla
 * leaf logic run, then reads the season from the day time and the biome temperature here, and may
 * drop one elderberry and swap in ELDERBERRY_WINTER_BRANCHES. A right-click on the server drops
 * one elderberry and swaps in ELDERBERRY_FALL_LEAVES instead. Both paths copy the leaf's distance
 * and persistent properties onto the new block, so its decay state carries over.
 */
package com.dalsavik.caiocesarbiomes.block.custom.leaves;

import com.dalsavik.caiocesarbiomes.Seasons.Season;
import com.dalsavik.caiocesarbiomes.block.TreeBlocks;
import com.dalsavik.caiocesarbiomes.item.ModItems;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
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

/**
 * Fall stage of the elderberry leaves still bearing fruit. Random ticks drop a fruit and turn the
 * block into ELDERBERRY_WINTER_BRANCHES, on the same seasons and odds as the plain fall leaves. A
 * right-click picks a fruit and leaves ELDERBERRY_FALL_LEAVES.
 */
public class ElderberryFallFruitingLeaves extends LeavesBlock implements IForgeShearable {

    public ElderberryFallFruitingLeaves(AbstractBlock.Properties properties) {
        super(properties);
    }

    /**
     * Returning true for every state means persistent, player-placed leaves also get random ticks,
     * so they follow the season cycle too.
     */
    @Override
    public boolean func_149653_t(BlockState state) { return true; }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        // The parent tick can decay and remove these leaves. Without this check, a removed block
        // would still drop fruit and be replaced by branches.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        // Seasons last 8 days of 24000 ticks each. For example, day time 200000 is day 8, and 8 /
        // 8 = 1 gives SUMMER.
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        Biome biome = worldIn.func_226691_t_(pos);
        // The temperature only matters in fall: at 0.39 or above, a fall tick passes every branch
        // and nothing changes.
        float temp = biome.func_225486_c(pos);

        // 1. Fall: only below 0.39, at 1 in 75, about 1.3% per tick. The else-if chain means at
        // most one change happens per call.
        if (temp < 0.39f && "FALL".equals(currentSeason) && random.nextInt(75) == 0) {
            // The fruit spawns centred one block above this position rather than inside the leaf.
            int dropCount = 1;
            ItemStack itemStack = new ItemStack(ModItems.ELDERBERRIES.get(), dropCount);
            ItemEntity itemEntity = new ItemEntity(
                    worldIn,
                    pos.func_177958_n() + 0.5,
                    pos.func_177956_o() + 1,
                    pos.func_177952_p() + 0.5,
                    itemStack
            );
            worldIn.func_217376_c(itemEntity);
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            // Flag 3 notifies neighbours and sends the change to clients.
            worldIn.func_180501_a(pos, TreeBlocks.ELDERBERRY_WINTER_BRANCHES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
        }
        // 2. Winter: 1 in 15 (6.7%), regardless of temperature.
        else if ("WINTER".equals(currentSeason) && random.nextInt(15) == 0) {
            // Winter repeats the fall body with no temperature test, so a warm-biome tree that
            // kept its fruit through fall sheds it here.
            int dropCount = 1;
            ItemStack itemStack = new ItemStack(ModItems.ELDERBERRIES.get(), dropCount);
            ItemEntity itemEntity = new ItemEntity(
                    worldIn,
                    pos.func_177958_n() + 0.5,
                    pos.func_177956_o() + 1,
                    pos.func_177952_p() + 0.5,
                    itemStack
            );
            worldIn.func_217376_c(itemEntity);
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.ELDERBERRY_WINTER_BRANCHES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
        }
        // 3. Spring: 1 in 5 (20%).
        else if ("SPRING".equals(currentSeason) && random.nextInt(5) == 0) {
            // Spring handling is the same drop and swap to winter branches; only the odds differ.
            int dropCount = 1;
            ItemStack itemStack = new ItemStack(ModItems.ELDERBERRIES.get(), dropCount);
            ItemEntity itemEntity = new ItemEntity(
                    worldIn,
                    pos.func_177958_n() + 0.5,
                    pos.func_177956_o() + 1,
                    pos.func_177952_p() + 0.5,
                    itemStack
            );
            worldIn.func_217376_c(itemEntity);
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.ELDERBERRY_WINTER_BRANCHES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
        }
        // 4. Summer: 1 in 2 (50%), so fruit left over this late clears within a few ticks.
        else if ("SUMMER".equals(currentSeason) && random.nextInt(2) == 0) {
            // The body is the same drop and swap as in the other branches. Only the season test
            // and the 1 in 2 roll separate it.
            int dropCount = 1;
            ItemStack itemStack = new ItemStack(ModItems.ELDERBERRIES.get(), dropCount);
            ItemEntity itemEntity = new ItemEntity(
                    worldIn,
                    pos.func_177958_n() + 0.5,
                    pos.func_177956_o() + 1,
                    pos.func_177952_p() + 0.5,
                    itemStack
            );
            worldIn.func_217376_c(itemEntity);
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.ELDERBERRY_WINTER_BRANCHES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
        }
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Client calls skip the drop, so only the server spawns the item and the client never
        // creates a duplicate.
        if(!worldIn.field_72995_K){
                int dropCount = 1;
                ItemStack itemStack = new ItemStack(ModItems.ELDERBERRIES.get(), dropCount);
                ItemEntity itemEntity = new ItemEntity(
                        worldIn,
                        pos.func_177958_n() + 0.5,
                        pos.func_177956_o() + 1,
                        pos.func_177952_p() + 0.5,
                        itemStack
                );
                worldIn.func_217376_c(itemEntity);
                // This reset copies distance and persistent onto ELDERBERRY_FALL_LEAVES, as the
                // tick path does.
                worldIn.func_175656_a(pos, TreeBlocks.ELDERBERRY_FALL_LEAVES.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, state.func_177229_b(LeavesBlock.field_208494_a))
                        .func_206870_a(LeavesBlock.field_208495_b, state.func_177229_b(LeavesBlock.field_208495_b)));
                // A null player makes the sound reach every nearby player, the one who clicked
                // included.
                worldIn.func_184133_a(null, pos, SoundEvents.field_187571_bR, SoundCategory.BLOCKS, 1.0f, 1.0f);
            }
        // SUCCESS is returned on both sides, even when nothing changed on the client, so the click
        // counts as handled there too.
        return ActionResultType.SUCCESS;
    }

    /**
     * Every state returns 90, the same value the avocado and fig leaves use.
     */
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 90;
    }

    /**
     * The spread speed of 100 also matches the avocado and fig leaves.
     */
    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100;
    }
}
