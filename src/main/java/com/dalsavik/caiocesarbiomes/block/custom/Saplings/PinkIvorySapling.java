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

/**
 * Growth, bonemeal and interaction all accept the biome temperature only within the inclusive
 * range 0.8 to 1.6.
 */
public class PinkIvorySapling extends SaplingBlock {

    // Constructor: Initializes the sapling from the mod that grows a tree
    public PinkIvorySapling() {
        // Each sapling gets its own tree instance, and that tree picks between two features when
        // it grows.
        super(new PinkIvoryTree(), AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t).func_200943_b(0.0F)
                .func_200947_a(SoundType.field_185850_c));
    }

    // Method: Registers the render layers for the sapling and potted sapling blocks
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        // Each block needs its own render-layer call, so the sapling and its potted form are each
        // registered here.
        RenderTypeLookup.setRenderLayer(TreeBlocks.PINK_IVORY_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_PINK_IVORY_SAPLING.get(), RenderType.func_228643_e_());
    }

    // Method: Checks if the sapling can grow based on temperature
    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);
        // The lower bound is 0.8 here, and it is repeated in func_176473_a and func_225533_a_. All
        // three must change together or the checks disagree.
        float minTemp = 0.8F;
        float maxTemp = 1.6F;
        
        // Allow the sapling to grow only if the biome's temperature is within the acceptable range
        if (biomeTemp >= minTemp && biomeTemp <= maxTemp) {
            // Outside the range super is never called, so this call does nothing. For example,
            // 0.79 is skipped while 0.8 grows.
            super.func_225542_b_(state, world, pos, random);
        }
    }

    // Method: Determines if bonemeal can grow the sapling based on temperature
    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // A reader that is not a World gives no biome here, so bonemeal is refused outright.
        if (!(worldIn instanceof World)) return false;
        World world = (World) worldIn;
        Biome biome = world.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);

        // Determine if the biome is too hot or too cold for the sapling
        boolean tooHot = temp > 1.6F;
        // Strict comparisons keep 0.8 and 1.6 acceptable, matching the inclusive range used in
        // func_225542_b_.
        boolean tooCold = temp < 0.8F;

        // If the biome is either too hot or too cold, the sapling cannot grow
        if (tooHot || tooCold) return false;

        // Continue with the default behavior if the temperature is within the accepted range
        return super.func_176473_a(worldIn, pos, state, isClient);
    }

    // Method: Allows the sapling to grow when bonemeal is applied
    @Override
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        // This returns true unconditionally, so every use that func_176473_a accepts counts, with
        // no random roll here.
        return true;
    }
    
    // Method: Tells the player when the biome temperature is outside the sapling's range
    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Temperature is only reported when field_72995_K is false. Otherwise the same check runs
        // without the message.
        if (!worldIn.field_72995_K) {
            float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            float minTemp = 0.8F;
            float maxTemp = 1.6F;
            // Provide feedback if the biome is too cold
            if (temp < minTemp) {
                // Returning SUCCESS after the message means super is never reached for a sapling
                // outside the range.
                player.func_145747_a(new StringTextComponent("This biome is too cold for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            } 
						// Provide feedback if the biome is too hot
            else if (temp > maxTemp) {
                player.func_145747_a(new StringTextComponent("This biome is too hot for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }
            // If the temperature is within the accepted range, proceed with the default action
            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }
        float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        if (clientTemp < 0.8F || clientTemp > 1.6F) {
            return ActionResultType.SUCCESS; // Indicate success on the client-side
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }

    // Method: Defines flammability level of the block
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 80; // Flammability rate of 80
    }
    
    // Method: Defines how quickly fire spreads from this block
    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60; // Fire spread rate of 60
    }

    // Inner Class: Defines the PinkIvoryTree that this sapling can grow into
    private static class PinkIvoryTree extends Tree {
        /**
         * random.nextInt(10) returns 0 to 9, so exactly one value in ten selects the fancy tree.
         * The largeHive flag is ignored.
         */
        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            // Randomness: Determines whether the sapling will grow into a fancy tree or a simple tree
            if (random.nextInt(10) == 0) 
                return TreeFeatures.PINK_IVORY_FANCY_TREE; // 10% chance for a fancy tree
            else
                return TreeFeatures.PINK_IVORY_TREE; // 90% chance for a simple tree
        }
    }
}
