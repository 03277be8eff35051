/*
 * Defines a sapling block that only proceeds when the biome temperature at its position is between
 * 0.5 and 0.89 inclusive and SummerHeatRegistry reports SummerHeat.WARM there. func_225542_b_,
 * func_176473_a and func_225533_a_ apply the temperature bounds first and the summer test second
 * before deferring to SaplingBlock. func_225533_a_ also explains a refusal to the player when
 * field_72995_K is false. The nested SweetChestnutTree extends BigTree and returns one fixed
 * feature from each of its two overrides. The bounds are duplicated as literals across three
 * methods and must change together.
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
import net.minecraft.block.trees.BigTree;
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

public class SweetChestnutSapling extends SaplingBlock {
	public SweetChestnutSapling() {
		super(new SweetChestnutTree(), Block.Properties.func_200950_a(Blocks.field_196674_t).func_200943_b(0f)
				.func_200947_a(SoundType.field_185850_c));
	}

	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		RenderTypeLookup.setRenderLayer(TreeBlocks.SWEET_CHESTNUT_SAPLING.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_SWEET_CHESTNUT_SAPLING.get(), RenderType.func_228643_e_());
	}
	
	// Summer check
    private static boolean isSummerAllowed(World world, BlockPos pos) {
        SummerHeat heat = SummerHeatRegistry.get(world, pos);
        return heat == SummerHeat.WARM;
    }
    

	/**
	 * Reaches super only when both checks pass. E.g. 0.7 with WARM proceeds, while 0.7 with any
	 * other value, or 0.9 with WARM, returns early with no effect.
	 */
	@Override
	public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
	    float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);
	    float minTemp = 0.5F; 
	    float maxTemp = 0.89F;

	   
	    if (biomeTemp < minTemp || biomeTemp > maxTemp) {
	        return;
	    }
	    
	    if (!isSummerAllowed(world, pos)) {
	        return;
	    }

	    super.func_225542_b_(state, world, pos, random);
	}
	
	/**
	 * Both lookups need a World, so any other IBlockReader gets false. The boundary values 0.5 and
	 * 0.89 are accepted because the comparisons are strict.
	 */
	@Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        if (!(worldIn instanceof World)) return false;
        World world = (World) worldIn;

        Biome biome = world.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);

        boolean tooHot  = temp > 0.89F;
        boolean tooCold = temp < 0.5F;

        if (tooHot || tooCold) {
            return false;
        }

        if (!isSummerAllowed(world, pos)) {
            return false;
        }
        return super.func_176473_a(worldIn, pos, state, isClient);
    }

    /**
     * Always true; this override adds no condition of its own, leaving the climate gate to
     * func_176473_a and func_225542_b_.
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
            float minTemp = 0.5F;
            float maxTemp = 0.89F;

            // Each failure sends one message and returns SUCCESS, which skips the SaplingBlock
            // handling for that interaction.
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

            // Since only WARM passes, this single message covers both cooler and hotter summers.
            if (!isSummerAllowed(worldIn, pos)) {
                player.func_145747_a(
                    new StringTextComponent("Summers are too hot or too cool for this sapling."),
                    player.func_110124_au()
                );
                return ActionResultType.SUCCESS;
            }

            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        } else {
            float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            // The server branch's three conditions in one expression, so the result matches but no
            // message is sent.
            if (clientTemp < 0.5F || clientTemp > 0.89F || !isSummerAllowed(worldIn, pos)) {
                return ActionResultType.SUCCESS;
            }
            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }
    }

    /**
     * Constant values regardless of state, position or face, for flammability here and fire spread
     * speed below.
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
	 * func_225546_b_ and func_225547_a_ each ignore their arguments and return a fixed feature:
	 * the plain and the big chestnut tree respectively.
	 */
	private static class SweetChestnutTree extends BigTree {
		@Nullable
		@Override
		protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
			return TreeFeatures.SWEET_CHESTNUT_TREE;
		}

		@Nullable
		@Override
		protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225547_a_(Random rand) {
			return TreeFeatures.BIG_SWEET_CHESTNUT_TREE;
		}
	}
}
