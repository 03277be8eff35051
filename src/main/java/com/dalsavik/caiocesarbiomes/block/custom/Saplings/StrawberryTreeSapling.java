/*
 * Defines a sapling block that only proceeds when the biome temperature at its position lies
 * between 0.70 and 0.94 inclusive. func_225542_b_, func_176473_a and func_225533_a_ each read that
 * temperature from the biome at pos and apply the same bounds before deferring to SaplingBlock.
 * func_225533_a_ also tells the player why it refused, but only where field_72995_K is false. The
 * bounds are repeated as literals in all three methods, so they must change together.
 */
package com.dalsavik.caiocesarbiomes.block.custom.Saplings;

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

public class StrawberryTreeSapling extends SaplingBlock {
	/**
	 * Hands a new StrawberryTree to SaplingBlock, so each sapling instance owns its own tree
	 * object, along with properties copied from Blocks.field_196674_t.
	 */
	public StrawberryTreeSapling() {
		super(new StrawberryTree(), Block.Properties.func_200950_a(Blocks.field_196674_t).func_200943_b(0f)
				.func_200947_a(SoundType.field_185850_c));
	}

	/**
	 * Client-only; gives the planted and the potted sapling the same RenderType.func_228643_e_
	 * layer, reading both TreeBlocks entries via get() at call time.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
	 	RenderTypeLookup.setRenderLayer(TreeBlocks.STRAWBERRY_TREE_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_STRAWBERRY_TREE_SAPLING.get(), RenderType.func_228643_e_());

	}

	/**
	 * Defers to SaplingBlock only inside the range; e.g. 0.80 passes, while 0.69 or 0.95 returns
	 * with no effect.
	 */
	@Override
	public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
	    float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);
	    float minTemp = 0.70F; 
	    float maxTemp = 0.94F;

	   
	    if (biomeTemp >= minTemp && biomeTemp <= maxTemp) {

	        super.func_225542_b_(state, world, pos, random);
	    }
	}
	
	/**
	 * Non-World readers get false because the biome lookup below is done through World.
	 */
	@Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        if (!(worldIn instanceof World)) return false;
        World world = (World) worldIn;

        Biome biome = world.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);

        // Strict comparisons keep both ends inclusive, matching func_225542_b_, so exactly 0.70 or
        // 0.94 is accepted.
        boolean tooHot  = temp > 0.94F;
        boolean tooCold = temp < 0.70F;

        if (tooHot || tooCold) {
            return false;
        }

        return super.func_176473_a(worldIn, pos, state, isClient);
    }

    /**
     * Always true; the temperature gate lives in func_176473_a and func_225542_b_ instead.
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
        // When field_72995_K is true, the same check runs but no message is sent.
        if (!worldIn.field_72995_K) {
            float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            float minTemp = 0.70F;
            float maxTemp = 0.94F;

            // Returning SUCCESS skips the SaplingBlock handling entirely, so an out-of-range biome
            // both shows a message and blocks whatever super would do.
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
            

            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        } else {
            // Same bounds as the server branch, so both sides return the same result, only without
            // the message.
            float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            if (clientTemp < 0.70F || clientTemp > 0.94F) {
                return ActionResultType.SUCCESS;
            }
            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }
    } 
    
    /**
     * Constant regardless of state, position or face, like getFireSpreadSpeed below.
     */
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 80;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60;
    }

	private static class StrawberryTree extends Tree {
		@Nullable
		@Override
		protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
		   // nextInt(10) yields 0 to 9 evenly and only 7 selects STRAWBERRY_TREE2, so about one
		   // call in ten picks it; the other nine get STRAWBERRY_TREE1.
		   if ((random.nextInt(10)) == 7) {
				return TreeFeatures.STRAWBERRY_TREE2;
			} else {
				return TreeFeatures.STRAWBERRY_TREE1;
			}
		}
	}
}
