/*
 * Defines a sapling block that grows into one of two tree features. The constructor hands
 * SaplingBlock a new MonkeyPuzzleTree, which picks the feature by a random roll each time it is
 * asked. Two overrides fix the fire values, and a client-only static method sets the sapling's
 * render layer.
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

public class MonkeyPuzzleSapling extends SaplingBlock
{

    public MonkeyPuzzleSapling()
    {
        // Each sapling instance gets its own MonkeyPuzzleTree. The property chain starts from a
        // vanilla block's settings and then applies 0.0F and a sound type.
        super(new MonkeyPuzzleTree(), AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t).func_200943_b(0.0F).func_200947_a(SoundType.field_185850_c));
    }

    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
		// @OnlyIn keeps this method on the client only, so server-side code must not reference it.
		RenderTypeLookup.setRenderLayer(ModBlocks.MONKEY_PUZZLE_SAPLING.get(), RenderType.func_228643_e_());
    }

    @Override
	public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		// Gives the same value for every state, position and face, since none of the arguments are
		// read.
		return 80;
	}

	@Override
	public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		return 60;
	}


    private static class MonkeyPuzzleTree extends Tree
    {
        @Nullable
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean flag)
        {
			// nextInt(10) yields 0 to 9 evenly, so only a roll of 6 returns the full tree, one
			// outcome in ten; the other nine return the young tree.
			if (random.nextInt(10) == 6) {
				return TreeFeatures.MONKEY_PUZZLE_TREE;
			}
			return TreeFeatures.YOUNG_MONKEY_PUZZLE_TREE;
        }
    }
}
