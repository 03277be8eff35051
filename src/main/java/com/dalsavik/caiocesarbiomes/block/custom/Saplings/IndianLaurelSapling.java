/*
 * Defines a sapling block limited to biomes whose temperature at its position is between 0.80 and
 * 1.60 inclusive. Growth, fertilization and right-click use each check that range before deferring
 * to SaplingBlock. A right-click on the side where field_72995_K is false also sends the player a
 * message naming the problem. Once growth proceeds, the inner IndianLaurelTree supplies the
 * feature to place; it is a BigTree passed to the superclass in the constructor. It has one fixed
 * normal feature and one fixed big feature, with no random choice.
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
import net.minecraft.block.trees.BigTree;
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

/**
 * The 0.80–1.60 bounds are written out separately in four places: the growth gate, the
 * fertilization check and both branches of the right-click handler. A change to the range must
 * touch all four copies to keep them in step.
 */
public class IndianLaurelSapling extends SaplingBlock {
    public IndianLaurelSapling() {
        // Each sapling block gets its own IndianLaurelTree. Its properties start from
        // Blocks.field_196674_t, and then 0.0F and the given SoundType are applied on top.
        super(
            new IndianLaurelTree(),
            AbstractBlock.Properties
                .func_200950_a(Blocks.field_196674_t)
                .func_200943_b(0.0F)
                .func_200947_a(SoundType.field_185850_c)
        );
    }

    /* ------------------------------------------------------------------ */
    /* Render Layer                                                        */
    /* ------------------------------------------------------------------ */
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        // The plain and potted blocks get the same render type so both draw alike. @OnlyIn marks
        // this method as client-only.
        RenderTypeLookup.setRenderLayer(TreeBlocks.INDIAN_LAUREL_SAPLING.get(),       RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_INDIAN_LAUREL_SAPLING.get(), RenderType.func_228643_e_());
    }

    /* ------------------------------------------------------------------ */
    /* Growth Gates                                                       */
    /* ------------------------------------------------------------------ */
    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        // The strict comparisons below make the range inclusive. Both 0.80 and 1.60 grow, while
        // 1.61 returns before SaplingBlock gets the call.
        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);
        float minTemp   = 0.80F;  // Minimum temperature for Indian Laurel Trees
        float maxTemp   = 1.60F;  // Maximum temperature for Indian Laurel Trees

        // Check if the biome temperature is within bounds
        if (biomeTemp < minTemp || biomeTemp > maxTemp) return;

        // Proceed with growth if all conditions are met
        super.func_225542_b_(state, world, pos, random);
    }

    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // Only a World can supply a biome here, so any other IBlockReader is refused outright.
        if (!(worldIn instanceof World)) return false;

        World world = (World) worldIn;
        Biome biome = world.func_226691_t_(pos);
        float temp  = biome.func_225486_c(pos);      // Biome temperature

        // Condition for Indian Laurel Trees
        boolean tooHot  = temp > 1.6F; // Temperature above 1.6 is too hot for Indian Laurel Trees
        // 0.8F and 0.80F are the same float, so this check and the growth gate agree exactly. For
        // example, 0.79 returns false here.
        boolean tooCold = temp < 0.8F; // Temperature below 0.8 is too cold for Indian Laurel Trees

        if (tooHot || tooCold) return false;

        // Allow fertilization if conditions are met
        return super.func_176473_a(worldIn, pos, state, isClient);
    }

    @Override
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        // All four parameters are ignored, so once the fertilization check has passed nothing else
        // can make the attempt fail.
        return true; // 100 % bone‑meal success
    }

    /* ------------------------------------------------------------------ */
    /* Interaction with right-click                                           */
    /* ------------------------------------------------------------------ */
    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // The other branch repeats the checks without the message.
        if (!worldIn.field_72995_K) {
            float temp      = worldIn.func_226691_t_(pos).func_225486_c(pos);
            float minTemp   = 0.80F;  // Minimum temperature for Indian Laurel Trees
            float maxTemp   = 1.60F;  // Maximum temperature for Indian Laurel Trees

            // Cold is tested first, so a too-cold biome gets only the cold message. Each refusal
            // returns SUCCESS without calling super, which ends the interaction there.
            if (temp < minTemp) {
                player.func_145747_a(new StringTextComponent("This biome is too cold for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }
            if (temp > maxTemp) {
                player.func_145747_a(new StringTextComponent("This biome is too hot for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }

            // Only an in-range temperature reaches SaplingBlock's own handling.
            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }
        float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        // The same range is repeated here so both sides of the field_72995_K check agree on
        // whether the sapling is refused, just without a message.
        if (clientTemp < 0.80F || clientTemp > 1.60F) {
            return ActionResultType.SUCCESS;
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }

    /* ------------------------------------------------------------------ */
    /* Flammability                                                       */
    /* ------------------------------------------------------------------ */
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) { return 80; }
    /**
     * Both values are constants, the same for every face and position.
     */
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) { return 60; }

    /* ------------------------------------------------------------------ */
    /* Inner tree generator                                               */
    /* ------------------------------------------------------------------ */
    private static class IndianLaurelTree extends BigTree {
        /**
         * As a BigTree, this class supplies two features: this one for the ordinary case and the
         * one below for the big case.
         */
        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            // Always the same feature, whatever random and largeHive are.
            return TreeFeatures.INDIAN_LAUREL_TREE;
        }

        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225547_a_(Random rand) {
            // The big form has no random choice either: rand is unused, and BIG_INDIAN_LAUREL_TREE
            // is returned on every call.
            return TreeFeatures.BIG_INDIAN_LAUREL_TREE;
        }
    }
}
