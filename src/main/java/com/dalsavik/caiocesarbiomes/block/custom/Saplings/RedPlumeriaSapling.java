/*
 * Defines a sapling block that grows only at biome temperatures from 0.85 to 1.60, or below that
 * band when a full glass roof sits over it. The growth step, the superclass check and the player
 * interaction each read the temperature through func_226691_t_(pos).func_225486_c(pos) and apply
 * the same limits, sharing isUnderGlass. When the limits pass, each one defers to SaplingBlock,
 * which grows the feature that RedPlumeriaTree supplies. Fire values and client render layers are
 * fixed.
 */
package com.dalsavik.caiocesarbiomes.block.custom.Saplings;

import com.dalsavik.caiocesarbiomes.World.worldgen.features.features.TreeFeatures;
import com.dalsavik.caiocesarbiomes.block.TreeBlocks;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.GlassBlock;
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

public class RedPlumeriaSapling extends SaplingBlock {

	
	/**
	 * SaplingBlock asks the RedPlumeriaTree instance for a feature when the sapling grows; the
	 * properties copy Blocks.field_196674_t and then override two settings.
	 */
	public RedPlumeriaSapling() {
		super(new RedPlumeriaTree(), AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t)
				.func_200943_b(0f)
				.func_200947_a(SoundType.field_185850_c));
	}
	
	/**
	 * Hands back TreeFeatures.PLUMERIA_RED_TREE on every call, whatever random source or boolean
	 * flag is passed in.
	 */
	private static class RedPlumeriaTree extends Tree {

		@Nullable
		@Override
		protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {

				return TreeFeatures.PLUMERIA_RED_TREE;
			
		}
	}
	
	/**
	 * Marked client-only, so it must be called only from client-side setup; the planted and the
	 * potted sapling get the same RenderType.func_228643_e_ layer.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {

		RenderTypeLookup.setRenderLayer(TreeBlocks.RED_PLUMERIA_SAPLING.get(), RenderType.func_228643_e_());

		RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_RED_PLUMERIA_SAPLING.get(), RenderType.func_228643_e_());

	}

	 /**
	  * Forwards to the superclass in only two cases: a temperature inside 0.85..1.60 inclusive, or
	  * one below 0.85 with a glass roof. Above 1.60 the call is dropped even under glass, so 1.7
	  * never grows while 0.5 under a full 7x7 glass roof does.
	  */
	 @Override
	 public void func_225542_b_(final BlockState state, final ServerWorld world, final BlockPos pos, final Random random) {
		 float temp = world.func_226691_t_(pos).func_225486_c(pos);
		 
		 float MIN_TEMP = 0.85F;
		 float MAX_TEMP = 1.60F;
		 
		
		 boolean protectedByGlass = isUnderGlass(world, pos);
		
		 if (temp >= MIN_TEMP && temp <= MAX_TEMP) {
		     super.func_225542_b_(state, world, pos, random);
		 } else if (temp < MIN_TEMP && protectedByGlass) {
		     super.func_225542_b_(state, world, pos, random);
		 }
		 
	 }

	 // True when the first non-air block above is part of a 7x7 glass roof centred on the sapling.
	 private boolean isUnderGlass(World world, BlockPos pos) {
		    // One mutable position is reused for the upward scan and for all 49 roof checks, so no
		    // new BlockPos is made per step.
		    BlockPos.Mutable checkPos = new BlockPos.Mutable();

		    // -1 marks that the scan reached func_217301_I(), the exclusive upper bound of the
		    // loop, without finding a block where func_175623_d is false.
		    int roofY = -1;
		    for (int y = pos.func_177956_o() + 1; y < world.func_217301_I(); y++) {
		        checkPos.func_181079_c(pos.func_177958_n(), y, pos.func_177952_p());
		        if (!world.func_175623_d(checkPos)) {
		            roofY = y;
		            break;
		        }
		    }

		    // With nothing found in the column, there is no roof to test and the result is false.
		    if (roofY == -1) return false;

		    // A radius of 3 gives dx and dz from -3 to 3, a 7x7 square of 49 positions, all on the
		    // single layer roofY.
		    int radius = 3;

		    for (int dx = -radius; dx <= radius; dx++) {
		        for (int dz = -radius; dz <= radius; dz++) {
		            // The centre column (dx = 0, dz = 0) is the block that ended the scan, so it
		            // must be glass too; a single position at roofY that is not a GlassBlock, a
		            // gap included, fails the whole check at once.
		            checkPos.func_181079_c(pos.func_177958_n() + dx, roofY, pos.func_177952_p() + dz);
		            BlockState state = world.func_180495_p(checkPos);
		            // The instanceof test also accepts subclasses of GlassBlock.
		            if (!(state.func_177230_c() instanceof GlassBlock)) {
		                return false; 
		            }
		        }
		    }

		    return true;
		}

	 /**
	  * Any reader that is not a World fails at once, so the biome lookup always has a World. Glass
	  * counts only on a ServerWorld; elsewhere protectedByGlass stays false and the full
	  * 0.85..1.60 band applies. Under glass only the upper limit remains, so 0.4 passes and 1.7
	  * fails, and whatever passes goes on to the superclass.
	  */
	 @Override
	    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
	        if (!(worldIn instanceof World)) return false;
	        World world = (World) worldIn;

	        Biome biome = world.func_226691_t_(pos);
	        float temp = biome.func_225486_c(pos);
	        
	        boolean protectedByGlass = false;
	        
	        if (world instanceof ServerWorld) {
	            protectedByGlass = isUnderGlass(world, pos);
	        }
	        
	        float MAX_TEMP = 1.6F;
	        float MIN_TEMP = 0.85F;
	        
	        if (!protectedByGlass) {
	            if (temp < MIN_TEMP || temp > MAX_TEMP) return false;
	        } else {
	            if (temp > MAX_TEMP) return false;
	        }

	        return super.func_176473_a(worldIn, pos, state, isClient);
	    }
	 
	    /**
	     * Returns true for every input, so this check never blocks anything; the temperature gates
	     * live in the other overrides.
	     */
	    @Override
	    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
	        return true;
	    }

	 /**
	  * Returns SUCCESS before the superclass runs whenever the temperature is out of range, so the
	  * superclass interaction happens only within the limits.
	  */
	 @Override
	 public ActionResultType func_225533_a_(BlockState state, net.minecraft.world.World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {

		 if (!worldIn.field_72995_K) {
			 float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);
			 float minTemp = 0.85F;
			 float maxTemp = 1.60F;

			 boolean protectedByGlass = false;
			 if (worldIn instanceof ServerWorld) {
			     protectedByGlass = isUnderGlass(worldIn, pos);
			 }

			 // Glass cancels only the cold message; the hot case below ignores protectedByGlass,
			 // matching the growth rule.
			 if (temp < minTemp && !protectedByGlass) {
			     player.func_145747_a(new StringTextComponent("This biome is too cold for this sapling."), player.func_110124_au());
			     return ActionResultType.SUCCESS;
			 } else if (temp > maxTemp) {
			     player.func_145747_a(new StringTextComponent("This biome is too hot for this sapling."), player.func_110124_au());
			     return ActionResultType.SUCCESS;
			 }


			 // Within range, the superclass result is returned unchanged.
			 return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
		 }

		 // With field_72995_K true, the same check runs and nothing is sent.
		 float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
		 if ((clientTemp < 0.85F && !isUnderGlass(worldIn, pos)) || clientTemp > 1.60F) {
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
