/*
 * Defines a sapling block that needs a biome temperature from 0.85 to 2.0 inclusive and a biome
 * whose func_201851_b value is anything other than Biome.RainType.RAIN. func_225542_b_ calls the
 * inherited step only when both conditions hold. func_176473_a returns false when either fails or
 * when the reader is not a World. func_225533_a_ checks cold, then hot, then wet, tells the player
 * the first failure and returns SUCCESS in place of super. func_180670_a accepts every call, and
 * the nested AvocadoTree supplies TreeFeatures.BAOBAB_TREE.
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

public class BaobabSapling extends SaplingBlock {
    public BaobabSapling() {
        // The AvocadoTree passed to SaplingBlock here returns BAOBAB_TREE. The properties start
        // from Blocks.field_196674_t, with the 0.0F and sound overrides applied after.
        super(new AvocadoTree(), AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t)
            .func_200943_b(0.0F)
            .func_200947_a(SoundType.field_185850_c));
    }

    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(TreeBlocks.BAOBAB_SAPLING.get(), RenderType.func_228643_e_());
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        Biome biome = world.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);

        float minTemp = 0.85F;
        float maxTemp = 2.0F;
        // Inclusive at both ends, so 0.85 and 2.0 pass while 0.84 does not.
        boolean validTemp = temp >= minTemp && temp <= maxTemp;
        // Any rain type other than RAIN counts as dry, which makes this the exact negation of
        // isWet in func_176473_a. Both conditions must hold before super runs.
        boolean isDry = biome.func_201851_b() != Biome.RainType.RAIN;

       

        if (validTemp && isDry) {
            super.func_225542_b_(state, world, pos, random);
        }
    }

    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // A reader that is not a World cannot supply a biome here, so it is always refused.
        if (!(worldIn instanceof World)) return false;
        World world = (World) worldIn;
        Biome biome = world.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);

        boolean tooHot = temp > 2.0F;
        boolean tooCold = temp < 0.85F;
        boolean isWet = biome.func_201851_b() == Biome.RainType.RAIN;

        // Example: temp 1.5 in a RAIN biome sets only isWet and still returns false, while temp
        // 1.5 with any other rain type reaches super.
        if (tooHot || tooCold || isWet) {
            return false;
        }

        return super.func_176473_a(worldIn, pos, state, isClient);
    }

    @Override
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        // Returns true on every call, without the temperature or rain tests.
        return true;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // When field_72995_K is false, the checks run cold, then hot, then rain. The first failure
        // sends its message and returns SUCCESS, so a rainy biome at 2.5 reports only that it is
        // too hot. When field_72995_K is true, the code after this block repeats all three tests
        // without a message.
        if (!worldIn.field_72995_K) {
            Biome biome = worldIn.func_226691_t_(pos);
            float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            float minTemp = 0.85F;
            float maxTemp = 2.0F;

            if (temp < minTemp) {
                player.func_145747_a(new StringTextComponent("This biome is too cold for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }

            if (temp > maxTemp) {
                player.func_145747_a(new StringTextComponent("This biome is too hot for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }

            

            if (biome.func_201851_b() == Biome.RainType.RAIN) {
                player.func_145747_a(new StringTextComponent("This biome is too wet to this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }

            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }

        float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        // The same three conditions in one expression with no message; any failure returns SUCCESS
        // and super is skipped.
        if (clientTemp < 0.85F || clientTemp > 2.0F || worldIn.func_226691_t_(pos).func_201851_b() == Biome.RainType.RAIN) {
            return ActionResultType.SUCCESS;
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }

    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // Constant flammability of 80, and below a constant fire spread speed of 60, ignoring
        // state, position and face.
        return 80;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60;
    }

    /**
     * Returns TreeFeatures.BAOBAB_TREE on every call, ignoring the Random and largeHive arguments.
     */
    private static class AvocadoTree extends Tree {
        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random randomIn, boolean largeHive) {
            return TreeFeatures.BAOBAB_TREE;
        }
    }
}
