/*
 * Defines a sapling block whose biome temperature range is 0.85 to 1.6 inclusive, where a cooler
 * position is also accepted if a 5 by 5 square of glass covers it. isUnderGlass finds the first
 * block above the sapling for which func_175623_d returns false, then checks that every block in
 * the square at that height is a GlassBlock. func_225542_b_, func_176473_a and func_225533_a_
 * combine that result with the temperature before deferring to SaplingBlock; glass never lifts the
 * upper bound. func_176473_a and the server branch of func_225533_a_ call isUnderGlass only for a
 * ServerWorld, while the other branch calls it directly.
 */
package com.dalsavik.caiocesarbiomes.block.custom.Saplings;

import com.dalsavik.caiocesarbiomes.World.worldgen.features.features.TreeFeatures;
import com.dalsavik.caiocesarbiomes.block.TreeBlocks;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.GlassBlock;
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
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SycamoreFigSapling extends SaplingBlock 
{
	public SycamoreFigSapling() 
	{
		super(new SycamoreFigTree(), Block.Properties.func_200950_a(Blocks.field_196674_t)
				.func_200943_b(0f).func_200947_a(SoundType.field_185850_c));
	}

	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() 
	{
		RenderTypeLookup.setRenderLayer(TreeBlocks.SYCAMORE_FIG_SAPLING.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_SYCAMORE_FIG_SAPLING.get(), RenderType.func_228643_e_());
	}

	@Override
	public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random)
	{
	    float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);
	    float minTemp = 0.85F;
	    float maxTemp = 1.6F;

	    // Computed even when the temperature alone decides, so every call scans the column above
	    // pos.
	    boolean isProtectedByGlass = isUnderGlass(world, pos);

	    // Worked cases: 1.0 proceeds regardless of glass, and 0.5 proceeds only under a glass
	    // roof. 1.7 never does, since the glass clause covers only temperatures below 0.85.
	    if ((biomeTemp >= minTemp && biomeTemp <= maxTemp) ||  (biomeTemp < minTemp && isProtectedByGlass))
	    {
	        super.func_225542_b_(state, world, pos, random);
	    }
	}
	
	/**
	 * Returns false when nothing stops the scan before the limit from func_217301_I, or when any
	 * of the 25 roof positions is not a GlassBlock.
	 */
	private boolean isUnderGlass(World world, BlockPos pos)
	{
	    BlockPos.Mutable mutable = new BlockPos.Mutable();
	    // Starts one block above the sapling, so the sapling itself is never taken as the roof.
	    int yStart = pos.func_177956_o() + 1;
	    int yMax = world.func_217301_I();
	    // -1 marks that no roof was found. The loop breaks at the first hit, so only the lowest
	    // such block counts.
	    int roofY = -1;

	    for (int y = yStart; y < yMax; y++)
	    {
	        mutable.func_181079_c(pos.func_177958_n(), y, pos.func_177952_p());

	        if (!world.func_175623_d(mutable))
	        {
	            roofY = y;
	            break;
	        }
	    }

	    if (roofY == -1) return false;

	    // Offsets run from -2 to 2 on x and z, giving 25 positions at roofY. E.g. a sapling at
	    // (10, 64, 10) with its roof at y 70 needs glass across x 8 to 12 and z 8 to 12 at y 70.
	    int radius = 2;

	    for (int x = -radius; x <= radius; x++)
	    {
	        for (int z = -radius; z <= radius; z++)
	        {
	            mutable.func_181079_c(pos.func_177958_n() + x, roofY, pos.func_177952_p() + z);
	            BlockState state = world.func_180495_p(mutable);

	            // A single non-glass block anywhere in the square, including the centre, fails the
	            // whole roof.
	            if (!(state.func_177230_c() instanceof GlassBlock))
	            {
	                return false;
	            }
	        }
	    }

	    return true;
	}
	
	@Override
	public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient)
	{
	    if (!(worldIn instanceof World)) return false;
	    World world = (World) worldIn;

	    float temp = world.func_226691_t_(pos).func_225486_c(pos);
	    boolean isProtectedByGlass = false;

	    // Outside a ServerWorld the glass test is skipped, so those callers see only the plain
	    // 0.85 to 1.6 range.
	    if (world instanceof ServerWorld)
	    {
	        isProtectedByGlass = isUnderGlass(world, pos);
	    }

	    float minTemp = 0.85F;
	    float maxTemp = 1.6F;

	    if (!isProtectedByGlass)
	    {
	        if (temp < minTemp || temp > maxTemp)
	        {
	            return false;
	        }
	    }
	    else
	    {
	        // Under glass only the upper bound applies, so any temperature up to 1.6 passes,
	        // however low.
	        if (temp > maxTemp)
	        {
	            return false;
	        }
	    }

	    return super.func_176473_a(worldIn, pos, state, isClient);
	}

    /**
     * Always true; the climate conditions are enforced in func_176473_a and func_225542_b_.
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
            float minTemp = 0.85F;
            float maxTemp = 1.6F;
            
            boolean isProtectedByGlass = false;
            if (worldIn instanceof ServerWorld)
            {
                isProtectedByGlass = isUnderGlass(worldIn, pos);
            }

            // A cold biome is excused under glass, but a hot one is not: above 1.6 the message is
            // sent with or without a roof.
            if (temp < minTemp && !isProtectedByGlass) {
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
            float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            // Calls isUnderGlass without the ServerWorld guard used on the server branch, applies
            // the same bounds, and returns SUCCESS with no message on failure.
            if ((clientTemp < 0.85F && !isUnderGlass(worldIn, pos)) || clientTemp > 1.6F) {
                return ActionResultType.SUCCESS;
            }
            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }
    }

    /**
     * Fixed values regardless of state, position or face, for flammability here and fire spread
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
	 * BigTree subclass whose two overrides ignore their arguments and each return one fixed
	 * feature.
	 */
	private static class SycamoreFigTree extends BigTree 
	{
		@Nullable
		@Override
		protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
			return TreeFeatures.SYCAMORE_FIG_FANCY_TREE;
		}

		@Nullable
		@Override
		protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225547_a_(Random rand) {
			return TreeFeatures.SYCAMORE_FIG_ANCIENT_TREE;
			
		}
	}
}
