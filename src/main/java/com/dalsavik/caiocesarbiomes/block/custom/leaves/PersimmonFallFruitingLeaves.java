/*
 * Fruiting persimmon leaves with two paths. The tick may advance the block to nextStage depending
 * on the season. Right-clicking drops one persimmon item and reverts the block to plain persimmon
 * fall leaves. Both paths copy the old distance and persistence values into the new state. The
 * parent leaves tick runs only in one narrow case, checked first.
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
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

public class PersimmonFallFruitingLeaves extends LeavesBlock implements IForgeShearable {
    /**
     * Block the tick transition turns into. A null supplier means no seasonal change ever happens.
     */
    private final Supplier<Block> nextStage;

    public PersimmonFallFruitingLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // Only non-persistent leaves at distance 7 go to the parent tick, and they then skip the
        // seasonal step entirely. Every other state bypasses the parent logic and goes straight to
        // the season rolls.
        if (!state.func_177229_b(LeavesBlock.field_208495_b)
                && state.func_177229_b(LeavesBlock.field_208494_a) == 7) {
            super.func_225542_b_(state, worldIn, pos, random);
            return;
        }

        // Compared below against literals with equals, so a null or unmatched season string
        // changes nothing.
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        // Winter transition chance is about 1 in 15 per tick.
        if ("WINTER".equals(currentSeason)) {
            if (nextStage != null && random.nextInt(15) == 0) {
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

                BlockState newState = nextStage.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent);

                worldIn.func_180501_a(pos, newState, 2);
            }
        }

        // Spring transition: nextInt(2) gives a 1 in 2 chance.
        if ("SPRING".equals(currentSeason)) {
            if (nextStage != null && random.nextInt(2) == 0) {
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

                BlockState newState = nextStage.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent);

                worldIn.func_180501_a(pos, newState, 2);
            }
        }

        // A second independent spring roll with the same 1 in 2 odds. It builds from the original
        // state again, so at least one of the two fires with a chance of 3 in 4, and either way
        // the written state is the same.
        if ("SPRING".equals(currentSeason)) {
            if (nextStage != null && random.nextInt(2) == 0) {
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

                BlockState newState = nextStage.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent);

                worldIn.func_180501_a(pos, newState, 2);
            }
        }
    }

    /**
     * Handles a player's use of the block. It spawns the fruit, replaces the block, and plays a
     * sound, in that order. It returns SUCCESS on both sides.
     */
    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos,
                                PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // All work is skipped when the world's field_72995_K flag is true; only the false side
        // spawns, swaps and plays sound.
        if (!worldIn.field_72995_K) {
            int dropCount = 1;

            // Always one persimmon per harvest; the stack size does not depend on the player, hand
            // or hit.
            ItemStack itemStack = new ItemStack(ModItems.PERSIMMON.get(), dropCount);

            // Centres the drop on the block horizontally and one block up. For example, pos (10,
            // 64, -3) spawns at (10.5, 65, -2.5).
            ItemEntity itemEntity = new ItemEntity(worldIn,
                    pos.func_177958_n() + 0.5,
                    pos.func_177956_o() +1,
                    pos.func_177952_p() + 0.5,
                    itemStack);

            worldIn.func_217376_c(itemEntity);

            // Keep the leaf distance and persistence so the harvested leaves don't decay
            worldIn.func_175656_a(pos, TreeBlocks.PERSIMMON_FALL_LEAVES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, state.func_177229_b(LeavesBlock.field_208494_a))
                    .func_206870_a(LeavesBlock.field_208495_b, state.func_177229_b(LeavesBlock.field_208495_b)));

            // The sound is played at pos with a null player, volume 1.0 and pitch 1.0.
            worldIn.func_184133_a(null, pos, SoundEvents.field_187571_bR, SoundCategory.BLOCKS, 1.0F, 1.0F);
        }

        // SUCCESS is returned even when the guard above skipped all work.
        return ActionResultType.SUCCESS;
    }

    /**
     * Constant fire values for every state, position and face.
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
