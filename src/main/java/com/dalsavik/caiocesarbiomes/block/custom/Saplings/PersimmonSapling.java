/*
 * Sapling block that lets func_225542_b_ and func_176473_a defer to SaplingBlock only when the
 * temp read at its position lies between 0.4 and 0.89 inclusive; that window is the only
 * condition. func_225533_a_ checks the same window on a click and messages the player when
 * field_72995_K is false. PersimmonTree picks at random between a regular and a fancy configured
 * feature for the parent to use.
 */
package com.dalsavik.caiocesarbiomes.block.custom.Saplings;

import com.dalsavik.caiocesarbiomes.World.worldgen.features.features.TreeFeatures;
import com.dalsavik.caiocesarbiomes.block.TreeBlocks;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SaplingBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.trees.Tree;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class PersimmonSapling extends SaplingBlock {

    public PersimmonSapling() {
        // Copies the properties of Blocks.field_196674_t and applies func_200943_b(0F) and
        // func_200947_a over them; PersimmonTree is the tree object the parent uses.
        super(new PersimmonTree(),
                AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t)
                        .func_200943_b(0F)
                        .func_200947_a(SoundType.field_185850_c));
    }

    /**
     * Client-only: sets one func_228643_e_ render type for both the planted and the potted
     * TreeBlocks entries, reading each through get() at call time.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(TreeBlocks.PERSIMMON_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_PERSIMMON_SAPLING.get(), RenderType.func_228643_e_());
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        float biomeTemp = world.func_226691_t_(pos)
                .func_225486_c(pos);
        float minTemp = 0.4f;
        float maxTemp = 0.89f;

        // The window is inclusive: 0.4f and 0.89f pass, while 0.39f or 0.9f ends the call with no
        // effect. These literals are repeated in func_176473_a and func_225533_a_ and must be
        // changed together.
        if (biomeTemp >= minTemp && biomeTemp <= maxTemp) {
            super.func_225542_b_(state, world, pos, random);
        }
    }

    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // A reader that is not a World gives no biome access here, so it is refused.
        if (!(worldIn instanceof World))
            return false;

        World world = (World) worldIn;
        Biome biome = world.func_226691_t_(pos);

        float temp = biome.func_225486_c(pos);
        boolean tooHot = temp > 0.89f;
        boolean tooCold = temp < 0.4f;

        if (tooHot || tooCold) {
            return false;
        }

        // This is reached only inside the window, so the parent decides only for in-range spots.
        return super.func_176473_a(worldIn, pos, state, isClient);
    }

    @Override
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        // Always returns true, with no chance roll; the window is enforced only in func_176473_a
        // and func_225542_b_.
        return true;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player,
            Hand handIn, BlockRayTraceResult hit) {
        // When field_72995_K is true the same check runs without the message.
        if (!worldIn.field_72995_K) {
            float temp = worldIn.func_226691_t_(pos)
                    .func_225486_c(pos);
            float minTemp = 0.4f;
            float maxTemp = 0.89f;

            // Cold is tested before hot, so exactly one message is sent for an out-of-range spot,
            // and SUCCESS is then returned without calling the parent.
            if (temp < minTemp) {
                player.func_145747_a(
                        new StringTextComponent("This biome is too cold for this sapling."),
                        player.func_110124_au());
                return ActionResultType.SUCCESS;
            } else if (temp > maxTemp) {
                player.func_145747_a(
                        new StringTextComponent("This biome is too hot for this sapling."),
                        player.func_110124_au());
                return ActionResultType.SUCCESS;
            }

            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }
        float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        // Repeats the server test without a message, so both sides return SUCCESS for the same
        // out-of-range positions.
        if (clientTemp < 0.4f || clientTemp > 0.89f) {
            return ActionResultType.SUCCESS;
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }

    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 80;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60;
    }

    private static class PersimmonTree extends Tree {
        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random,
                boolean largeHive) {
            // nextInt(10) yields 0 to 9, so the fancy feature comes up on one roll in ten on
            // average, and the regular one otherwise.
            if (random.nextInt(10) == 0) {
                return TreeFeatures.PERSIMMON_FANCY_TREE;
            } else {
                return TreeFeatures.PERSIMMON_TREE;
            }
        }
    }
}
