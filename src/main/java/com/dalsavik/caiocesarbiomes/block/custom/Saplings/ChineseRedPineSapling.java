/*
 * Defines a sapling block whose tick, func_176473_a and click handling all depend on the
 * temperature the Biome at its position reports, with 0.7 to 0.89 inclusive as the allowed band.
 * Each of these methods reads the value again and repeats the same literal bounds, so changing the
 * band means editing all three. The nested tree class is handed to the superclass in the
 * constructor and always yields TreeFeatures.CHINESE_RED_PINE_TREE. A client-only static method
 * sets the render type for the sapling and its potted form.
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

public class ChineseRedPineSapling extends SaplingBlock {

    /**
     * Properties are copied from Blocks.field_196674_t, then given func_200943_b(0.0F) and
     * SoundType.field_185850_c; the ChineseRedPineTree passed to super chooses the feature.
     */
    public ChineseRedPineSapling() {
        super(new ChineseRedPineTree(), AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t)
                .func_200943_b(0.0F)
                .func_200947_a(SoundType.field_185850_c));
    }

    /**
     * Client-only; the sapling and its potted block both get RenderType.func_228643_e_(), so a new
     * potted variant needs its own line here.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(TreeBlocks.CHINESE_RED_PINE_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_CHINESE_RED_PINE_SAPLING.get(), RenderType.func_228643_e_());
    }

    /**
     * Passes the call on to SaplingBlock only when the temperature lies in [0.7, 0.89], both ends
     * included; outside the band nothing happens. Example: 0.8 reaches super, 0.9 returns at once.
     */
    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);
        float minTemp = 0.7F;
        float maxTemp = 0.89F;

        if (biomeTemp >= minTemp && biomeTemp <= maxTemp) {
            super.func_225542_b_(state, world, pos, random);
        }
    }

    /**
     * Returns false for any reader that is not a World, before any temperature is read. The strict
     * comparisons leave exactly 0.7 and 0.89 allowed, matching the inclusive band in the tick, and
     * every allowed value is decided by super.
     */
    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        if (!(worldIn instanceof World)) return false;
        World world = (World) worldIn;
        Biome biome = world.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);

        boolean tooHot = temp > 0.89f;
        boolean tooCold = temp < 0.7f;
        if (tooHot || tooCold) {
            return false;
        }
        return super.func_176473_a(worldIn, pos, state, isClient);
    }

    /**
     * Answers true on every call; random, pos and state are not read.
     */
    @Override
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // The messages only go out when field_72995_K is false. Otherwise the same temperature
        // check runs without them.
        if (!worldIn.field_72995_K) {
            // Cold is tested before hot and the two cannot both match, so at most one message is
            // sent. Out of band the method returns SUCCESS without calling super. Example: 0.5
            // sends the cold message and returns SUCCESS.
            float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            float minTemp = 0.7F;
            float maxTemp = 0.89F;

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
        if (clientTemp < 0.7F || clientTemp > 0.89F) {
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

    private static class ChineseRedPineTree extends Tree {
        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            // Always the same feature, whatever random or largeHive hold.
            return TreeFeatures.CHINESE_RED_PINE_TREE;
        }
    }
}
