/*
 * Sapling block that grows TreeFeatures.ORANGE_TREE. The constructor hands SaplingBlock a new
 * MandarinTree, which returns that feature on every request, so any change to ORANGE_TREE also
 * changes what this sapling grows. Fire values are constants, and the render hook runs only on the
 * client.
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

public class MandarinSapling extends SaplingBlock {
    public MandarinSapling() {
        // Properties are built from a Blocks field, then take 0.0F and a SoundType; each block
        // gets its own tree object.
        super(new MandarinSapling.MandarinTree(), AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t).func_200943_b(0.0F).func_200947_a(SoundType.field_185850_c));
    }

    /**
     * Client-only; call it from client setup after TreeBlocks has registered the sapling.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(TreeBlocks.MANDARIN_SAPLING.get(), RenderType.func_228643_e_());
    }

    /**
     * 80 for any state, position or face.
     */
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 80;
    }

    /**
     * 60, also independent of its arguments.
     */
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60;
    }

    private static class MandarinTree extends Tree {
        /**
         * Private, yet reachable from the enclosing class's constructor because MandarinTree is a
         * nested type.
         */
        private MandarinTree() {
        }

        /**
         * Ignores random and largeHive; the name says mandarin, but the feature returned is
         * ORANGE_TREE.
         */
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            return TreeFeatures.ORANGE_TREE;
        }
    }
}
