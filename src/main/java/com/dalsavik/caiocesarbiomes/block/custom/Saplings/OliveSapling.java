/*
 * Defines a sapling block gated on the float read from the biome at its position, with the
 * inclusive range 0.75 to 2.0. func_225542_b_, func_176473_a and func_225533_a_ each repeat that
 * range and defer to SaplingBlock only inside it, so a change to the limits has to be made in all
 * three places. OliveTree maps the two feature hooks of BigTree to OLIVE_TREE and BIG_OLIVE_TREE.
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

public class OliveSapling extends SaplingBlock {

    /**
     * Gives the superclass an OliveTree, with properties copied from Blocks.field_196674_t,
     * func_200943_b set to 0 and SoundType.field_185850_c.
     */
    public OliveSapling() {
        super(new OliveTree(), Properties.func_200950_a(Blocks.field_196674_t).func_200943_b(0f).func_200947_a(SoundType.field_185850_c));
    }

    /**
     * Both methods return fixed features and ignore random: OLIVE_TREE from func_225546_b_ and
     * BIG_OLIVE_TREE from func_225547_a_. Which one is used is left to the BigTree superclass.
     */
    private static class OliveTree extends BigTree {

        @Nullable
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            return TreeFeatures.OLIVE_TREE;
        }

        @Nullable
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225547_a_(Random random) {
            return TreeFeatures.BIG_OLIVE_TREE;
        }
    }

    /**
     * Sets one render type for the sapling and its potted form. Because both come from TreeBlocks
     * through get(), call this only after they are registered.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(TreeBlocks.OLIVE_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_OLIVE_SAPLING.get(), RenderType.func_228643_e_());
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        // Looks up the biome at pos, then reads its float value for the same position.
        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);

        // Define the biome temperature range for Olive
        float minTemp = 0.75f; // Lower end of the temperature range
        float maxTemp = 2.0f; // Upper end of the temperature range

        // Allow growth only if biome temperature is within the acceptable range
        if (biomeTemp >= minTemp && biomeTemp <= maxTemp) {
            super.func_225542_b_(state, world, pos, random);
        }
    }

    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // Any reader that is not a World cannot be asked for a biome here, so it counts as not
        // eligible.
        if (!(worldIn instanceof World)) {
            return false;
        }

        World world = (World) worldIn;
        Biome biome = world.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);

        boolean tooHot = temp > 2.0f;
        boolean tooCold = temp < 0.75f;

        // If the biome is too hot or too cold, growth fails
        if (tooHot || tooCold) {
            return false;
        }

        // Otherwise, allow the sapling to grow
        return super.func_176473_a(worldIn, pos, state, isClient);
    }

    /**
     * True for every input with no random draw, so eligibility comes down to func_176473_a.
     */
    @Override
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // If field_72995_K is set, the same check runs without the message.
        if (!worldIn.field_72995_K) {
            float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);

            // Define the biome temperature threshold for sapling growth
            float minTemp = 0.75f;
            float maxTemp = 2.0f;

            // Below 0.75 the player gets the cold message, and above 2.0 the hot one. Both return
            // SUCCESS straight away, so super is not called for out-of-range values.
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
        // Same limits as the server branch, so both sides skip the superclass for the same
        // temperatures.
        float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        if (clientTemp < 0.75f || clientTemp > 2.0f) {
            return ActionResultType.SUCCESS;
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }

    /**
     * Fixed results for every state, position and face: 80 for flammability and 60 for fire spread
     * below.
     */
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 80;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60;
    }
}
