/*
 * A sapling block that lets growth, the func_176473_a check and player interaction go ahead only
 * when the biome temperature at its position lies between 0.70 and 1.6 inclusive. Outside that
 * range it does nothing, or on the server it tells the player whether the spot is too cold or too
 * hot. Inside it, control passes to the SaplingBlock superclass, which was built with the nested
 * WhiteCrapeMyrtleTree. The bounds are written out separately in three methods, so changing the
 * range means editing every copy together.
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

public class WhiteCrapeMyrtleSapling extends SaplingBlock {

    public WhiteCrapeMyrtleSapling() {
        super(new WhiteCrapeMyrtleSapling.WhiteCrapeMyrtleTree(),
                Properties.func_200950_a(Blocks.field_196674_t)
                        .func_200943_b(0.0f)
                        .func_200947_a(SoundType.field_185850_c));
    }

    /**
     * Annotated for the client side only, so it must be called from client setup code. The planted
     * and potted blocks share RenderType.func_228643_e_, and any new variant needs its own line
     * here.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(TreeBlocks.WHITE_CRAPE_MYRTLE_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_WHITE_CRAPE_MYRTLE_SAPLING.get(), RenderType.func_228643_e_());
    }

    // =========================
    //  GROW LOGIC
    // =========================

    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        Biome biome = world.func_226691_t_(pos);
        float temperature = biome.func_225486_c(pos);

        float minTemp = 0.70f;
        float maxTemp = 1.6f;

        // Both ends are inclusive: 0.70 and 1.6 pass, while 0.65 skips the superclass call and
        // leaves this call with no effect.
        if (temperature >= minTemp && temperature <= maxTemp) {
            super.func_225542_b_(state, world, pos, random);
        }
        // Else → sapling just sits there
    }

    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // A World is needed for func_226691_t_, so any other reader is rejected outright.
        if (!(worldIn instanceof World)) return false;
        World world = (World) worldIn;

        Biome biome = world.func_226691_t_(pos);
        float temperature = biome.func_225486_c(pos);

        boolean isTooHot = temperature > 1.6f;
        boolean isTooCold = temperature < 0.70f;

        // The temperature test short-circuits: at 1.7 isTooHot is true, and false is returned
        // without consulting the superclass.
        return (!isTooHot && !isTooCold) && super.func_176473_a(worldIn, pos, state, isClient);
    }

    @Override
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        // Ignores the random source and position and always returns true, adding no temperature
        // check of its own.
        return true;
    }

    // =========================
    //  BONEMEAL RULES
    // =========================

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // When field_72995_K is set, the same check runs without the message.
        if (!worldIn.field_72995_K) {
            Biome biome = worldIn.func_226691_t_(pos);
            float temperature = biome.func_225486_c(pos);

            float minTemp = 0.70f;
            float maxTemp = 1.6f;

            // Cold is tested before hot, but the two ranges do not overlap, so at most one message
            // is sent. Returning SUCCESS here skips the superclass handling.
            if (temperature < minTemp) {
                player.func_145747_a(new StringTextComponent("This biome is too cold for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }

            if (temperature > maxTemp) {
                player.func_145747_a(new StringTextComponent("This biome is too hot for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }

            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }

        // These literals must match minTemp and maxTemp above so that the client returns the same
        // result as the server, only without a message.
        float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        if (clientTemp < 0.70f || clientTemp > 1.6f) {
            return ActionResultType.SUCCESS;
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }

    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // Fixed for every state, position and face, the same as getFireSpreadSpeed below.
        return 80;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60;
    }

    // =========================
    //  TREE DEFINITION
    // =========================

    private static class WhiteCrapeMyrtleTree extends Tree {
        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            // Both arguments are ignored, so every growth through this tree uses
            // TreeFeatures.WHITE_CRAPE_MYRTLE_TREE.
            return TreeFeatures.WHITE_CRAPE_MYRTLE_TREE;
        }
    }
}
