/*
 * Sapling block that grows one of two TreeFeatures entries, picked at random by the nested
 * CooperBeechTree each time SaplingBlock asks it for a feature. The constructor wires that tree
 * in. Fire values are constant, and the client render hook runs on its own.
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

public class CooperBeechSapling extends SaplingBlock
{
    public CooperBeechSapling()
    {
        // Each block instance gets its own CooperBeechTree; properties are built from a Blocks
        // field plus 0.0F and a SoundType.
        super(new CooperBeechTree(), AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t).func_200943_b(0.0F).func_200947_a(SoundType.field_185850_c));
    }

    /**
     * Client-only; it reads ModBlocks.COOPER_BEECH_SAPLING.get(), so call it once that block is
     * registered.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer()
    {
        RenderTypeLookup.setRenderLayer((Block) ModBlocks.COOPER_BEECH_SAPLING.get(), RenderType.func_228643_e_());
    }

    /**
     * 80 for every state, position and face; spread speed below is a fixed 60.
     */
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face)
    {
        return 80;
    }

    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face)
    {
        return 60;
    }

    private static class CooperBeechTree extends Tree
    {
        /**
         * largeHive is not read; only random decides which feature grows.
         */
        @Nullable
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive)
        {
            // nextInt(10) yields 0 to 9, so only a 0 picks COOPER_BEECH_BIG_TREE, about one grow
            // in 10; a roll of 3, for example, falls through to COOPER_BEECH_TREE.
            if (random.nextInt(10) == 0) return TreeFeatures.COOPER_BEECH_BIG_TREE;
            return TreeFeatures.COOPER_BEECH_TREE;
        }
    }
}
