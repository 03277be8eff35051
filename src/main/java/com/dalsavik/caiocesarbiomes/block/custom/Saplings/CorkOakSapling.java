/*
 * Restricts a sapling block to biome temperature values from 0.75 to 0.94 inclusive, and otherwise
 * behaves as SaplingBlock. The range is written out separately in func_225542_b_, func_176473_a
 * and func_225533_a_, so all three must change together to stay consistent. Outside the range, the
 * first skips the superclass call and the second returns false. The third returns SUCCESS, with a
 * too-cold or too-hot message on the server branch. The nested CorkOakTree extends plain Tree
 * rather than BigTree and picks between two TreeFeatures at random.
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

public class CorkOakSapling extends SaplingBlock {
    public CorkOakSapling() {
        // Each sapling instance gets its own CorkOakTree. The properties copy
        // Blocks.field_196674_t, then apply 0.0F through func_200943_b and a sound type.
        super(new CorkOakTree(), AbstractBlock.Properties
            .func_200950_a(Blocks.field_196674_t)
            .func_200943_b(0.0F)
            .func_200947_a(SoundType.field_185850_c));
    }    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        // Gives the sapling and its potted form one shared render type. The method is marked
        // @OnlyIn(Dist.CLIENT), so it may only be called from client-side setup.
        RenderTypeLookup.setRenderLayer(TreeBlocks.CORK_OAK_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_CORK_OAK_SAPLING.get(), RenderType.func_228643_e_());
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);
        // Allow growth between 0.75F and 0.94F.
        float minTemp = 0.75F;
        float maxTemp = 0.94F;
        // With a value of 0.95, this test fails and the call returns without growing. A value of
        // exactly 0.75 or 0.94 still reaches super.
        if (biomeTemp >= minTemp && biomeTemp <= maxTemp) {
            super.func_225542_b_(state, world, pos, random);
        }
    }
    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // Without a World we cannot check the biome, so return false.
        if (!(worldIn instanceof World)) return false;
        World world = (World) worldIn;
        Biome biome = world.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);
        // These strict comparisons mirror the inclusive test in func_225542_b_. A value of 0.74 is
        // too cold and 0.95 is too hot, and both make the method return false.
        boolean tooHot = temp > 0.94F;
        boolean tooCold = temp < 0.75F;
        if (tooHot || tooCold) return false;
        return super.func_176473_a(worldIn, pos, state, isClient);
    }

    @Override
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        // Always true, whatever the Random yields, so any failure comes only from the other
        // checks.
        return true;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // When field_72995_K is true, no message is sent.
        if (!worldIn.field_72995_K) {
            float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            float minTemp = 0.75F;
            float maxTemp = 0.94F;
            // The cold check runs first, so its message is chosen whenever the value is below
            // 0.75. Each out-of-range case returns SUCCESS and skips super.
            if (temp < minTemp) {
                player.func_145747_a(new net.minecraft.util.text.StringTextComponent("This biome is too cold for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }
            if (temp > maxTemp) {
                player.func_145747_a(new net.minecraft.util.text.StringTextComponent("This biome is too hot for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }
            // Only an in-range value on the server reaches the default interaction of
            // SaplingBlock.
            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }
        float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        // The client repeats the server's bounds without messaging, so both sides return SUCCESS
        // for the same out-of-range value.
        if (clientTemp < 0.75F || clientTemp > 0.94F) {
            return ActionResultType.SUCCESS;
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }

    
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // Flammability stays at 80 and fire spread below at 60, regardless of state, position or
        // face.
        return 80;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60;
    }

    /**
     * nextInt(10) gives 0 to 9, so about one call in ten picks the fancy feature and the rest the
     * plain one. The largeHive argument is ignored.
     */
    private static class CorkOakTree extends Tree {
        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            if (random.nextInt(10) == 0) {
                return TreeFeatures.CORK_OAK_FANCY_TREE;
            }
            return TreeFeatures.CORK_OAK_TREE;
        }
    }
}
