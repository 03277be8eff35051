/*
 * Defines a palm sapling block restricted to biome temperatures from 0.8 to 1.6 inclusive, with
 * the bounds written out in three methods. func_225542_b_ passes through to the inherited step
 * only within the range. func_176473_a returns false outside it or for a reader that is not a
 * World. func_225533_a_ tells the player the biome is too cold or too hot and returns SUCCESS
 * without calling super. func_180670_a accepts every call, and the nested BismarckPalmTree picks
 * between a normal and a tall palm feature at random.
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

public class BismarckPalmSapling extends SaplingBlock {
    public BismarckPalmSapling() {
        // The BismarckPalmTree handed to SaplingBlock carries the random choice of palm. The
        // properties copy Blocks.field_196674_t, then apply 0.0F via func_200943_b and the
        // SoundType.field_185850_c sound.
        super(new BismarckPalmTree(), AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t)
            .func_200943_b(0.0F)
            .func_200947_a(SoundType.field_185850_c));
    }

    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(TreeBlocks.BISMARCK_PALM_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_BISMARCK_PALM_SAPLING.get(), RenderType.func_228643_e_());
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        // Verificação de temperatura
        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);
        // The check is inclusive, so exactly 0.8 or 1.6 lets super run while 1.7 does not. The
        // same bounds are repeated in func_176473_a and func_225533_a_, so an edit must be made in
        // all three to keep their behavior matched.
        float minTemp = 0.8F;
        float maxTemp = 1.6F;

        if (biomeTemp >= minTemp && biomeTemp <= maxTemp) {
            super.func_225542_b_(state, world, pos, random);
        }
    }

    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // Any IBlockReader that is not a World is refused, since the temperature lookup needs a
        // World.
        if (!(worldIn instanceof World)) return false;
        World world = (World) worldIn;
        Biome biome = world.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);

        boolean tooHot = temp > 1.6F; // Limite máximo de temperatura
        boolean tooCold = temp < 0.8F; // Limite mínimo de temperatura

        // Example: temp 0.6 sets tooCold and returns false without running the inherited checks.
        if (tooHot || tooCold) {
            return false;
        }

        return super.func_176473_a(worldIn, pos, state, isClient);
    }

    @Override
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        // True for every call, with no temperature test.
        return true;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Cold is reported before hot, and either case returns SUCCESS and skips super. Where
        // field_72995_K is true, the method repeats the checks without the message.
        if (!worldIn.field_72995_K) {
            float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            float minTemp = 0.8F;
            float maxTemp = 1.6F;

            // Example: 0.5 sends the cold message, 1.9 sends the hot one, and 1.0 reaches super.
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
        if (clientTemp < 0.8F || clientTemp > 1.6F) {
            return ActionResultType.SUCCESS;
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }

    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // Constant 80 here and 60 below, for every state, position and face.
        return 80;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60;
    }

    private static class BismarckPalmTree extends Tree {
        /**
         * nextInt(10) gives a value from 0 to 9 and only 0 selects TALL_BISMARCK_PALM. The other
         * nine values give BISMARCK_PALM, and largeHive plays no part in the choice.
         */
        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random randomIn, boolean largeHive) {
            // Alterna entre Bismarck normal e alto (1 em 10)
            return randomIn.nextInt(10) == 0 ? TreeFeatures.TALL_BISMARCK_PALM : TreeFeatures.BISMARCK_PALM;
        }
    }
}
