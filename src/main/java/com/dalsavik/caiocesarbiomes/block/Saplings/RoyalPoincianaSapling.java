/*
 * Defines a sapling block that always grows into ROYAL_POINCIANA_TREE. The constructor gives
 * SaplingBlock a new RoyalPoincianaTree and properties copied from a vanilla block. Fire behaviour
 * is fixed by two constant overrides, and a client-only static method registers the render layer
 * for the block held in ModBlocks.
 */
package com.dalsavik.caiocesarbiomes.block.Saplings;

import com.dalsavik.caiocesarbiomes.World.worldgen.features.features.TreeFeatures;
import com.dalsavik.caiocesarbiomes.block.ModBlocks;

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

public class RoyalPoincianaSapling extends SaplingBlock {

	public RoyalPoincianaSapling() {
		// Each sapling holds its own RoyalPoincianaTree through the superclass.
		super(new RoyalPoincianaTree(), AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t).func_200943_b(0.0F)
				.func_200947_a(SoundType.field_185850_c));
	}

	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		// @OnlyIn keeps this client-side; the ModBlocks entry must be fetchable when it runs.
		RenderTypeLookup.setRenderLayer(ModBlocks.ROYAL_POINCIANA_SAPLING.get(), RenderType.func_228643_e_());
	}

	@Override
	public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		// Returns 80 no matter which state, position or face is asked about.
		return 80;
	}

	@Override
	public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		return 60;
	}

	private static class RoyalPoincianaTree extends Tree {
		protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean flag) {
			// This is the only grower here without @Nullable, but like the others it returns one
			// fixed feature and never reads the random source.
			return TreeFeatures.ROYAL_POINCIANA_TREE;
		}
	}
}
