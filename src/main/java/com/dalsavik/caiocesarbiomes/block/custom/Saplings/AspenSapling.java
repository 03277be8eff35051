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
 * Sapling that grows only where the biome temperature at its own position is from 0.16 to 0.75,
 * both ends included. The same two bounds are written out in three methods, so a range change must
 * be made in all three.
 */
public class AspenSapling extends SaplingBlock {
	
    public AspenSapling() {
        super(new AspenTree(), AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t).func_200943_b(0.0F).func_200947_a(SoundType.field_185850_c));
    }
    
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        // Both the sapling and its potted form get the same render type. Each get() needs its
        // registry entry to be filled before this runs.
        RenderTypeLookup.setRenderLayer(TreeBlocks.ASPEN_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_ASPEN_SAPLING.get(), RenderType.func_228643_e_());
}

    /**
     * Outside the range this does nothing at all, and the parent's handling is skipped too. Both
     * bounds pass, so 0.16 and 0.75 still reach super.
     */
    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        // Get the temperature at the block's position
        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);

        // Define the temperature range required for the sapling to grow
        float minTemp = 0.16f; 
        float maxTemp = 0.75f;

        // Check if the temperature is within the valid range
        if (biomeTemp >= minTemp && biomeTemp <= maxTemp) {
            super.func_225542_b_(state, world, pos, random);
    }
    }


        /**
         * Same inclusive bounds as func_225542_b_. Only temperatures strictly below 0.16 or above
         * 0.75 are refused. Super is checked last, so it is consulted only in range.
         */
        @Override
        public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
            // Check if the world is an instance of the `World` class to access biome information
            if (!(worldIn instanceof World)) {
                // Any reader that is not a World always gets false, whatever its temperature.
                return false; // Block cannot grow if this isn't a world
            }

            // Cast `worldIn` to `World`
            World world = (World) worldIn;

            // Retrieve the biome at the block's position
            Biome biome = world.func_226691_t_(pos);

            // Get the temperature of the biome at this position
            float temp = biome.func_225486_c(pos);

            // Define the temperature range for saplings to grow
            float minTemp = 0.16f;
            float maxTemp = 0.75f;

            // Return true only if the position is within the valid temperature range
            boolean tooHot = temp > maxTemp;
            boolean tooCold = temp < minTemp;

            // Block can't grow if it's too hot or too cold
            return !tooHot && !tooCold && super.func_176473_a(worldIn, pos, state, isClient);
        }


        @Override
        public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        // Bone meal always counts as successful
        return true;
        }

        /**
         * On the server, an out-of-range temperature sends a message and returns without calling
         * super, so the parent's handling never runs there. The message repeats on every
         * interaction.
         */
        @Override
        public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
            // Check if the action is happening on the server side
            if (!worldIn.field_72995_K) {
                // Get the temperature at the sapling's position
                float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);

                // Temperature thresholds
                float minTemp = 0.16f; // Minimum temperature for sapling to grow properly
                float maxTemp = 0.75f; // Maximum temperature for sapling to grow properly

                // If the temperature is too low, send a message to the player
                if (temp < minTemp) {
                    player.func_145747_a(new StringTextComponent("This biome is too cold for this sapling."), player.func_110124_au());
                    return ActionResultType.SUCCESS; // Consume the interaction
                }

                // If the temperature is too high, send a message to the player
                if (temp > maxTemp) {
                    player.func_145747_a(new StringTextComponent("This biome is too hot for this sapling."), player.func_110124_au());
                    return ActionResultType.SUCCESS; // Consume the interaction
                }

                // If temperature is within the appropriate range, proceed with default action
                return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
            }
            // The client makes the same temperature check, without the message, so it agrees
            // with the server.
            float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            if (clientTemp < 0.16f || clientTemp > 0.75f) {
                return ActionResultType.SUCCESS; // Consume the interaction
            }
            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }

            // Method to get flammability
        public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
            return 80; // Set the flammability (higher = easier to ignite)
        }

        // Method to get fire spread speed
        public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
            return 60; // Set the fire spread speed (higher = spreads faster)
        }

        /**
         * Always yields the same feature, ignoring both the random source and the flag.
         */
        private static class AspenTree extends Tree {
        @Nullable
        protected ConfiguredFeature<BaseTreeFeatureConfig,?> func_225546_b_(Random random, boolean largeHive) {
        return TreeFeatures.ASPEN_TREE;
    }
	}
}
