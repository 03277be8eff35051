/*
 * Keeps a sapling to cooler biomes: it grows only where the temperature at its position is between
 * 0.5 and 0.89 inclusive. func_225542_b_ defers to the parent in that range. It may remove the
 * sapling on a 1 in 3 roll below 0.5 when Season.getSeason reports "WINTER", and in any season
 * above a separate limit of 0.94. func_176473_a and func_225533_a_ enforce only the 0.5 to 0.89
 * growth range. The nested tree returns the fancy walnut feature one time in ten and the plain one
 * otherwise.
 */
package com.dalsavik.caiocesarbiomes.block.custom.Saplings;

import com.dalsavik.caiocesarbiomes.Seasons.Season;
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

public class WalnutSapling extends SaplingBlock {
    public WalnutSapling() {
        super(new WalnutTree(),
                AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t)
                .func_200943_b(0.0F)
                .func_200947_a(SoundType.field_185850_c));
    }

    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(TreeBlocks.WALNUT_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_WALNUT_SAPLING.get(), RenderType.func_228643_e_());
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        String currentSeason = Season.getSeason(world.func_72820_D());
        // Valores de temperatura para crescimento e morte
        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);
        float minTemp = 0.5F;        // Threshold mínimo
        float maxTemp = 0.89F;       // Threshold máximo
        // Higher than maxTemp, which leaves a band from just over 0.89 up to 0.94 where the
        // sapling neither grows nor is removed; at 0.92 every call leaves it unchanged.
        float saplingMaxTemp = 0.94F; // Temperatura que mata o sapling

        // Permite crescimento apenas se a temperatura do bioma for válida
        if (biomeTemp >= minTemp && biomeTemp <= maxTemp ) {
            // Both ends are inclusive, so 0.5 and 0.89 reach the parent.
            super.func_225542_b_(state, world, pos, random);
        }

        // Permite morte naturalmente em biomas fora da faixa
        if (biomeTemp < minTemp && "WINTER".equals(currentSeason) && random.nextInt(3) == 0) {
            // At 0.4 the removal roll happens only when the season string equals "WINTER"; in
            // other seasons the sapling stays.
            world.func_175656_a(pos, Blocks.field_196555_aI.func_176223_P());
        }
        // Compares against saplingMaxTemp, not maxTemp, so at 0.95 each call has a one in three
        // chance of setting pos to the state from Blocks.field_196555_aI.func_176223_P().
        if (biomeTemp > saplingMaxTemp && random.nextInt(3) == 0) {
            world.func_175656_a(pos, Blocks.field_196555_aI.func_176223_P());
        }
    }


    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        if (!(worldIn instanceof World))
            return false;
        World world = (World) worldIn;

        Biome biome = world.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);

        // Only the growth range is checked here and the 0.94 removal limit plays no part, so 0.92
        // is refused just as 1.2 is.
        boolean tooHot = temp > 0.89F;
        boolean tooCold = temp < 0.5F;

        if (tooHot || tooCold)
            return false;

        return super.func_176473_a(worldIn, pos, state, isClient);
    }

    /**
     * Returns true for any input; the range is enforced in func_176473_a.
     */
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos,
                                           PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Messages only when field_72995_K is false; the other side makes the same check silently.
        if (!worldIn.field_72995_K) {

            float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            float minTemp = 0.5F;
            float maxTemp = 0.89F;

            if (temp < minTemp) {
                player.func_145747_a(
                        new StringTextComponent("This biome is too cold for this sapling."),
                        player.func_110124_au()
                );

                return ActionResultType.SUCCESS;
            }

            // The "too hot" message covers everything above 0.89, including the band up to 0.94
            // where the tick neither grows nor removes the sapling.
            if (temp > maxTemp) {
                player.func_145747_a(
                        new StringTextComponent("This biome is too hot for this sapling."),
                        player.func_110124_au()
                );

                return ActionResultType.SUCCESS;
            }

            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }

        float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        // Same limits as the branch above, so both sides skip the parent for the same
        // temperatures.
        if (clientTemp < 0.5F || clientTemp > 0.89F) {
            return ActionResultType.SUCCESS;
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }

    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // Fixed 80, and 60 for fire spread below, whatever the state or face.
        return 80;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60;
    }

    private static class WalnutTree extends Tree {
        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            // One value in ten selects the fancy feature; largeHive is never read.
            if (random.nextInt(10) == 0) {
                return TreeFeatures.WALNUT_FANCY_TREE;
            }
            return TreeFeatures.WALNUT_TREE;
        }
    }
}
