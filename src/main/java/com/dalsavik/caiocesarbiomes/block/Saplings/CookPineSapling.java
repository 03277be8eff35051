/*
 * Sapling block whose nested CookPineTree always returns TreeFeatures.COOK_PINE_TREE, so growth
 * places that one feature. SaplingBlock receives the tree through the constructor. The fire values
 * are constants, and the client-only render hook is separate from all of that.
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

public class CookPineSapling extends SaplingBlock
{
    public CookPineSapling()
    {
        // A fresh CookPineTree for each block instance; properties are built from a Blocks field,
        // with 0.0F and a SoundType applied.
        super(new CookPineTree(), AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t).func_200943_b(0.0F).func_200947_a(SoundType.field_185850_c));
    }

    /**
     * Client-only, and it calls ModBlocks.COOK_PINE_SAPLING.get(), so it must run after that block
     * is registered.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer()
    {
        RenderTypeLookup.setRenderLayer((Block) ModBlocks.COOK_PINE_SAPLING.get(), RenderType.func_228643_e_());
    }

    /**
     * Returns 80 whatever the state, position or face.
     */
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face)
    {
        return 80;
    }

    /**
     * Returns 60 whatever the arguments.
     */
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face)
    {
        return 60;
    }

    private static class CookPineTree extends Tree
    {
        /**
         * Neither random nor largeHive changes the feature returned.
         */
        @Nullable
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive)
        {
            return TreeFeatures.COOK_PINE_TREE;
        }
    }
}
