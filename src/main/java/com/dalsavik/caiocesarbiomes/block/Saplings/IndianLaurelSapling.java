/*
 * Sapling block that grows either a big or a regular Indian laurel feature, chosen at random by
 * the nested IndianLaurelTree on each request from SaplingBlock. The constructor passes the tree
 * in. Fire values are constant, and the render-layer hook is client-only.
 */
package com.dalsavik.caiocesarbiomes.block.Saplings;

import com.dalsavik.caiocesarbiomes.World.worldgen.features.features.TreeFeatures;
import com.dalsavik.caiocesarbiomes.block.ModBlocks;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SaplingBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.trees.Tree;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class IndianLaurelSapling extends SaplingBlock
{
    public IndianLaurelSapling()
    {
        // A fresh IndianLaurelTree per block; properties come from a Blocks field plus 0.0F and a
        // SoundType.
        super(new IndianLaurelTree(), AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t).func_200943_b(0.0F).func_200947_a(SoundType.field_185850_c));
    }

    /**
     * Client-only; ModBlocks.INDIAN_LAUREL_SAPLING must be registered first.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer()
    {
        RenderTypeLookup.setRenderLayer((Block) ModBlocks.INDIAN_LAUREL_SAPLING.get(), RenderType.func_228643_e_());
    }

    /**
     * 80 for any state, position or face, and 60 below for spread.
     */
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face)
    {
        return 80;
    }

    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face)
    {
        return 60;
    }

    private static class IndianLaurelTree extends Tree
    {
        @Nullable
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive)
        {
            // Only a roll of 0, out of 0 to 9, picks BIG_INDIAN_LAUREL_TREE, about once in 10;
            // largeHive is never read.
            if (random.nextInt(10) == 0) return TreeFeatures.BIG_INDIAN_LAUREL_TREE;
            return TreeFeatures.INDIAN_LAUREL_TREE;
        }
    }
}
