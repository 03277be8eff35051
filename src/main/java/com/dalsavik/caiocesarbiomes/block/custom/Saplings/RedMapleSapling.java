/*
 * A sapling block gated on the temperature read from the biome at its position, using the closed
 * range 0.30 to 0.89. When the value falls outside that range, func_225542_b_ does nothing and
 * func_176473_a returns false before the SaplingBlock checks are reached. func_225533_a_ returns
 * SUCCESS without the parent interaction, and on the server it also passes a too-cold or too-hot
 * text to the player. Each method repeats both bounds, so they must be kept equal by hand.
 * RedMapleTree, given to the parent constructor, always yields RED_MAPLE_TREE.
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

public class RedMapleSapling extends SaplingBlock {

    public RedMapleSapling() {
        // Takes the properties of Blocks.field_196674_t, then sets func_200943_b to 0.0F and the
        // sound type to SoundType.field_185850_c.
        super(new RedMapleTree(), AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t).func_200943_b(0.0F).func_200947_a(SoundType.field_185850_c));
    }

    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {

        // The planted and the potted block both get RenderType.func_228643_e_().
        RenderTypeLookup.setRenderLayer(TreeBlocks.RED_MAPLE_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_RED_MAPLE_SAPLING.get(), RenderType.func_228643_e_());

    }

    /**
     * The parent runs only for values from 0.30 to 0.89 inclusive: for example, 0.89 passes, while
     * 0.90 or 0.29 skips the call entirely.
     */
    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);

        float minTemp = 0.30F;
        float maxTemp = 0.89F;

        if (biomeTemp >= minTemp && biomeTemp <= maxTemp) {
            super.func_225542_b_(state, world, pos, random);
        }
    }

    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // Only a World can be asked for a biome here, so any other reader gives false.
        if (!(worldIn instanceof World))
            return false;

        World world = (World) worldIn;

        Biome biome = world.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);

        // Exactly 0.30 and 0.89 are neither too cold nor too hot, in line with the inclusive test
        // in func_225542_b_.
        boolean tooHot = temp > 0.89F;
        boolean tooCold = temp < 0.30F;

        if (tooHot || tooCold) {
            return false;
        }

        return super.func_176473_a(worldIn, pos, state, isClient);
    }

    /**
     * Returns true for any input.
     */
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        return true;
    }

    /**
     * On the server, the cold bound is tested first and the two failures exclude each other, so at
     * most one text is passed to player.func_145747_a per call, and SUCCESS is returned without
     * the parent interaction.
     */
    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // When field_72995_K is true, the same range is checked without the message.
        if (!worldIn.field_72995_K) {
            float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            float minTemp = 0.30F;
            float maxTemp = 0.89F;

            if (temp < minTemp) {
                player.func_145747_a(new StringTextComponent("This biome is too cold for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            } else if (temp > maxTemp) {
                player.func_145747_a(new StringTextComponent("This biome is too hot for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }

            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }
        float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        // This mirrors the server bounds without any text, so client and server choose the same
        // path for the same value.
        if (clientTemp < 0.30F || clientTemp > 0.89F) {
            return ActionResultType.SUCCESS;
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }

    /**
     * Always 80, independent of state, position and face.
     */
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 80;
    }

    /**
     * Always 60, independent of the arguments.
     */
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60;
    }

    private static class RedMapleTree extends Tree {
        @Nullable
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            // The same feature regardless of random and largeHive.
            return TreeFeatures.RED_MAPLE_TREE;
        }
    }

}
