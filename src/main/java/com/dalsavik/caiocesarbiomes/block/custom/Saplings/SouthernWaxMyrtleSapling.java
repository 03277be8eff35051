/*
 * Defines a sapling block that grows a shrub feature only where the biome's temp reading at its
 * position lies between 0.70 and 0.94 inclusive. Outside that range, func_225542_b_ skips growth
 * and func_176473_a returns false. On the server, func_225533_a_ sends the player a too-cold or
 * too-hot message and returns before SaplingBlock's handling. In range, all three defer to
 * SaplingBlock, and the nested class supplies the shrub feature.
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

public class SouthernWaxMyrtleSapling extends SaplingBlock {

    public SouthernWaxMyrtleSapling() {
        // Each sapling owns a fresh SouthernWaxMyrtleShrub, with properties built from
        // Blocks.field_196674_t and adjusted by func_200943_b(0f) and func_200947_a.
        super(new SouthernWaxMyrtleShrub(), Properties.func_200950_a(Blocks.field_196674_t)
                .func_200943_b(0f)
                .func_200947_a(SoundType.field_185850_c)
        );
    }

    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        // Resolves both TreeBlocks entries through get() at call time and gives the planted and
        // potted forms the same render type.
        RenderTypeLookup.setRenderLayer(TreeBlocks.SOUTHERN_WAX_MYRTLE_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_SOUTHERN_WAX_MYRTLE_SAPLING.get(), RenderType.func_228643_e_());
    }

    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        // Example: temp 0.94 passes because the upper bound is inclusive, while 0.95 or 0.69
        // leaves the sapling unchanged.
        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);
        float minTemp = 0.70f;
        float maxTemp = 0.94f;
        boolean validTemp = biomeTemp >= minTemp && biomeTemp <= maxTemp;

        if (validTemp) {
            super.func_225542_b_(state, world, pos, random);
        }
    }

    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // The biome lookup needs a World, so any other IBlockReader gets false.
        if (!(worldIn instanceof World)){
            return false;
        }
        else {
            World world = (World) worldIn;
            Biome biome = world.func_226691_t_(pos);
            float temp = biome.func_225486_c(pos);
            // Strict comparisons here accept exactly 0.70 and 0.94, consistent with
            // func_225542_b_.
            boolean tooHot = temp > 0.94f;
            boolean tooCold = temp < 0.70f;

            if (tooHot || tooCold) {
                return false;
            } else {
                return super.func_176473_a(worldIn, pos, state, isClient);
            }
        }
    }

    /**
     * Returns true for every input; it adds no condition of its own.
     */
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        return true;
    }

    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Cold is tested before hot; either failure returns SUCCESS after the message, so
        // SaplingBlock's version is not called.
        if (!worldIn.field_72995_K) {
            float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            float minTemp = 0.70f;
            float maxTemp = 0.94f;
            if (temp < minTemp) {
                player.func_145747_a(new StringTextComponent("This biome is too cold for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            } else if (temp > maxTemp) {
                player.func_145747_a(new StringTextComponent("This biome is too hot for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            } else {
                return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
            }
        } else {
            float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            // Mirrors the server bounds without messaging, keeping both sides in step on whether
            // the super call runs.
            if (clientTemp < 0.70f || clientTemp > 0.94f) {
                return ActionResultType.SUCCESS;
            }
            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }
    }

    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 80;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60;
    }

    private static class SouthernWaxMyrtleShrub extends Tree{
        /**
         * Always returns TreeFeatures.SOUTHERN_WAX_MYRTLE_SHRUB; random and largeHive are ignored.
         */
        @Nullable
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            return TreeFeatures.SOUTHERN_WAX_MYRTLE_SHRUB;
        }

    }
}
