/*
 * Defines a sapling block that grows only at biome temperatures from 0.85 to 1.60 inclusive. The
 * growth step, the superclass check and the player interaction each test that band, and only
 * inside it do they defer to SaplingBlock, which grows the single feature RubberTree supplies.
 * Outside it, growth does nothing, the check returns false, and the interaction stops with a
 * message. Fire values and client render layers are fixed.
 */
package com.dalsavik.caiocesarbiomes.block.custom.Saplings;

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
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class RubberTreeSapling extends SaplingBlock {

	
	/**
	 * SaplingBlock asks the RubberTree instance for a feature when the sapling grows; the
	 * properties copy Blocks.field_196674_t and override two settings.
	 */
	public RubberTreeSapling() {
		super(new RubberTree(), AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t)
				.func_200943_b(0f)
				.func_200947_a(SoundType.field_185850_c));
	}
	
	/**
	 * Returns TreeFeatures.RUBBER_TREE on every call, ignoring both the random source and the
	 * boolean flag.
	 */
	private static class RubberTree extends Tree {

		@Nullable
		@Override
		protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
			return TreeFeatures.RUBBER_TREE;
			
		}
	}
	
	/**
	 * Client-only; gives the planted and the potted sapling the same RenderType.func_228643_e_
	 * layer.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {

		RenderTypeLookup.setRenderLayer(TreeBlocks.RUBBER_TREE_SAPLING.get(), RenderType.func_228643_e_());

		RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_RUBBER_TREE_SAPLING.get(), RenderType.func_228643_e_());

	}

	 /**
	  * Both bounds are inclusive: 0.85 and 1.60 forward to the superclass, while 0.84 or 1.61
	  * leaves the call with no effect.
	  */
	 @Override
	 public void func_225542_b_(final BlockState state, final ServerWorld world, final BlockPos pos, final Random random) {
	     float temp = world.func_226691_t_(pos).func_225486_c(pos);
	     float MIN_TEMP = 0.85F;
	     float MAX_TEMP = 1.60F;

         if (temp >= MIN_TEMP && temp <= MAX_TEMP) {
             super.func_225542_b_(state, world, pos, random);
	     }
	 }

	 /**
	  * A non-World reader fails at once. The band matches the growth step exactly, so the two
	  * always agree on a given temperature.
	  */
	 @Override
	    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
	        if (!(worldIn instanceof World)) return false;
	        World world = (World) worldIn;

	        Biome biome = world.func_226691_t_(pos);
	        float temp = biome.func_225486_c(pos);

            boolean tooHot = temp > 1.6f;
            boolean tooCold = temp < 0.85f;

            if (tooHot || tooCold) return false;

	        return super.func_176473_a(worldIn, pos, state, isClient);
	    }
	 
	    /**
	     * Always true; the temperature gating lives in the other overrides.
	     */
	    @Override
	    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
	        return true;
	    }

	 /**
	  * Stops with SUCCESS before the superclass whenever the temperature is out of band, so the
	  * superclass interaction runs only inside 0.85..1.60.
	  */
	 @Override
	 public ActionResultType func_225533_a_(BlockState state, net.minecraft.world.World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {

		 if (!worldIn.field_72995_K) {
			 float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);
			 float minTemp = 0.85F;
			 float maxTemp = 1.60F;

			 // Cold is tested before hot, and each failure sends one message and skips the
			 // superclass.
			 if (temp < minTemp) {
				 player.func_145747_a(new StringTextComponent("This biome is too cold for this sapling."), player.func_110124_au());
				 return ActionResultType.SUCCESS;
			 } else if (temp > maxTemp) {
				 player.func_145747_a(new StringTextComponent("This biome is too hot for this sapling."), player.func_110124_au());
				 return ActionResultType.SUCCESS;
			 }


			 return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
		 }

		 // With field_72995_K true, the same checks run with no messages.
		 float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
		 if (clientTemp < 0.85F || clientTemp > 1.60F) {
			 return ActionResultType.SUCCESS;
		 }
		 return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
	 }

	 /**
	  * Both fire values are constant for every state, position and face.
	  */
	 @Override
	 public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		 return 80;
	 }

	 @Override
	 public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		 return 60;
	 }

	
	
	
}
