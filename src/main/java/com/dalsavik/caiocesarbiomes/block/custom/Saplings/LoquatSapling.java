/*
 * A sapling block that grows, and lets func_225533_a_ go ahead, only when the temperature read at
 * its position lies in the closed range 0.7 to 0.94. The same two bounds are hardcoded separately
 * in func_225542_b_, func_176473_a and func_225533_a_, so changing the range means editing every
 * copy together. When the check passes, each method defers to SaplingBlock, which works with the
 * LoquatTree given to the constructor. Out-of-range attempts on the server tell the player whether
 * the biome is too cold or too hot.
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
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class LoquatSapling extends SaplingBlock {
    public LoquatSapling() {
        super(new LoquatTree(), AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t).func_200943_b(0.f).func_200947_a(SoundType.field_185850_c));

    }
    /**
     * Client-only; it gives the planted and the potted block the same render type, and each .get()
     * needs its block to be registered in TreeBlocks before this runs.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(TreeBlocks.LOQUAT_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_LOQUAT_SAPLING.get(), RenderType.func_228643_e_());
    }
    public boolean func_149653_t(BlockState state) {
        return true; // Receives random ticks
    }
    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);
        float minTemp = 0.7f;
        float maxTemp = 0.94f;

            // Both bounds are inclusive, so 0.7 and 0.94 pass, while 0.95 skips super and nothing
            // happens on this call.
            if (biomeTemp >= minTemp && biomeTemp <= maxTemp) {
                super.func_225542_b_(state, world, pos, random);
            }
    }
    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // A reader that is not a World has no biome lookup here, so it is rejected outright.
        if (!(worldIn instanceof World)) return false; // Ensure it's a World instance

        World world = (World) worldIn;
        float temp = world.func_226691_t_(pos).func_225486_c(pos);
        float minTemp = 0.7f;
        float maxTemp = 0.94f;

        // Example: a temperature of 0.8 falls through to super, while 0.65 returns false without
        // consulting super.
        if (temp < minTemp || temp > maxTemp) {
            return false;
        }

        return super.func_176473_a(worldIn, pos, state, isClient);
    }

    /**
     * Returns true for any input; the temperature limits are enforced in func_176473_a and
     * func_225533_a_ instead.
     */
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        return true; // Allow bonemeal to work
    }
    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // While field_72995_K is true, the temperature check is repeated without the message.
        if (!worldIn.field_72995_K) {
            float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            float minTemp = 0.7f;
            float maxTemp = 0.94f;

            // Cold is checked before hot, and the two cases cannot both hold, so at most one
            // message is sent; SUCCESS is returned even though nothing grows.
            if (temp < minTemp) {
                player.func_145747_a(new StringTextComponent("This biome is too cold for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }
            if (temp > maxTemp) {
                player.func_145747_a(new StringTextComponent("This biome is too hot for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }
            // Inside the range the result is exactly SaplingBlock's.
            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }
        float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        if (clientTemp < 0.7f || clientTemp > 0.94f) {
            return ActionResultType.SUCCESS;
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 80; // How easily it catches fire (higher = more flammable)
    }

    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60; // How quickly the fire spreads to neighboring blocks
    }


 /**
  * Passed to the constructor; func_225546_b_ ignores both arguments and returns
  * TreeFeatures.LOQUAT_TREE every time.
  */
 private static class LoquatTree extends Tree {
     @Nullable
     protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
         return TreeFeatures.LOQUAT_TREE;
     }
 }


}
