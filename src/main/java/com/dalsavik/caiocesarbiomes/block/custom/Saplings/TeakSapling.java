/*
 * Grows a sapling only where the biome temperature at its position is between 0.9 and 1.6
 * inclusive, and lets it be removed outside that range. func_225542_b_ reads the temperature and
 * the season string from Season.getSeason, and defers to the parent when the temperature is in
 * range. Otherwise, on a 1 in 3 roll, it replaces the block: when colder, only if the season is
 * "WINTER"; when hotter, in any season. func_176473_a and func_225533_a_ use the same 0.9 and 1.6
 * limits, and the latter tells the player why a click was refused. The nested BigTree subclass
 * chooses among the fancy, tall and mega teak features.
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

public class TeakSapling extends SaplingBlock {
    public TeakSapling() {
        super(new TeakTree(),
                AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t)
                .func_200943_b(0.0F)
                .func_200947_a(SoundType.field_185850_c));
    }

    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(TreeBlocks.TEAK_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_TEAK_SAPLING.get(), RenderType.func_228643_e_());
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        // Read on every call, though only the cold-side removal branch uses it.
        String currentSeason = Season.getSeason(world.func_72820_D());

        // Valores de temperatura para crescimento e morte
        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);
        float minTemp = 0.9F;
        float maxTemp = 1.6F;

        // Permite crescimento apenas se a temperatura do bioma for válida
        if (biomeTemp >= minTemp && biomeTemp <= maxTemp ) {
            // The growth range and the two removal conditions exclude each other, so one call
            // either defers to the parent or may remove the sapling, never both; 0.95 grows, 0.85
            // in "WINTER" can be removed, and 1.7 can be removed in any season.
            super.func_225542_b_(state, world, pos, random);
        }

        // Permite morte naturalmente em biomas fora da faixa
        if (biomeTemp < minTemp  && "WINTER".equals(currentSeason) && random.nextInt(3) == 0) {
            // nextInt(3) == 0 holds for one value in three, so each qualifying call has a one in
            // three chance of passing pos and the state from
            // Blocks.field_196555_aI.func_176223_P() to func_175656_a.
            world.func_175656_a(pos, Blocks.field_196555_aI.func_176223_P());
        }
        if (biomeTemp > maxTemp && random.nextInt(3) == 0) {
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

        boolean tooHot = temp > 1.6F;
        // The cold limit matches the 0.9 in the tick; at 0.89 this returns false, while a winter
        // tick may still remove the sapling.
        boolean tooCold = temp < 0.9F;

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
        // Messages are sent only when field_72995_K is false; the other side makes the same check
        // without them.
        if (!worldIn.field_72995_K) {
            float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            float minTemp = 0.9F;
            float maxTemp = 1.6F;

            // Checked cold first, then hot; 0.9 and 1.6 themselves pass both tests and reach the
            // parent.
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

        // Same bounds as the branch above, so both sides return SUCCESS for the same temperatures
        // and skip the parent together.
        float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        if (clientTemp < 0.9F || clientTemp > 1.6F) {
            return ActionResultType.SUCCESS;
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }

    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // Fixed 80 for every state, position and face; fire spread below is a fixed 60.
        return 80;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60;
    }

    private static class TeakTree extends BigTree {
        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            // 10% chance of fancy tree
            if (random.nextInt(10) == 0) {
                return TreeFeatures.TEAK_FANCY_TREE;
            }
            // Reached on the nine rolls in ten that aren't 0; largeHive is never read.
            return TreeFeatures.TEAK_TALL_TREE;
        }

        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225547_a_(Random rand) {
            // Returns the mega feature for any rand.
            return TreeFeatures.MEGA_TEAK_TREE;
        }
    }
}
