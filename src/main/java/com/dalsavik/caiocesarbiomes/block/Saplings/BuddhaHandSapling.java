/*
 * Defines a sapling block that grows into TreeFeatures.BUDDHA_HAND_TREE through the private
 * BuddhaHandTree handed to SaplingBlock's constructor. Its properties follow the same chain as the
 * other saplings here: a vanilla block's set plus two changed settings. Unlike most of them, it
 * looks up its registered sapling in TreeBlocks instead of ModBlocks.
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

public class BuddhaHandSapling extends SaplingBlock {
    
    public BuddhaHandSapling() {
        // Each sapling block instance gets its own new BuddhaHandTree, which SaplingBlock keeps
        // and consults when the sapling grows.
        super(
                new BuddhaHandSapling.BuddhaHandTree(),
                AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t)
                        .func_200943_b(0.0F)
                        .func_200947_a(SoundType.field_185850_c)
        );
    }

    /**
     * Client-only. It must run after TreeBlocks registration, because get() reads the registered
     * block.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        // The sapling is fetched from TreeBlocks here, so the render type attaches to whatever
        // instance TreeBlocks registered under BUDDHA_HAND_SAPLING.
        RenderTypeLookup.setRenderLayer(TreeBlocks.BUDDHA_HAND_SAPLING.get(), RenderType.func_228643_e_());
    }

    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // Forge fire hooks, together with getFireSpreadSpeed below: flammability 80 and spread
        // speed 60, for any state, position or face.
        return 80;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60;
    }
    
    

    
    /**
     * Ignores both the random source and largeHive, so every growth attempt picks the same
     * feature.
     */
    private static class BuddhaHandTree extends Tree {

        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            // SaplingBlock reaches this through the Tree instance given to its constructor, so the
            // value read from TreeFeatures here decides what the sapling grows into.
            return TreeFeatures.BUDDHA_HAND_TREE;
        }
    }

}
