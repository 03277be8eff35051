/*
 * Makes a sapling whose growth is gated on the temperature at its position lying between 0.8 and
 * 1.6 inclusive. func_225542_b_ and func_176473_a each read that value through
 * func_226691_t_(pos).func_225486_c(pos) and hand off to the parent only inside the range.
 * func_225533_a_ applies the same test on both sides of field_72995_K and tells the player which
 * bound was missed only where that flag is false. A grown sapling always becomes
 * TreeFeatures.GRAPEFRUIT_TREE, and the bounds are literals repeated in each method.
 */
package com.dalsavik.caiocesarbiomes.block.custom.Saplings;

import com.dalsavik.caiocesarbiomes.World.worldgen.features.features.TreeFeatures;
import com.dalsavik.caiocesarbiomes.block.TreeBlocks;

import java.util.Random;

import javax.annotation.Nullable;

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

public class GrapefruitSapling extends SaplingBlock {

    public GrapefruitSapling() {
        // A new GrapefruitTree is built per block instance and kept by the parent; the properties
        // begin as a copy of Blocks.field_196674_t before the chained adjustments.
        super(new GrapefruitTree(), Properties
                .func_200950_a(Blocks.field_196674_t)
                .func_200943_b(0.0F)
                .func_200947_a(SoundType.field_185850_c));
    }

    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        // The sapling and its potted form share one render type; both registry entries must exist
        // before this client-only call.
        RenderTypeLookup.setRenderLayer(TreeBlocks.GRAPEFRUIT_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_GRAPEFRUIT_SAPLING.get(), RenderType.func_228643_e_());
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        // Check temperature before allowing growth
        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);
        float minTemp = 0.8F; // Minimum acceptable temperature
        float maxTemp = 1.6F; // Maximum acceptable temperature for growth

        // Example: 1.6 passes because the test is inclusive, 1.7 skips the parent, so nothing
        // further happens on that call.
        if (biomeTemp >= minTemp && biomeTemp <= maxTemp) {
            super.func_225542_b_(state, world, pos, random);
        }
    }

    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // Without a World the biome cannot be looked up here, so such readers are refused rather
        // than assumed warm enough.
        if (!(worldIn instanceof World)) {
            return false;
        }
        World world = (World) worldIn;

        Biome biome = world.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);

        boolean tooHot = temp > 1.6f;
        boolean tooCold = temp < 0.8f;

        if (tooHot || tooCold) {
            return false;
        }

        return super.func_176473_a(worldIn, pos, state, isClient);
    }

    @Override
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        // Unconditionally true; any refusal comes from func_176473_a.
        return true;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Messages are sent only while field_72995_K is false; otherwise the same checks run
        // without the message.
        if (!worldIn.field_72995_K) {
            float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            float minTemp = 0.8F;
            float maxTemp = 1.6F;

            // The cold check runs first, so a value of 0.5 gets only the cold message and never
            // reaches the hot test.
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
        // Mirrors the bounds above without the chat message, keeping both sides' results equal.
        if (clientTemp < 0.8F || clientTemp > 1.6F) {
            return ActionResultType.SUCCESS;
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }

    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // Fixed at 80 and 60 below, whatever the face or position.
        return 80;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60;
    }

    private static class GrapefruitTree extends Tree {
        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random rand, boolean largeHive) {
            // Only one feature is possible, so the Random argument plays no part in the choice.
            return TreeFeatures.GRAPEFRUIT_TREE;
        }
    }
}
