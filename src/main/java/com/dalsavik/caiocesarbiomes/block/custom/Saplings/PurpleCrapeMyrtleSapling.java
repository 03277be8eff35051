/*
 * Lets a sapling grow, take bone meal or pass on right-clicks only where the func_225486_c value
 * at its position lies in 0.7 to 1.6 inclusive; func_76727_i is never read, so humidity plays no
 * part. func_225542_b_ and func_176473_a check silently before deferring to SaplingBlock. When
 * field_72995_K is false, func_225533_a_ also hands the player a message saying which side of the
 * range failed. The range is written as literals in every method that checks it.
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

public class PurpleCrapeMyrtleSapling extends SaplingBlock {

    public PurpleCrapeMyrtleSapling() {
        // Each block instance gets its own PurpleCrapeMyrtleTree; properties are copied from
        // Blocks.field_196674_t, then given 0.0F through func_200943_b and the sound
        // SoundType.field_185850_c.
        super(new PurpleCrapeMyrtleTree(), Properties.func_200950_a(Blocks.field_196674_t)
                .func_200943_b(0.0F).func_200947_a(SoundType.field_185850_c));
    }

    /**
     * Client-only; the planted and potted entries from TreeBlocks both get
     * RenderType.func_228643_e_.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(TreeBlocks.PURPLE_CRAPE_MYRTLE_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_PURPLE_CRAPE_MYRTLE_SAPLING.get(), RenderType.func_228643_e_());
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);
        float minTemp = 0.7F;
        float maxTemp = 1.6F;
        // Inclusive range: temp 0.7 or 1.6 reaches the superclass, while 0.69 or 1.61 skips it, so
        // the call does nothing.
        if (biomeTemp >= minTemp && biomeTemp <= maxTemp) {
            super.func_225542_b_(state, world, pos, random);
        }
    }

    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // The biome lookup needs a World, so any other reader is refused.
        if (!(worldIn instanceof World)) {
            return false;
        }
        World world = (World) worldIn;
        Biome biome = world.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);
        // Strict tests negate the range in func_225542_b_; e.g. temp 2.0 is tooHot and returns
        // false before SaplingBlock is asked.
        boolean tooHot = temp > 1.6F;
        boolean tooCold = temp < 0.7F;
        if (tooHot || tooCold) {
            return false; // Block bone mealing in invalid biomes
        }
        return super.func_176473_a(worldIn, pos, state, isClient);
    }

    /**
     * Always true; the arguments are not read.
     */
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // When field_72995_K is set, the same temperature check runs with no message.
        if (!worldIn.field_72995_K) {
            // Cold is tested before hot, so an out-of-range temp yields exactly one message,
            // followed by SUCCESS so the superclass handler does not run.
            float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            float minTemp = 0.7F;
            float maxTemp = 1.6F;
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
        // Same range without messages, so this branch returns SUCCESS in exactly the biomes where
        // the other branch sends one.
        if (clientTemp < 0.7F || clientTemp > 1.6F) {
            return ActionResultType.SUCCESS;
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }

    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // Constant for every state, position and face, as is the 60 from getFireSpreadSpeed.
        return 80;
    }

    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60;
    }

    /**
     * Passed to SaplingBlock in the constructor; changing what this sapling grows means changing
     * the returned TreeFeatures entry.
     */
    private static class PurpleCrapeMyrtleTree extends Tree {
        @Nullable
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            // Returns the same feature every time; random and largeHive are never used.
            return TreeFeatures.PURPLE_CRAPE_MYRTLE_TREE;
        }
    }

}
