/*
 * Sapling block that grows one of two holly features, chosen at random by the nested HollyTree
 * whenever SaplingBlock asks it for a feature. The constructor wires in that tree. Fire values are
 * fixed, and the render hook is client-only.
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

public class HollySapling extends SaplingBlock
{
    public HollySapling()
    {
        // Each block gets its own HollyTree; properties come from a Blocks field plus 0.0F and a
        // SoundType.
        super(new HollyTree(), AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t).func_200943_b(0.0F).func_200947_a(SoundType.field_185850_c));
    }

    /**
     * Client-only; requires ModBlocks.HOLLY_SAPLING to be registered beforehand.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer()
    {
        RenderTypeLookup.setRenderLayer((Block) ModBlocks.HOLLY_SAPLING.get(), RenderType.func_228643_e_());
    }

    /**
     * Returns 80 regardless of arguments; spread below is 60.
     */
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face)
    {
        return 80;
    }

    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face)
    {
        return 60;
    }

    private static class HollyTree extends Tree
    {
        /**
         * largeHive plays no part; only the roll matters.
         */
        @Nullable
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive)
        {
            // nextInt(10) returns 0 to 9 and only 8 selects HOLLY_TREE1, so about one grow in 10
            // gets it; a roll of 0 or 9 gives HOLLY_TREE2.
            if (random.nextInt(10) == 8) return TreeFeatures.HOLLY_TREE1;
            return TreeFeatures.HOLLY_TREE2;
        }
    }
}
