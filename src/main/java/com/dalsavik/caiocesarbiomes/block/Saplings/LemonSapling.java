/*
 * Sapling block that always grows TreeFeatures.LEMON_TREE. The constructor gives SaplingBlock a
 * new LemonTree, which returns that single feature whenever asked. Flammability and spread speed
 * are constants, and the render-layer hook is separate, client-side setup.
 */
package com.dalsavik.caiocesarbiomes.block.Saplings;

import com.dalsavik.caiocesarbiomes.World.worldgen.features.features.TreeFeatures;
import com.dalsavik.caiocesarbiomes.block.TreeBlocks;

import java.util.Random;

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

public class LemonSapling extends SaplingBlock {
    public LemonSapling() {
        // Properties are built from a Blocks field, then take 0.0F and a SoundType; each block
        // gets its own LemonTree.
        super(new LemonSapling.LemonTree(), AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t).func_200943_b(0.0F).func_200947_a(SoundType.field_185850_c));
    }

    /**
     * Client-only; it must run after block registration, since the block is fetched through
     * TreeBlocks.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(TreeBlocks.LEMON_SAPLING.get(), RenderType.func_228643_e_());
    }

    /**
     * Every state, position and face gets 80; the arguments are not read.
     */
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 80;
    }

    /**
     * Likewise constant, at 60.
     */
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60;
    }

    private static class LemonTree extends Tree {
        /**
         * Private, yet the enclosing class's constructor can still call it because LemonTree is a
         * nested type.
         */
        private LemonTree() {
        }

        /**
         * Returns the shared feature without reading random or largeHive.
         */
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            return TreeFeatures.LEMON_TREE;
        }
    }
}
