/*
 * Lets a sapling block grow and take interaction only where the biome temperature value at its
 * position is between 0.4 and 0.69 inclusive. func_225542_b_, func_176473_a and func_225533_a_
 * each fetch that value and compare it with their own copies of the bounds, so the three must be
 * kept in step when the range changes. Outside the range, growth is skipped, func_176473_a answers
 * false, and interaction returns SUCCESS, with a too-cold or too-hot message on the server branch.
 * The nested DouglasFirTree extends BigTree, so it supplies both a normal and a giant feature.
 */
package com.dalsavik.caiocesarbiomes.block.custom.Saplings;

import com.dalsavik.caiocesarbiomes.World.worldgen.features.features.TreeFeatures;
import com.dalsavik.caiocesarbiomes.block.TreeBlocks;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SaplingBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.trees.BigTree;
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

public class DouglasFirSapling extends SaplingBlock {
    public DouglasFirSapling() {
        // Supplies a new DouglasFirTree and properties based on Blocks.field_196674_t, with 0.0F
        // given to func_200943_b and a sound type set.
        super(new DouglasFirTree(), AbstractBlock.Properties
            .func_200950_a(Blocks.field_196674_t)
            .func_200943_b(0.0F)
            .func_200947_a(SoundType.field_185850_c));
    }    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        // Sets one render type on the sapling and on its potted form. This is client-side only,
        // because of @OnlyIn(Dist.CLIENT).
        RenderTypeLookup.setRenderLayer(TreeBlocks.DOUGLAS_FIR_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_DOUGLAS_FIR_SAPLING.get(), RenderType.func_228643_e_());
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);
        float minTemp = 0.4F;
        float maxTemp = 0.69F;
        // Both ends are inclusive. A value of 0.7 exceeds 0.69, so this call returns without
        // reaching super.
        if (biomeTemp >= minTemp && biomeTemp <= maxTemp) {
            super.func_225542_b_(state, world, pos, random);
        }
    }
    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // A reader that is not a World yields false, because the biome lookup needs a World.
        if (!(worldIn instanceof World)) return false;
        World world = (World) worldIn;
        Biome biome = world.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);
        boolean tooHot = temp > 0.69F;
        boolean tooCold = temp < 0.4F;
        // With a value of 0.7, tooHot is true and false is returned. Values of 0.4 and 0.69 set
        // neither flag and go on to super.
        if (tooHot || tooCold) return false;
        return super.func_176473_a(worldIn, pos, state, isClient);
    }

    @Override
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        // True for every input, without using the Random.
        return true;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // When field_72995_K is true, this repeats the check without the message.
        if (!worldIn.field_72995_K) {
            float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            float minTemp = 0.4F;
            float maxTemp = 0.69F;
            // The cold test runs before the hot test. Either one sends its message and returns
            // SUCCESS, skipping super.
            if (temp < minTemp) {
                player.func_145747_a(new net.minecraft.util.text.StringTextComponent("This biome is too cold for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }
            if (temp > maxTemp) {
                player.func_145747_a(new net.minecraft.util.text.StringTextComponent("This biome is too hot for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }
            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }
        float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        // These are the same bounds as the server branch, without the message. So for the same
        // value, both sides either return SUCCESS or both defer to super.
        if (clientTemp < 0.4F || clientTemp > 0.69F) {
            return ActionResultType.SUCCESS;
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }

    
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // Fixed at 80 for all states, positions and faces. Fire spread below is fixed at 60.
        return 80;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60;
    }

    /**
     * Both methods ignore their Random and largeHive arguments, so each always returns the same
     * feature. func_225546_b_ gives the normal feature and func_225547_a_ gives the giant one.
     */
    private static class DouglasFirTree extends BigTree {
        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            return TreeFeatures.DOUGLAS_FIR_TREE;
        }

        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225547_a_(Random rand) {
            return TreeFeatures.GIANT_DOUGLAS_FIR_TREE;
        }
    }
}
