/*
 * Lets a sapling grow only where the biome temperature at its position is between 0.85 and 1.6
 * inclusive. func_225542_b_ defers to the parent only inside that range, and func_176473_a refuses
 * outside it before deferring. func_225533_a_ answers an out-of-range click with a chat message
 * and SUCCESS instead of the parent's handling. Each method reads the temperature afresh through
 * func_226691_t_(pos).func_225486_c(pos) and repeats the same limits, so a change to the range has
 * to be made in all three.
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

public class TamarindSapling extends SaplingBlock {
    /**
     * Passes a new TamarindTree as the tree the parent grows, with properties copied from
     * Blocks.field_196674_t and then adjusted by func_200943_b(0.0F) and func_200947_a with
     * SoundType.field_185850_c.
     */
    public TamarindSapling() {
        super(new TamarindTree(),
                AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t)
                .func_200943_b(0.0F)
                .func_200947_a(SoundType.field_185850_c));
    }

    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        // @OnlyIn restricts this method to the client, so it must be called only from client-side
        // setup; it gives the sapling and its potted form the same func_228643_e_ render type.
        RenderTypeLookup.setRenderLayer(TreeBlocks.TAMARIND_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_TAMARIND_SAPLING.get(), RenderType.func_228643_e_());
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        // Both bounds are inclusive: at 0.85 or 1.6 the parent runs, while at 0.84 or 1.61 the
        // call does nothing at all, and the sapling is never removed.
        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);
        float minTemp = 0.85F;
        float maxTemp = 1.6F;

        // só cresce em biomas de temperatura controlada
        if (biomeTemp >= minTemp && biomeTemp <= maxTemp) {
            super.func_225542_b_(state, world, pos, random);
        }
    }

    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // A reader that is not a World gets no biome lookup here, so the answer is a flat false.
        if (!(worldIn instanceof World))
            return false;
        World world = (World) worldIn;

        Biome biome = world.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);

        boolean tooHot = temp > 1.6F;
        boolean tooCold = temp < 0.85F;

        if (tooHot || tooCold)
            return false;

        return super.func_176473_a(worldIn, pos, state, isClient);
    }

    /**
     * Bone meal always succeeds once the biome check above allows it.
     */
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos,
                                           PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // The message only happens when field_72995_K is false. Otherwise the same temperature
        // check runs without it.
        if (!worldIn.field_72995_K) {

            float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            float minTemp = 0.85F;
            float maxTemp = 1.6F;

            // Cold is tested before hot, and the two can't both hold, so at most one message is
            // sent; at 0.7 the player gets the cold message and SUCCESS is returned without
            // reaching the parent.
            if (temp < minTemp) {
                player.func_145747_a(
                        new StringTextComponent("This biome is too cold for this sapling."),
                        player.func_110124_au()
                );

                return ActionResultType.SUCCESS;
            }

            if (temp > maxTemp) {
                player.func_145747_a(
                        new StringTextComponent("This biome is too hot for this sapling."),
                        player.func_110124_au()
                );

                return ActionResultType.SUCCESS;
            }

            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }

        // Returns SUCCESS for the same out-of-range values as the branch above, so both sides give
        // the same result, but no message is shown here.
        float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        if (clientTemp < 0.85F || clientTemp > 1.6F) {
            return ActionResultType.SUCCESS;
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }


    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // Fixed for every state, position and face; getFireSpreadSpeed below likewise returns a
        // fixed 60.
        return 80;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60;
    }

    private static class TamarindTree extends Tree {
        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            // Always the same feature; the random source and largeHive are ignored.
            return TreeFeatures.TAMARIND_TREE;
        }
    }
}
