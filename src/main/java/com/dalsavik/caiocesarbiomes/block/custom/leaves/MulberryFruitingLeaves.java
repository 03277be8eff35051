/*
 * Sheds fruit: each seasonal transition, and each func_225533_a_ call where field_72995_K is
 * false, spawns one MULBERRIES item above the block and swaps in a different mulberry block. The
 * func_225542_b_ override runs LeavesBlock's handling, confirms this block is still at pos, then
 * reads the season and the biome temperature there. It tries its branches in order: winter goes to
 * MULBERRY_WINTER_BRANCHES; winter or fall below 0.89 goes to MULBERRY_FALL_LEAVES; spring below
 * 0.89 goes back to MULBERRY_LEAVES. Every swap keeps the current distance and persistent values,
 * and summer brings no change.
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

public class MulberryFruitingLeaves extends LeavesBlock implements IForgeShearable {

    public MulberryFruitingLeaves(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        // Skips all fruit drops and swaps if LeavesBlock's handling already replaced this block.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        Biome biome = worldIn.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);

        // This 1-in-35 winter roll applies at any temperature. The return matters: without it, the
        // later winter branch could also fire in the same call, spawning a second mulberry and
        // overwriting the winter branches with MULBERRY_FALL_LEAVES.
        if ("WINTER".equals(currentSeason) && random.nextInt(35) == 0) {
            int dropCount = 1;
            ItemStack itemStack = new ItemStack(ModItems.MULBERRIES.get(), dropCount);
            // The item appears at the horizontal middle of the block, one unit above its base; for
            // example, pos (10, 64, -3) gives (10.5, 65, -2.5).
            ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);
            worldIn.func_217376_c(itemEntity);
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            worldIn.func_180501_a(pos, TreeBlocks.MULBERRY_WINTER_BRANCHES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
            return;
        }

        // Below 0.89, fall gives a 1-in-25 roll to MULBERRY_FALL_LEAVES. At 0.89 or warmer, fall
        // and spring never change this block.
        if (temp < 0.89f && "FALL".equals(currentSeason) && random.nextInt(25) == 0) {
            int dropCount = 1;
            ItemStack itemStack = new ItemStack(ModItems.MULBERRIES.get(), dropCount);
            ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);
            worldIn.func_217376_c(itemEntity);
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            worldIn.func_180501_a(pos, TreeBlocks.MULBERRY_FALL_LEAVES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
        }

        // Reached in winter only when the 1-in-35 roll above failed. Below 0.89, a winter call
        // therefore swaps to MULBERRY_WINTER_BRANCHES with chance 1/35, and otherwise to
        // MULBERRY_FALL_LEAVES with 1/5 of the remaining 34/35, which is 34/175, about 0.194.
        if (temp < 0.89f && "WINTER".equals(currentSeason) && random.nextInt(5) == 0) {
            int dropCount = 1;
            ItemStack itemStack = new ItemStack(ModItems.MULBERRIES.get(), dropCount);
            ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);
            worldIn.func_217376_c(itemEntity);
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            worldIn.func_180501_a(pos, TreeBlocks.MULBERRY_FALL_LEAVES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
        }
        // A spring call below 0.89 returns the block to plain MULBERRY_LEAVES, still dropping one
        // mulberry.
        if (temp < 0.89f && "SPRING".equals(currentSeason) && random.nextInt(25) == 0) {
            int dropCount = 1;
            ItemStack itemStack = new ItemStack(ModItems.MULBERRIES.get(), dropCount);
            ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);
            worldIn.func_217376_c(itemEntity);
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            worldIn.func_180501_a(pos, TreeBlocks.MULBERRY_LEAVES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
        }
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // No season, hand or held-item check is made, so every use drops one mulberry while
        // worldIn.field_72995_K is false. SUCCESS is returned either way. The swap carries over
        // this block's distance and persistent values.
        if (!worldIn.field_72995_K) {
            // One mulberry per use, spawned at the same point as the seasonal drops.
            int dropCount = 1;
            ItemStack itemStack = new ItemStack(ModItems.MULBERRIES.get(), dropCount);
            ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);
            worldIn.func_217376_c(itemEntity);

            // Transformar o bloco para MULBERRY_LEAVES
            worldIn.func_175656_a(pos, TreeBlocks.MULBERRY_LEAVES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, state.func_177229_b(LeavesBlock.field_208494_a))
                    .func_206870_a(LeavesBlock.field_208495_b, state.func_177229_b(LeavesBlock.field_208495_b)));

            // The sound plays at pos after the swap, with volume and pitch both 1.0.
            worldIn.func_184133_a(null, pos, SoundEvents.field_187571_bR, SoundCategory.BLOCKS, 1.0f, 1.0f);
        }

        return ActionResultType.SUCCESS;
    }

    /**
     * Fixed for any state, position and face, matching the values in MulberryLeaves and
     * MulberryFallLeaves.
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
