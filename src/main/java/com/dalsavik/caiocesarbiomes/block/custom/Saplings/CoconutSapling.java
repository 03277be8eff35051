/*
 * Defines a sapling block that ticks, passes func_176473_a and handles clicks normally only when
 * the Biome temperature at its position is within 0.9 to 1.6 inclusive. Each of these methods
 * reads the temperature again and repeats the same literal bounds, so a new band must be written
 * in all of them. The nested tree class picks one of two coconut palm features at random, and a
 * client-only method sets render types for the sapling and its potted form.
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

public class CoconutSapling extends SaplingBlock {

    /**
     * Properties are copied from Blocks.field_196674_t with func_200943_b(0.0F) and
     * SoundType.field_185850_c; the CoconutTree passed to super chooses the feature.
     */
    public CoconutSapling() {
        super(new CoconutTree(), AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t)
                .func_200943_b(0.0F)
                .func_200947_a(SoundType.field_185850_c));
    }

    /**
     * Defers to super only for values in [0.9, 1.6]; for example 0.95 grows and 0.85 does nothing.
     */
    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);
        float minTemp = 0.9F;
        float maxTemp = 1.6F;

        if (biomeTemp >= minTemp && biomeTemp <= maxTemp) {
            super.func_225542_b_(state, world, pos, random);
        }
    }

   /**
    * Non-World readers return false before any temperature is read; the strict comparisons leave
    * 0.9 and 1.6 themselves allowed, consistent with the tick.
    */
   @Override
   public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
       if (!(worldIn instanceof World)) return false;
       World world = (World) worldIn;
       Biome biome = world.func_226691_t_(pos);
       float temp = biome.func_225486_c(pos);
       boolean tooHot = temp > 1.6f;
       boolean tooCold = temp < 0.9f;

       if (tooHot || tooCold) {
           return false;
       }
       return super.func_176473_a(worldIn, pos, state, isClient);
   }

    /**
     * Returns true on every call; no argument is read.
     */
    @Override
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Messages are only sent when field_72995_K is false. Otherwise the same temperature
        // check runs without them.
        if (!worldIn.field_72995_K) {
            float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            float minTemp = 0.9F;
            float maxTemp = 1.6F;

            // Out-of-band clicks return SUCCESS without reaching super; cold is checked first,
            // then hot, and only one can match. Example: 1.7 sends the hot message.
            if (temp < minTemp) {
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
        if (clientTemp < 0.9F || clientTemp > 1.6F) {
            return ActionResultType.SUCCESS;
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }

    

    /**
     * Client-only; both the sapling and its potted form receive RenderType.func_228643_e_().
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(TreeBlocks.COCONUT_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_COCONUT_SAPLING.get(), RenderType.func_228643_e_());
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

    private static class CoconutTree extends Tree {
        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            // nextInt(10) yields 0 to 9, so matching 3 is a 1 in 10 chance of COCONUT_PALM_TREE
            // and 9 in 10 of SMALL_COCONUT_PALM_TREE; any other single value would give the same
            // odds. largeHive is never read.
            if (random.nextInt(10) == 3) {
                return TreeFeatures.COCONUT_PALM_TREE;
            }
            return TreeFeatures.SMALL_COCONUT_PALM_TREE;
        }
    }
}
