/*
 * Builds a sapling block that grows the JAPANESE_PINE_TREE feature and only acts where the biome
 * temperature is between 0.50 and 0.89 inclusive. The same band is checked in func_225542_b_,
 * which skips the superclass outside it, and in func_176473_a, which returns false. It is also
 * checked in func_225533_a_, which messages the player and returns early. The bounds are
 * duplicated as literals, so all copies must change together. registerRenderLayer is a client-only
 * helper that gives the sapling and potted sapling the same render type.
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

public class JapanesePineSapling extends SaplingBlock {
    public JapanesePineSapling() {
        // A fresh JapanesePineTree is created for each sapling block, and the properties are
        // derived from Blocks.field_196674_t plus the two chained settings.
        super(new JapanesePineTree(), AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t)
                .func_200943_b(0.0F)
                .func_200947_a(SoundType.field_185850_c));
    }

    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(TreeBlocks.JAPANESE_PINE_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_JAPANESE_PINE_SAPLING.get(),
                RenderType.func_228643_e_());
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        // Inclusive band: a temperature of 0.50 or 0.89 lets the superclass run, while 0.49 or
        // 0.90 makes the call a no-op.
        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);
        float minTemp = 0.50f;
        float maxTemp = 0.89f;
        if (biomeTemp >= minTemp && biomeTemp <= maxTemp) {
            super.func_225542_b_(state, world, pos, random);
        }
    }

    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // The biome can only be looked up through World here, so other readers return false before
        // the cast.
        if (!(worldIn instanceof World)) {
            return false;
        }
        World world = (World) worldIn;
        Biome biome = world.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);
        // Because the comparisons are strict, 0.50 and 0.89 are accepted, matching func_225542_b_.
        // Inside the band, SaplingBlock's result is returned.
        boolean tooHot = temp > 0.89f;
        boolean tooCold = temp < 0.50f;
        if (tooHot || tooCold) {
            return false;
        }
        return super.func_176473_a(worldIn, pos, state, isClient);
    }

    /**
     * Unconditionally true; the arguments play no part.
     */
    @Override
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player,
                                           Hand handIn, BlockRayTraceResult hit) {
        // When field_72995_K is set, the check is repeated without the message.
        if (!worldIn.field_72995_K) {
            // At temp 0.40 the too-cold message is sent and SUCCESS returns before the superclass
            // is called. At 0.70 neither check fires, and the superclass result is returned.
            float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            float minTemp = 0.50f;
            float maxTemp = 0.89f;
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
        // Uses the same bounds as the branch above, so whether the superclass is reached depends
        // only on temperature, not on which branch runs.
        float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        if (clientTemp < 0.50f || clientTemp > 0.89f) {
            return ActionResultType.SUCCESS;
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }

    /**
     * Returns the same number for any state, position or face.
     */
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 80;
    }

    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60;
    }

    /**
     * Gives SaplingBlock the JAPANESE_PINE_TREE field on every call. randomIn and largeHive are
     * not used.
     */
    private static class JapanesePineTree extends Tree {
        @Nullable
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random randomIn, boolean largeHive) {
            return TreeFeatures.JAPANESE_PINE_TREE;
        }
    }
}
