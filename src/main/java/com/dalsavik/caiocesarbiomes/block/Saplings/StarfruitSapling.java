/*
 * Defines a sapling block that always grows into STARFRUIT_TREE. The block lives in TreeBlocks,
 * which the client-only render setup reads. The constructor passes SaplingBlock a new
 * StarfruitTree with properties copied from a vanilla block. Two overrides give fixed fire values.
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

public class StarfruitSapling extends SaplingBlock {

	public StarfruitSapling() {
		// Each sapling owns its StarfruitTree through the superclass.
		super(new StarfruitTree(), AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t).func_200943_b(0.0F)
				.func_200947_a(SoundType.field_185850_c));
	}

	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		// Client-only through @OnlyIn; the TreeBlocks entry must exist before get() is called.
		RenderTypeLookup.setRenderLayer(TreeBlocks.STARFRUIT_SAPLING.get(), RenderType.func_228643_e_());
	}

	@Override
	public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		// Returns 80 whatever the state, position or face, since none are read.
		return 80;
	}

	@Override
	public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		return 60;
	}

	private static class StarfruitTree extends Tree {
		@Nullable
		protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
			// Ignores both arguments, so every growth returns this one feature.
			return TreeFeatures.STARFRUIT_TREE;
		}
	}
}
