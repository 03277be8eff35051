/*
 * Defines a sapling block that grows only when the Biome temperature at its position is within
 * 0.85 to 1.6, except that a full glass roof removes the lower bound. isUnderGlass supplies that
 * exception to the tick, to func_176473_a and to the click handler, though func_176473_a and the
 * server click path only consult it when the world is a ServerWorld. Values above 1.6 are refused
 * with or without glass. The nested tree class picks between two TreeFeatures entries at random,
 * and a client-only method sets render types for the sapling and its potted form.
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
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class CoastCottonwoodSapling extends SaplingBlock {

    public CoastCottonwoodSapling() {
        // Properties are copied from Blocks.field_196674_t with func_200943_b(0.0F) and
        // SoundType.field_185850_c; the CoastCottonwoodTree passed to super chooses the feature.
        super(new CoastCottonwoodTree(), AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t)
                .func_200943_b(0.0F)
                .func_200947_a(SoundType.field_185850_c));
    }

    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(TreeBlocks.COAST_COTTONWOOD_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_COAST_COTTONWOOD_SAPLING.get(), RenderType.func_228643_e_());
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);
        float minTemp = 0.85F;
        float maxTemp = 1.6F;
        // The roof scan runs on every call, even when the temperature alone would allow growth.
        boolean isProtectedByGlass = isUnderGlass(world, pos);

        // Example: 0.6 under a full glass roof grows; 0.6 in the open and 1.7 under glass do not,
        // since glass never lifts the upper bound.
        if ((biomeTemp >= minTemp && biomeTemp <= maxTemp) || 
            (biomeTemp < minTemp && isProtectedByGlass)) {
            super.func_225542_b_(state, world, pos, random);
        }
    }

    // True when the first non-air block above the sapling and the 5x5 area around it at that height are all glass
    private boolean isUnderGlass(World world, BlockPos pos) {
        BlockPos.Mutable mutable = new BlockPos.Mutable();
        // -1 marks that no non-air block was found; the scan starts one block above the sapling
        // and stops below func_217301_I().
        int roofY = -1;
        
        for (int y = pos.func_177956_o() + 1; y < world.func_217301_I(); y++) {
            mutable.func_181079_c(pos.func_177958_n(), y, pos.func_177952_p());
            if (!world.func_175623_d(mutable)) {
                roofY = y;
                break;
            }
        }
        
        if (roofY == -1) {
            return false;
        }
        
        // A radius of 2 gives offsets -2 to 2 on x and z, 25 positions centred over the sapling,
        // the roof block itself included; any one that is not a GlassBlock instance, subclasses
        // included, ends the check with false.
        int radius = 2;
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                mutable.func_181079_c(pos.func_177958_n() + x, roofY, pos.func_177952_p() + z);
                BlockState state = world.func_180495_p(mutable);
                if (!(state.func_177230_c() instanceof GlassBlock)) {
                    return false;
                }
            }
        }
        
        return true;
    }

   /**
    * Returns false for a reader that is not a World. Glass is only tested on a ServerWorld, so on
    * any other World the 0.85 bound always applies: 0.6 under a full glass roof passes on a
    * ServerWorld but is refused elsewhere.
    */
   @Override
   public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
       if (!(worldIn instanceof World)) return false;
       World world = (World) worldIn;
       float temp = world.func_226691_t_(pos).func_225486_c(pos);
       boolean isProtectedByGlass = false;
       
       if (world instanceof ServerWorld) {
           isProtectedByGlass = isUnderGlass(world, pos);
       }
       
       float minTemp = 0.85F;
       float maxTemp = 1.6F;

       if (!isProtectedByGlass) {
           if (temp < minTemp || temp > maxTemp) {
               return false;
           }
       } else {
           if (temp > maxTemp) {
               return false;
           }
       }
       
       return super.func_176473_a(worldIn, pos, state, isClient);
   }

    /**
     * Answers true on every call without reading its arguments.
     */
    @Override
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        if (!worldIn.field_72995_K) {
            float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            float minTemp = 0.85F;
            float maxTemp = 1.6F;
            boolean isProtectedByGlass = false;

            if (worldIn instanceof ServerWorld) {
                isProtectedByGlass = isUnderGlass(worldIn, pos);
            }

            // Glass only excuses cold; the hot message below is sent whether or not the sapling is
            // covered.
            if (temp < minTemp && !isProtectedByGlass) {
            	player.func_145747_a(new StringTextComponent("This biome is too cold for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }

            if (temp > maxTemp) {
            	player.func_145747_a(new StringTextComponent("This biome is too hot for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }

            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }
        float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        // isUnderGlass runs only when the value is below 0.85, and here without a ServerWorld
        // test; an out-of-band result returns SUCCESS with no message and no call to super.
        if ((clientTemp < 0.85F && !isUnderGlass(worldIn, pos)) || clientTemp > 1.6F) {
            return ActionResultType.SUCCESS;
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }

    /**
     * Fixed at 80 regardless of state, position or face.
     */
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 80;
    }

    /**
     * Fixed at 60 regardless of state, position or face.
     */
    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60;
    }

    private static class CoastCottonwoodTree extends Tree {
        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            // 90% chance for common tree, 10% chance for fancy tree
            if (random.nextInt(10) == 0) {
                // largeHive is never read; only the single nextInt draw decides the feature.
                return TreeFeatures.COAST_COTTONWOOD_FANCY_TREE;
            }
            return TreeFeatures.COAST_COTTONWOOD_TREE;
        }
    }
}
