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

/**
 * Sapling limited only by biome temperature, within 0.85..1.6 at its position. It has no
 * summer-heat check. The same bounds are repeated in three methods and must be changed together.
 */
public class IndianCoralSapling extends SaplingBlock {
    public IndianCoralSapling() {
           super(
            new IndianCoralTree(),
            AbstractBlock.Properties
                .func_200950_a(Blocks.field_196674_t)
                .func_200943_b(0.0F)
                .func_200947_a(SoundType.field_185850_c)
        );
    }

    /* ------------------------------------------------------------------ */
    /* Render Layer                                                        */
    /* ------------------------------------------------------------------ */
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        // The sapling and its potted block share a render type. This is client-only, so call it
        // only from client-side setup.
        RenderTypeLookup.setRenderLayer(TreeBlocks.INDIAN_CORAL_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_INDIAN_CORAL_SAPLING.get(), RenderType.func_228643_e_());
    }

    /* ------------------------------------------------------------------ */
    /* Growth & Fertilization Gates                                         */
    /* ------------------------------------------------------------------ */
    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        // Strict comparisons make both ends inclusive: 0.85 and 1.6 grow, while 0.84 and 1.61 do
        // not. The upper bound is above 1.0, so very warm biomes still pass.
        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);
        float minTemp   = 0.85F; // Minimum temperature for Indian Coral Trees
        float maxTemp   = 1.6F;  // Maximum temperature for Indian Coral Trees

        // Check if the biome temperature is within bounds
        if (biomeTemp < minTemp || biomeTemp > maxTemp) return;

        // Proceed with growth if all conditions are met
        super.func_225542_b_(state, world, pos, random);
    }

    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // Without a World there is no biome to read, so any other reader is refused outright.
        if (!(worldIn instanceof World)) return false;

        World world = (World) worldIn;
        Biome biome = world.func_226691_t_(pos);
        float temp  = biome.func_225486_c(pos);      // Biome temperature

        // Condition for Indian Coral Trees
        boolean tooHot  = temp > 1.6F; // Temperature above 1.6 is too hot for Indian Coral Trees
        // Must equal the 0.85..1.6 window in the growth override. Otherwise fertilizer would be
        // accepted where natural growth is blocked, or the reverse.
        boolean tooCold = temp < 0.85F; // Temperature below 0.85 is too cold for Indian Coral Trees

        if (tooHot || tooCold) return false;

        // Allow fertilization if conditions are met
        return super.func_176473_a(worldIn, pos, state, isClient);
    }

    @Override
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        // There is no chance roll, so the temperature window in func_176473_a is the only limit on
        // fertilizing.
        return true; // 100% success rate
    }

    /* ------------------------------------------------------------------ */
    /* Interaction with right-click                                           */
    /* ------------------------------------------------------------------ */
    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // The other branch repeats the checks without the message.
        if (!worldIn.field_72995_K) {
            float temp      = worldIn.func_226691_t_(pos).func_225486_c(pos);
            float minTemp   = 0.85F; // Minimum temperature for Indian Coral Trees
            float maxTemp   = 1.6F;  // Maximum temperature for Indian Coral Trees

            // Check if temperature is too cold or too hot
            if (temp < minTemp) {
                // After the message, SUCCESS is returned without calling super, so the click is
                // used up. Cold is checked first, and only one temperature message can apply.
                player.func_145747_a(new StringTextComponent("This biome is too cold for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }

            if (temp > maxTemp) {
                player.func_145747_a(new StringTextComponent("This biome is too hot for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }

            // Proceed with interaction if all conditions are met
            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }

        float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        if (clientTemp < 0.85F || clientTemp > 1.6F) {
            return ActionResultType.SUCCESS;
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }

    /* ------------------------------------------------------------------ */
    /* Flammability                                                       */
    /* ------------------------------------------------------------------ */
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) { return 80; }
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) { return 60; }

    /* ------------------------------------------------------------------ */
    /* Inner tree generator                                               */
    /* ------------------------------------------------------------------ */
    private static class IndianCoralTree extends Tree {
        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            // nextInt(10) yields 0..9, so the fancy tree is chosen for value 0 only (1 in 10) and
            // the plain tree the other 9 times. largeHive is ignored.
            if (random.nextInt(10) == 0) return TreeFeatures.INDIAN_CORAL_FANCY_TREE;
            return TreeFeatures.INDIAN_CORAL_TREE;
        }
    }
}
