/*
 * Defines a sapling block limited to biome temperatures from 0.20 to 0.74 inclusive, and to
 * positions where SummerHeatRegistry reports WARM or COOLER. The growth step, the superclass check
 * and the player interaction all test the temperature first and the summer heat second, and they
 * defer to SaplingBlock only when both pass. RowanTree picks one of two features at random each
 * time a tree is built. Fire values and client render layers are fixed.
 */
package com.dalsavik.caiocesarbiomes.block.custom.Saplings;

import com.dalsavik.caiocesarbiomes.World.worldgen.Climate.SummerHeat;
import com.dalsavik.caiocesarbiomes.World.worldgen.Climate.SummerHeatRegistry;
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

public class RowanSapling extends SaplingBlock {

	
	/**
	 * SaplingBlock asks the RowanTree instance for a feature when the sapling grows; the
	 * properties copy Blocks.field_196674_t and override two settings.
	 */
	public RowanSapling() {
		super(new RowanTree(), AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t)
				.func_200943_b(0f)
				.func_200947_a(SoundType.field_185850_c));
	}
	
	private static class RowanTree extends Tree {

		@Nullable
		@Override
		protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
			// nextInt(10) yields 0 to 9, so only 7 picks ROWAN_TREE1: one draw in ten, with
			// ROWAN_TREE2 taking the other nine. The boolean flag is ignored.
			if(random.nextInt(10)==7) {
				return TreeFeatures.ROWAN_TREE1;
			}
				return TreeFeatures.ROWAN_TREE2;
			
		}
	}
	
	/**
	 * Client-only; gives the planted and the potted sapling the same RenderType.func_228643_e_
	 * layer.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {

		RenderTypeLookup.setRenderLayer(TreeBlocks.ROWAN_SAPLING.get(), RenderType.func_228643_e_());

		RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_ROWAN_SAPLING.get(), RenderType.func_228643_e_());

	}

	 /**
	  * Shared by all three gates below. Any result other than WARM or COOLER, null included, gives
	  * false, since == compares references without dereferencing.
	  */
	 private static boolean isSummerAllowed(World world, BlockPos pos) {
		    SummerHeat heat = SummerHeatRegistry.get(world, pos);
		    return heat == SummerHeat.WARM || heat == SummerHeat.COOLER;
		}
	 
	 /**
	  * Returns early on either failure, so the summer lookup runs only for temperatures in
	  * 0.20..0.74. For example, 0.5 with a WARM result forwards to the superclass, while 0.5 with
	  * any other result, or 0.8 with any result, does nothing.
	  */
	 @Override
	 public void func_225542_b_(final BlockState state, final ServerWorld world, final BlockPos pos, final Random random) {
		 float temp = world.func_226691_t_(pos).func_225486_c(pos);
		 float MIN_TEMP = 0.20f;
		 float MAX_TEMP = 0.74f;


		 if (temp < MIN_TEMP || temp > MAX_TEMP) {
			 return;
		 }

		 if (!isSummerAllowed(world, pos)) {
			 return;
		 }
		 super.func_225542_b_(state, world, pos, random);
	 }
	 
	 /**
	  * A non-World reader fails at once. The bounds match the growth step and are inclusive, so
	  * 0.20 and 0.74 themselves pass and go on to the summer test and then the superclass.
	  */
	 @Override
	    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
	        if (!(worldIn instanceof World)) return false;
	        World world = (World) worldIn;

	        Biome biome = world.func_226691_t_(pos);
	        float temp = biome.func_225486_c(pos);

	        boolean tooHot = temp > 0.74f;
	        boolean tooCold = temp < 0.20f;

	        if (tooHot || tooCold) return false;

	        if (!isSummerAllowed(world, pos)) return false;
	        return super.func_176473_a(worldIn, pos, state, isClient);
	    }
	 
	    /**
	     * Always true; all gating is done in the other overrides.
	     */
	    @Override
	    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
	        return true;
	    }

	 /**
	  * Each failing case returns SUCCESS without reaching the superclass, so the superclass
	  * interaction happens only when every check passes.
	  */
	 @Override
	 public ActionResultType func_225533_a_(BlockState state, net.minecraft.world.World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {

		 if (!worldIn.field_72995_K) {
			 float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);
			 float MIN_TEMP = 0.20f;
			 float MAX_TEMP = 0.74f;


			 // The checks run in the order cold, hot, summer, so a player only ever sees the first
			 // reason that fails.
			 if (temp < MIN_TEMP) {
				 player.func_145747_a(new StringTextComponent("This biome is too cold for this sapling."), player.func_110124_au());
				 return ActionResultType.SUCCESS;
			 } else if (temp > MAX_TEMP) {
				 player.func_145747_a(new StringTextComponent("This biome is too hot for this sapling."), player.func_110124_au());
				 return ActionResultType.SUCCESS;
			 }

			 if (!isSummerAllowed(worldIn, pos)) {
				 player.func_145747_a(new StringTextComponent("Summers are too hot for this sapling."), player.func_110124_au());
				 return ActionResultType.SUCCESS;
			 }


			 return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
		 }

		 // With field_72995_K true, the same checks run with no messages.
		 float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
		 if (clientTemp < 0.20f || clientTemp > 0.74f || !isSummerAllowed(worldIn, pos)) {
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
