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

/**
 * Sapling that grows only from 0.8 to 1.6, both ends included. Outside that range func_225542_b_
 * may replace it with another block, so unlike a plain sapling it can disappear. The bounds are
 * repeated in three methods and must stay equal.
 */
public class AvocadoSapling extends SaplingBlock {
	
    public AvocadoSapling() {
        super(new AvocadoTree(), AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t).func_200943_b(0.0F).func_200947_a(SoundType.field_185850_c));
    }
    
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(TreeBlocks.AVOCADO_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_AVOCADO_SAPLING.get(), RenderType.func_228643_e_());
}

    /**
     * Growth is tried before the replacement checks. The three temperature cases cannot overlap,
     * so at most one of them acts per call. The season is read on every call, even when the
     * temperature makes it irrelevant.
     */
    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        // Get the current season
        String currentSeason = Season.getSeason(world.func_72820_D());
        
        // Get the temperature at the block's position
        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);

        // Define the temperature range required for the sapling to grow normally
        float minTemp = 0.8f;
        // Both bounds are inclusive, so 0.8 and 1.6 grow and are never replaced.
        float maxTemp = 1.6f;

        // Growth occurs only within the valid temperature range
        if (biomeTemp >= minTemp && biomeTemp <= maxTemp) {
            super.func_225542_b_(state, world, pos, random); // Growth happens at the normal rate
        }

        // If the biome is cooler than 0.8 and it's winter, the sapling may be replaced
        if (biomeTemp < minTemp && "WINTER".equals(currentSeason)) {
            // nextInt(3) returns 0, 1 or 2, so a third of calls hit. Survival across n calls is
            // (2/3)^n, e.g. 3 calls gives 8/27, about 30%.
            if (random.nextInt(3) == 0) { // One in three chance in winter
                // Once replaced, the position no longer holds this block, so none of these checks
                // run here again.
                world.func_175656_a(pos, Blocks.field_196555_aI.func_176223_P()); // Replaces the sapling
            }
        }

        // In a warmer biome (above 1.6), the sapling may be replaced
        if (biomeTemp > maxTemp) {
            if (random.nextInt(3) == 0) { // One in three chance in high temperatures
                world.func_175656_a(pos, Blocks.field_196555_aI.func_176223_P()); // Replaces the sapling
            }
        }
    }



    @Override
        public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
            // Check if the world is an instance of the `World` class to access biome information
            if (!(worldIn instanceof World)) {
                return false; // Block cannot grow if this isn't a world
            }

            // Cast `worldIn` to `World`
            World world = (World) worldIn;

            // Retrieve the biome at the block's position
            Biome biome = world.func_226691_t_(pos);

            // Get the temperature of the biome at this position
            float temp = biome.func_225486_c(pos);

            // Define the temperature range for saplings to grow
            float minTemp = 0.8f;
            float maxTemp = 1.6f;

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
         * Same check as the growth bounds; the client repeats it without the message. Out of range,
         * the message is sent and super never runs.
         */
        @Override
        public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
            // Check if the action is happening on the server side
            if (!worldIn.field_72995_K) {
                // Get the temperature at the sapling's position
                float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);

                // Temperature thresholds
                float minTemp = 0.8f; // Minimum temperature for sapling to grow properly
                float maxTemp = 1.6f; // Maximum temperature for sapling to grow properly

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
            float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            if (clientTemp < 0.8f || clientTemp > 1.6f) {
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
        private static class AvocadoTree extends Tree {
        @Nullable
        protected ConfiguredFeature<BaseTreeFeatureConfig,?> func_225546_b_(Random random, boolean largeHive) {
        return TreeFeatures.AVOCADO_TREE;
    }
	}
}
