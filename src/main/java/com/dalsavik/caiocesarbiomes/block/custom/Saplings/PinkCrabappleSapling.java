/*
 * Sapling block that defers func_225542_b_ and func_176473_a to SaplingBlock only when the temp
 * read at its position lies between 0.4 and 0.79 inclusive. func_225533_a_ tests the same window
 * on a click and sends a cold or hot message when field_72995_K is false. PinkCrabappleTree always
 * gives the parent TreeFeatures.SAPLING_PINK_CRABAPPLE_TREE, whatever its arguments.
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

public class PinkCrabappleSapling extends SaplingBlock {

    public PinkCrabappleSapling() {
        // Builds on the properties of Blocks.field_196674_t, adding func_200943_b(0F) and
        // func_200947_a; the tree object supplies the feature returned by func_225546_b_.
        super(new PinkCrabappleTree(),
                AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t)
                        .func_200943_b(0F)
                        .func_200947_a(SoundType.field_185850_c));
    }

    /**
     * Client-only: gives both the planted and the potted TreeBlocks entries the func_228643_e_
     * render type, reading each through get() when called.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(TreeBlocks.PINK_CRABAPPLE_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_PINK_CRABAPPLE_SAPLING.get(), RenderType.func_228643_e_());
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        float biomeTemp = world.func_226691_t_(pos)
                .func_225486_c(pos);
        float minTemp = 0.4f;
        float maxTemp = 0.79f;

        // Both ends count as inside: 0.79f passes, 0.8f does not, and an out-of-range call simply
        // returns. The 0.4f and 0.79f literals also appear in func_176473_a and func_225533_a_ and
        // must be kept in step.
        if (biomeTemp >= minTemp && biomeTemp <= maxTemp) {
            super.func_225542_b_(state, world, pos, random);
        }
    }

    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // Without a World there is no biome to read, so the call is refused.
        if (!(worldIn instanceof World))
            return false;

        World world = (World) worldIn;
        Biome biome = world.func_226691_t_(pos);

        float temp = biome.func_225486_c(pos);
        boolean tooHot = temp > 0.79f;
        boolean tooCold = temp < 0.4f;

        // Example: a temp of 0.85 sets tooHot, so this returns false before the parent is asked.
        if (tooHot || tooCold) {
            return false;
        }

        return super.func_176473_a(worldIn, pos, state, isClient);
    }

    @Override
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        // True on every call; only func_176473_a and func_225542_b_ enforce the temperature
        // window.
        return true;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player,
            Hand handIn, BlockRayTraceResult hit) {
        // If field_72995_K is true, the same check runs with no message.
        if (!worldIn.field_72995_K) {
            float temp = worldIn.func_226691_t_(pos)
                    .func_225486_c(pos);
            float minTemp = 0.4f;
            float maxTemp = 0.79f;

            // Cold is checked first, then hot, so one message at most is sent, and SUCCESS is
            // returned without the parent's handling.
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
        // Uses the same bounds as the server branch but sends no message, so both sides agree on
        // which clicks end at SUCCESS.
        if (clientTemp < 0.4f || clientTemp > 0.79f) {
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

    private static class PinkCrabappleTree extends Tree {
        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random,
                boolean largeHive) {
            // Returns one fixed feature; neither the random source nor the boolean changes the
            // result.
            return TreeFeatures.SAPLING_PINK_CRABAPPLE_TREE;
        }
    }
}
