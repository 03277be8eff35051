/*
 * Defines a sapling block that always grows into TAHITI_LIME_TREE, registered through TreeBlocks.
 * The constructor hands SaplingBlock a new TahitiLimeTree and properties taken from a vanilla
 * block. The fire overrides return constants, and a client-only static method sets the render
 * layer.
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

public class TahitiLimeSapling extends SaplingBlock {

	public TahitiLimeSapling() {
		// The grower is created per instance and held by the superclass for later growth.
		super(new TahitiLimeTree(), AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t).func_200943_b(0.0F)
				.func_200947_a(SoundType.field_185850_c));
	}

	/**
	 * Client only. Run it after TreeBlocks registers the sapling, since get() looks up that entry.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		// Uses RenderType.func_228643_e_(), like every other sapling in this package.
		RenderTypeLookup.setRenderLayer(TreeBlocks.TAHITI_LIME_SAPLING.get(), RenderType.func_228643_e_());
	}

	@Override
	public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		// Fixed at 80, with no dependence on state, position or face.
		return 80;
	}

	@Override
	public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		// Constant 60, also independent of all four arguments.
		return 60;
	}

	private static class TahitiLimeTree extends Tree {
		@Nullable
		protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
			// No random roll is made, so each growth returns this same feature.
			return TreeFeatures.TAHITI_LIME_TREE;
		}
	}
}
