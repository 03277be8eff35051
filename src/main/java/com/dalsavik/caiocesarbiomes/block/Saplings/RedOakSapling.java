/*
 * Defines a sapling block whose nested CorkOakTree grows either RED_OAK_TREE or, less often,
 * RED_OAK_FANCY_TREE. The constructor hands that grower to SaplingBlock with properties copied
 * from a vanilla block. Fire values are fixed constants, and a client-only static method sets the
 * render layer using ModBlocks.
 */
package com.dalsavik.caiocesarbiomes.block.Saplings;

import com.dalsavik.caiocesarbiomes.World.worldgen.features.features.TreeFeatures;
import com.dalsavik.caiocesarbiomes.block.ModBlocks;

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

public class RedOakSapling extends SaplingBlock {

	public RedOakSapling() {
		// Although the sapling is RedOakSapling, the grower passed in is CorkOakTree; both names
		// are used as declared.
		super(new CorkOakTree(), AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t).func_200943_b(0.0F)
				.func_200947_a(SoundType.field_185850_c));
	}

	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		// Only on the client because of @OnlyIn; needs the ModBlocks entry to be available when
		// called.
		RenderTypeLookup.setRenderLayer(ModBlocks.RED_OAK_SAPLING.get(), RenderType.func_228643_e_());
	}

	@Override
	public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		// Fixed at 80 for every state, position and face.
		return 80;
	}

	@Override
	public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		return 60;
	}

	private static class CorkOakTree extends Tree {
		@Nullable
		protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean flag) {
			// nextInt(10) returns 0 to 9, so only a roll of 0 picks the fancy tree, one outcome in
			// ten; rolls 1 to 9 give the plain red oak.
			if (random.nextInt(10) == 0) {
				return TreeFeatures.RED_OAK_FANCY_TREE;
			} else {
				return TreeFeatures.RED_OAK_TREE;
			}
		}
	}
}
