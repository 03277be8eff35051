/*
 * Defines a sapling block that always grows into SOCOTRA_DESERT_ROSE_TREE. Unlike the
 * ModBlocks-based saplings, it is registered through TreeBlocks, and the client render-layer setup
 * reads it from there. The constructor gives SaplingBlock a fresh SocotraDesertRoseTree. Both fire
 * overrides return constants.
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

public class SocotraDesertRoseSapling extends SaplingBlock {

	public SocotraDesertRoseSapling() {
		// The grower is built once per sapling instance and kept by the superclass.
		super(new SocotraDesertRoseTree(), AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t)
				.func_200943_b(0.0F).func_200947_a(SoundType.field_185850_c));
	}

	/**
	 * Client only. Call it after TreeBlocks has registered the sapling, because get() needs the
	 * entry.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		// The layer comes from RenderType.func_228643_e_(), the same call every sapling in this
		// package uses.
		RenderTypeLookup.setRenderLayer(TreeBlocks.SOCOTRA_DESERT_ROSE_SAPLING.get(), RenderType.func_228643_e_());
	}

	@Override
	public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		// Same value for every face and position, since the arguments are not read.
		return 80;
	}

	@Override
	public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		return 60;
	}

	private static class SocotraDesertRoseTree extends Tree {
		@Nullable
		protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
			// Neither argument is used, so each growth returns this single feature.
			return TreeFeatures.SOCOTRA_DESERT_ROSE_TREE;
		}
	}
}
