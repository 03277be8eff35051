/*
 * Sapling block that grows the TreeFeatures.CITRON_TREE feature. The constructor hands a new
 * CitronTree to SaplingBlock, which asks it for the feature to place. The fire methods return
 * fixed values, and the render-layer hook runs separately on the client.
 */
package com.dalsavik.caiocesarbiomes.block.Saplings;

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
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class CitronSapling extends SaplingBlock
{
    public CitronSapling()
    {
        // Each sapling gets its own CitronTree; its properties are built from a Blocks field, then
        // take 0.0F and a SoundType.
        super(new CitronTree(), AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t).func_200943_b(0.0F).func_200947_a(SoundType.field_185850_c));
    }

    /**
     * Client-only, so call it from client setup and only after block registration, since the block
     * is looked up through TreeBlocks.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer()
    {
        RenderTypeLookup.setRenderLayer(TreeBlocks.CITRON_SAPLING.get(), RenderType.func_228643_e_());
    }

    /**
     * None of the arguments are read, so every state, position and face reports 80.
     */
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face)
    {
        return 80;
    }

    /**
     * Constant 60, likewise independent of its arguments.
     */
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face)
    {
        return 60;
    }

    private static class CitronTree extends Tree
    {
        /**
         * Both random and largeHive are ignored, so the result never varies.
         */
        @Nullable
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive)
        {
            return TreeFeatures.CITRON_TREE;
        }
    }
}
