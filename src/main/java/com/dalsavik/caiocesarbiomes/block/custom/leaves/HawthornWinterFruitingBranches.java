/*
 * Turns berry-laden winter branches into bare winter branches in two ways: a server random tick in
 * spring or summer, or a player's right-click. Each conversion spawns one hawthorn berry item
 * above the block. Both paths build the new state from HAWTHORN_WINTER_BRANCHES' default state and
 * copy the leaf distance and persistent values, so LeavesBlock's decay rules carry on across the
 * swap. The tick path first lets LeavesBlock run its own decay and stops if the block is gone. The
 * click path does its work only on the server side.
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
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

/**
 * Winter branches still holding berries. In spring or summer they drop a berry and become bare
 * winter branches; fall and winter leave them as they are. A right-click picks a berry and turns
 * them into the same bare branches.
 */
public class HawthornWinterFruitingBranches extends LeavesBlock implements IForgeShearable {
    public HawthornWinterFruitingBranches(AbstractBlock.Properties properties) {
        super(properties);
    }

    /**
     * Returning true for every state makes even persistent or near-log branches receive random
     * ticks. LeavesBlock by default ticks only leaves that are about to decay, and the seasonal
     * swap depends on these ticks.
     */
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // The parent's random tick may decay and remove non-persistent leaves that are too far
        // from a log. It runs first, and the check below stops before a removed block could be
        // replaced or drop a berry.
        super.func_225542_b_(state, worldIn, pos, random);
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        // The season string is derived from the world's day time. Only SPRING and SUMMER act
        // below, so any other value leaves the block unchanged.
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        // The season checks are separate ifs, but currentSeason holds one value, so at most one
        // conversion runs per call. Temperature plays no part here.
        if ("SPRING".equals(currentSeason) && random.nextInt(2) == 0) {
            int dropCount = 1;
            ItemStack itemStack = new ItemStack(ModItems.HAWTHORN_BERRIES.get(), dropCount);
            // The berry spawns at the centre of the block's top face: for a block at (10, 64, -3)
            // the item appears at (10.5, 65, -2.5).
            ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);
            worldIn.func_217376_c(itemEntity);
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            // Flag 3 both notifies neighbouring blocks and sends the change to clients. Distance
            // and persistent are copied so the bare branches decay, or stay, exactly as these
            // would have.
            worldIn.func_180501_a(pos, TreeBlocks.HAWTHORN_WINTER_BRANCHES.get().func_176223_P().func_206870_a(LeavesBlock.field_208494_a, distance).func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
        }

        // Same 1 in 2 roll and conversion as spring, so in either warm season a block changes
        // after 2 ticks on average.
        if ("SUMMER".equals(currentSeason) && random.nextInt(2) == 0) {
            int dropCount = 1;
            ItemStack itemStack = new ItemStack(ModItems.HAWTHORN_BERRIES.get(), dropCount);
            ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);
            worldIn.func_217376_c(itemEntity);
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.HAWTHORN_WINTER_BRANCHES.get().func_176223_P().func_206870_a(LeavesBlock.field_208494_a, distance).func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
        }

    }

    /**
     * Runs on each right-click whatever the hand or held item. The client skips the body, while
     * the server spawns the berry, swaps the block and plays the sound. Because the block is
     * replaced, a second click is handled by the new block, so each fruiting block yields one
     * berry by clicking.
     */
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        if (!worldIn.field_72995_K) {
            int dropCount = 1;
            ItemStack itemStack = new ItemStack(ModItems.HAWTHORN_BERRIES.get(), dropCount);
            ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);
            worldIn.func_217376_c(itemEntity);
            // Distance and persistent are carried over as they are in the tick conversions.
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            // This setter uses the default flags, which notify neighbours and update clients,
            // matching flag 3 in the tick path.
            worldIn.func_175656_a(pos, TreeBlocks.HAWTHORN_WINTER_BRANCHES.get().func_176223_P().func_206870_a(LeavesBlock.field_208494_a, distance).func_206870_a(LeavesBlock.field_208495_b, persistent));
            // A null player makes the server send the sound to every nearby player, the clicking
            // one included.
            worldIn.func_184133_a(null, pos, SoundEvents.field_187571_bR, SoundCategory.BLOCKS, 1.0F, 1.0F);
        }

        // SUCCESS is returned on both sides, so the click counts as handled and is not passed on
        // to the held item.
        return ActionResultType.SUCCESS;
    }

    /**
     * How readily fire burns this block away; the same for every state and face.
     */
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 90;
    }

    /**
     * How readily nearby fire catches on this block; higher values spread fire faster.
     */
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100;
    }
}
