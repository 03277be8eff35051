/*
 * Defines a sapling block gated on two climate tests. The biome temperature at its position must
 * lie between 0.2 and 0.79 inclusive, and SummerHeatRegistry must report SummerHeat.COOLER for
 * that world and position. func_225542_b_, func_176473_a and func_225533_a_ run the temperature
 * test first and the summer test second, then defer to SaplingBlock. Where field_72995_K is false,
 * func_225533_a_ messages the player with the reason for a refusal. The nested SubalpineFirTree
 * always supplies TreeFeatures.SUBALPINE_FIR.
 */
package com.dalsavik.caiocesarbiomes.block.custom.Saplings;

import com.dalsavik.caiocesarbiomes.World.worldgen.Climate.SummerHeat;
import com.dalsavik.caiocesarbiomes.World.worldgen.Climate.SummerHeatRegistry;
import com.dalsavik.caiocesarbiomes.World.worldgen.features.features.TreeFeatures;
import com.dalsavik.caiocesarbiomes.block.TreeBlocks;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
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

public class SubalpineFirSapling extends SaplingBlock {
	public SubalpineFirSapling() {
		super(new SubalpineFirTree(), Block.Properties.func_200950_a(Blocks.field_196674_t)
				.func_200943_b(0f).func_200947_a(SoundType.field_185850_c));
	}

	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		RenderTypeLookup.setRenderLayer(TreeBlocks.SUBALPINE_FIR_SAPLING.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_SUBALPINE_FIR_SAPLING.get(), RenderType.func_228643_e_());
	}
	
	// Summer check
    private static boolean isSummerAllowed(World world, BlockPos pos) {
        SummerHeat heat = SummerHeatRegistry.get(world, pos);
        return heat == SummerHeat.COOLER;
    }

	/**
	 * Two early returns. E.g. 0.5 with a COOLER summer reaches super, while 0.5 with any other
	 * summer value returns with no effect, and so does 0.85 whatever the summer.
	 */
	@Override
	public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
	    float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);
	    float minTemp = 0.2f; 
	    float maxTemp = 0.79f;
	    
	    

	    // outside allowed temperature range -> no growth
	    if (biomeTemp < minTemp || biomeTemp > maxTemp) {
	        return;
	    }
	    
	    if (!isSummerAllowed(world, pos)) {
	        return;
	    }

	    super.func_225542_b_(state, world, pos, random);
	}
	
	/**
	 * Any other IBlockReader is refused because both tests need a World. Because of the order,
	 * SummerHeatRegistry is consulted only once the temperature is in range.
	 */
	@Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        if (!(worldIn instanceof World)) return false;
        World world = (World) worldIn;

        Biome biome = world.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);

        boolean tooHot  = temp > 0.79f;
        boolean tooCold = temp < 0.2f;

        if (tooHot || tooCold) {
            return false;
        }
        
        if (!isSummerAllowed(world, pos)) {
            return false;
        }

        return super.func_176473_a(worldIn, pos, state, isClient);
    }

    /**
     * Always true; the climate gates sit in func_176473_a and func_225542_b_.
     */
    @Override
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        return true;
    }
    
    @Override
    public ActionResultType func_225533_a_(
            BlockState state,
            World worldIn,
            BlockPos pos,
            PlayerEntity player,
            Hand handIn,
            BlockRayTraceResult hit
    ) {
        // When field_72995_K is true, the same check runs without any message.
        if (!worldIn.field_72995_K) {
            float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            float minTemp = 0.2f;
            float maxTemp = 0.79f;

            // Cold is tested before hot, so each failing case sends exactly one message and
            // returns SUCCESS without reaching super.
            if (temp < minTemp) {
                player.func_145747_a(
                    new StringTextComponent("This biome is too cold for this sapling."),
                    player.func_110124_au()
                );
                return ActionResultType.SUCCESS;
            } else if (temp > maxTemp) {
                player.func_145747_a(
                    new StringTextComponent("This biome is too hot for this sapling."),
                    player.func_110124_au()
                );
                return ActionResultType.SUCCESS;
            }

            
            // Reached only with the temperature in range, so this message means the registry
            // reported something other than COOLER.
            if (!isSummerAllowed(worldIn, pos)) {
	            player.func_145747_a(
		                new StringTextComponent("Summers are too hot for this sapling."),
		                player.func_110124_au()
		            );
		            return ActionResultType.SUCCESS;
            }

            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        } else {
            float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            // Folds all three server checks into one condition so both sides agree on whether
            // super runs.
            if (clientTemp < 0.2f || clientTemp > 0.79f || !isSummerAllowed(worldIn, pos)) {
                return ActionResultType.SUCCESS;
            }
            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }
    }


    /**
     * Constant flammability here and fire spread speed below, independent of state, position and
     * face.
     */
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 80;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60;
    }

	/**
	 * Ignores random and largeHive and always returns the same feature.
	 */
	private static class SubalpineFirTree extends Tree {
		@Nullable
		@Override
		protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
			return TreeFeatures.SUBALPINE_FIR;
		}
	}
}
