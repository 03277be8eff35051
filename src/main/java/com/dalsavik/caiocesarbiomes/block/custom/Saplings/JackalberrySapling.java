/*
 * Builds a sapling block that only acts in biomes with a temperature from 0.80 to 1.60 inclusive,
 * and grows one of two jackalberry features. func_225542_b_ runs the superclass only inside the
 * band, and func_176473_a returns false outside it. func_225533_a_ sends the player a too-cold or
 * too-hot message and stops early. Each method writes the bounds again as literals, so they must
 * be edited together. The nested tree class picks the feature at random, and registerRenderLayer
 * sets the render type for the sapling and its potted block on the client only.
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

public class JackalberrySapling extends SaplingBlock {
    public JackalberrySapling() {
        // Each sapling block gets its own JackalberryTree. The properties are copied from
        // Blocks.field_196674_t and then adjusted by the two chained calls.
        super(new JackalberryTree(), AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t)
                .func_200943_b(0.0F)
                .func_200947_a(SoundType.field_185850_c));
    }

    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(TreeBlocks.JACKALBERRY_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_JACKALBERRY_SAPLING.get(), RenderType.func_228643_e_());
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        // The check is inclusive at both ends. For example, 1.60 passes and the superclass runs,
        // but 1.61 or 0.79 leaves the call without effect.
        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);
        float minTemp = 0.80f;
        float maxTemp = 1.60f;
        if (biomeTemp >= minTemp && biomeTemp <= maxTemp) {
            super.func_225542_b_(state, world, pos, random);
        }
    }

    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // Anything that is not a World cannot be asked for its biome here, so it gets false
        // instead of a failed cast.
        if (!(worldIn instanceof World)) {
            return false;
        }
        World world = (World) worldIn;
        Biome biome = world.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);

        // A temperature of exactly 0.80 or 1.60 is neither too hot nor too cold, which keeps this
        // check in line with func_225542_b_. SaplingBlock's own answer is used only inside that
        // band.
        boolean tooHot = temp > 1.60f;
        boolean tooCold = temp < 0.80f;

        if (tooHot || tooCold) {
            return false;
        }

        return super.func_176473_a(worldIn, pos, state, isClient);
    }

    /**
     * Always returns true and ignores all four arguments.
     */
    @Override
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // When field_72995_K is set, the temperature check is repeated without the message.
        if (!worldIn.field_72995_K) {
            // For example, at temp 1.75 the player is told the biome is too hot and SUCCESS is
            // returned, so the superclass handling never runs. At 1.20 the call falls through to
            // the superclass.
            float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            float minTemp = 0.80f;
            float maxTemp = 1.60f;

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
        // The bounds match the branch above, so both branches return SUCCESS early for exactly the
        // same temperatures.
        float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        if (clientTemp < 0.80f || clientTemp > 1.60f) {
            return ActionResultType.SUCCESS;
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }

    /**
     * Fixed values that do not depend on state, position or face.
     */
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 80;
    }

    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60;
    }

    /**
     * Feeds SaplingBlock a feature chosen on each call from the shared Random. The outcome depends
     * only on the single nextInt draw below.
     */
    private static class JackalberryTree extends Tree {
        @Nullable
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            // One call in ten, when nextInt(10) returns 0, picks the fancy variant. The other nine
            // pick the regular tree. The largeHive argument is ignored and null is never returned.
            if (random.nextInt(10) == 0) {
                return TreeFeatures.JACKALBERRY_FANCY_TREE;
            } else {
                return TreeFeatures.JACKALBERRY_TREE;
            }
        }
    }
}
