/*
 * Defines a sapling block with two temperature bands: it can grow from 0.80 to 1.6 of the Biome
 * temperature at its position, but in winter below 0.85, and in any season above 1.6, it may be
 * replaced by the default state of Blocks.field_196555_aI. The season comes from Season.getSeason
 * applied to world.func_72820_D() and is compared with the string "WINTER". func_176473_a and the
 * click handler use only the wider 0.80 to 1.6 band, so a sapling between 0.80 and 0.85 gets no
 * warning. The nested tree class always yields TreeFeatures.COOK_PINE_TREE.
 */
package com.dalsavik.caiocesarbiomes.block.custom.Saplings;

import com.dalsavik.caiocesarbiomes.Seasons.Season;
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

public class CookPineSapling extends SaplingBlock {

	
    /**
     * Properties are copied from Blocks.field_196674_t with func_200943_b(0.0F) and
     * SoundType.field_185850_c; the CookPineTree passed to super chooses the feature.
     */
    public CookPineSapling() {
        super(new CookPineTree(), AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t)
                .func_200943_b(0.0F)
                .func_200947_a(SoundType.field_185850_c));
    }

    /**
     * Client-only; both the sapling and its potted form receive RenderType.func_228643_e_().
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(TreeBlocks.COOK_PINE_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_COOK_PINE_SAPLING.get(), RenderType.func_228643_e_());
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        // Comparisons below use "WINTER".equals, so a null season simply counts as not winter.
        String currentSeason = Season.getSeason(world.func_72820_D());
        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);
        float minTempToGrow = 0.80F;
        float comfortableMinTemp = 0.85F;
        float maxTemp = 1.6F;

        // Grow normally within the growable temperature range
        if (biomeTemp >= minTempToGrow && biomeTemp <= maxTemp) 
        {
            // The checks below are separate ifs, not else branches. Between 0.80 and 0.85 in
            // winter, the replacement only applies if the block is still this sapling.
            super.func_225542_b_(state, world, pos, random);
        }
        // In winter just above the minimum temperature, 1 in 15 chance to replace the sapling
        if (biomeTemp < comfortableMinTemp && biomeTemp > minTempToGrow && 
        		"WINTER".equals(currentSeason) && random.nextInt(15) == 0 &&
        		world.func_180495_p(pos).func_177230_c() == this) 
        {
            // Example: 0.82 in winter first goes through super; if the block is still this sapling
            // afterwards, a 1 in 15 draw replaces it. The nextInt(15) draw is only taken once the
            // temperature and season tests pass.
            world.func_175656_a(pos, Blocks.field_196555_aI.func_176223_P());
        }
        // In winter below the minimum temperature, 1 in 3 chance to replace the sapling
        if (biomeTemp < minTempToGrow && "WINTER".equals(currentSeason) && random.nextInt(3) == 0) 
        {
            // Outside winter a value below 0.80 leads to nothing at all: no growth and no
            // replacement.
            world.func_175656_a(pos, Blocks.field_196555_aI.func_176223_P());
        }
        // Above the maximum temperature, 1 in 3 chance to replace the sapling
        if (biomeTemp > maxTemp && random.nextInt(3) == 0) 
        {
            // The three replacement ranges, (0.80, 0.85), below 0.80 and above 1.6, do not
            // overlap, so at most one replacement is tried per call; exactly 0.80 grows and is
            // never replaced.
            world.func_175656_a(pos, Blocks.field_196555_aI.func_176223_P());
        }
    }

   /**
    * Non-World readers return false before any temperature is read; values from 0.80 to 1.6
    * inclusive go on to super, with comfortableMinTemp playing no part here.
    */
   @Override
   public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
       if (!(worldIn instanceof World)) return false;
       World world = (World) worldIn;
       Biome biome = world.func_226691_t_(pos);
       float temp = biome.func_225486_c(pos);
       boolean tooHot = temp > 1.6f;
       boolean tooCold = temp < 0.80f;

       if (tooHot || tooCold) {
           return false;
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
        // Messages are only sent when field_72995_K is false. Otherwise the same temperature
        // check runs without them.
        if (!worldIn.field_72995_K) {
            float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            float minTemp = 0.80F;
            float maxTemp = 1.6F;

            // Out-of-band clicks return SUCCESS and skip super; for example 1.8 sends the hot
            // message.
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
        if (clientTemp < 0.80F || clientTemp > 1.6F) {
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

    private static class CookPineTree extends Tree {
        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            // Always the same feature, whatever random or largeHive hold.
            return TreeFeatures.COOK_PINE_TREE;
        }
    }
}
