/*
 * Sapling block that only passes control to its SaplingBlock parent where the biome temperature at
 * its own position is from 0.9 to 1.2 inclusive. func_225542_b_, func_176473_a and func_225533_a_
 * each test that band with their own literals. The first two stay silent and simply skip the
 * parent outside it. The interaction handler returns SUCCESS early instead, and on the server it
 * also tells the player which limit was missed. The nested tree always gives BREADFRUIT_TREE, and
 * the fire values are fixed.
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

public class BreadfruitSapling extends SaplingBlock  {
    public BreadfruitSapling() {
        // The BreadfruitTree passed here is kept by SaplingBlock as the source of the feature to
        // grow.
        super(new BreadfruitTree(), AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t).func_200943_b(0.0F).func_200947_a(SoundType.field_185850_c));
    }
    /**
     * Runs only on the client under Forge, so it must be called from client setup. It gives the
     * planted and POTTED_ blocks the same render type.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(TreeBlocks.BREADFRUIT_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_BREADFRUIT_SAPLING.get(), RenderType.func_228643_e_());

    }
    /**
     * Built fresh in the constructor, so each BreadfruitSapling owns exactly one tree instance.
     */
    private static class BreadfruitTree
    extends Tree {
        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            // Single feature regardless of the random or largeHive. Null is never returned despite
            // the annotation.
            return TreeFeatures.BREADFRUIT_TREE;
        }
    }
    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);

        float minTemp = 0.9F;
        float maxTemp = 1.2F;

        // Both limits are inclusive: 0.9 and 1.2 reach the parent, while 0.85 returns with nothing
        // done.
        if (biomeTemp >= minTemp && biomeTemp <= maxTemp) {
            super.func_225542_b_(state, world, pos, random);
        }
    }
    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // Readers that are not a World return false before the biome is looked up.
        if (!(worldIn instanceof World)) return false;
        World world = (World) worldIn;
        Biome biome = world.func_226691_t_(pos);

        float temp = biome.func_225486_c(pos);
        boolean tooHot = temp > 1.2F;
        boolean tooCold = temp < 0.9F;

        if (tooHot || tooCold) return false;

        return super.func_176473_a(worldIn, pos, state, isClient);
    }
    @Override
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        // True for every input, with no roll on the Random, so the temperature overrides are the
        // only limit this block adds.
        return true;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // The client repeats the temperature check without the message, so only the server
        // messages the player.
        if (worldIn.field_72995_K) {
            // Fourth copy of the 0.9 to 1.2 band in this class. Keep it in step with the server
            // literals below, or a click may be handled differently on each side.
            float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            if (clientTemp < 0.9F || clientTemp > 1.2F) {
                return ActionResultType.SUCCESS;
            }
            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }

        float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);

        float minTemp = 0.9F;
        float maxTemp = 1.2F;

        // Rejections return SUCCESS without reaching the parent's interaction handling. For
        // example, 0.8 reports too cold and 1.25 reports too hot.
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

    //fire
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 80;
    }

    /**
     * Ignores state, position and face just as the flammability does, so all placements behave
     * alike in fire.
     */
    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60;
    }
}
