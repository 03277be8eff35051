/*
 * Gates a sapling's growth, bone meal and right-click handling on the biome at its position: the
 * func_225486_c value must lie in 0.3 to 0.79 inclusive, and the func_76727_i value must be at
 * most 0.55. Each of the three overridden methods checks these limits before deferring to
 * SaplingBlock. When field_72995_K is false, func_225533_a_ also hands the player a message
 * through func_145747_a naming the limit that failed. The limits are repeated as literals in every
 * method, so all copies have to change together.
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

public class PonderosaPineSapling extends SaplingBlock {

    public PonderosaPineSapling() {
        // SaplingBlock receives a fresh PonderosaPineTree for each block instance; the properties
        // start as a copy of Blocks.field_196674_t, then func_200943_b gets 0.0F and the sound
        // becomes SoundType.field_185850_c.
        super(new PonderosaPineTree(), Properties.func_200950_a(Blocks.field_196674_t)
                .func_200943_b(0.0F).func_200947_a(SoundType.field_185850_c));
    }

    /**
     * Client-only per the annotation; applies RenderType.func_228643_e_ to both the planted and
     * the potted sapling entries from TreeBlocks, resolving each with get() when called.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(TreeBlocks.PONDEROSA_PINE_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_PONDEROSA_PINE_SAPLING.get(), RenderType.func_228643_e_());
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        Biome biome = world.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);
        float minTemp = 0.3F;
        float maxTemp = 0.79F;
        float downfall = biome.func_76727_i();
        float maxDownfall = 0.55F;
        // Both bounds are inclusive: temp 0.3 or 0.79 passes while 0.8 fails, and downfall 0.55
        // passes while 0.56 fails, in which case the superclass call is skipped and the call does
        // nothing.
        boolean validTemp = temp >= minTemp && temp <= maxTemp;
        boolean suitableHumidity = downfall <= maxDownfall;

        // Only tick growth when the biome's temperature and humidity suit the tree
        if (validTemp && suitableHumidity) {
            super.func_225542_b_(state, world, pos, random);
        }
    }

    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // func_226691_t_ is reached through World, so any other IBlockReader gets false without a
        // biome check.
        if (!(worldIn instanceof World)) {
            return false;
        }
        World world = (World) worldIn;
        Biome biome = world.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);
        float downfall = biome.func_76727_i();
        // These strict comparisons are the negation of the inclusive range in func_225542_b_, so
        // both methods accept the same biomes; e.g. temp 0.5 with downfall 0.6 fails here only as
        // tooHumid.
        boolean tooHot = temp > 0.79F;
        boolean tooCold = temp < 0.3F;
        boolean tooHumid = downfall > 0.55F;

        if (tooHot || tooCold || tooHumid) {
            return false; // Block bone mealing in invalid biomes
        }
        return super.func_176473_a(worldIn, pos, state, isClient);
    }

    /**
     * Returns true for any world, position and state; none of the arguments is read.
     */
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // When field_72995_K is set, the same biome check runs with no message.
        if (!worldIn.field_72995_K) {
            // Limits are tested cold, then hot, then wet, so only the first failing one is
            // reported; e.g. temp 0.2 with downfall 0.9 produces only the cold message.
            Biome biome = worldIn.func_226691_t_(pos);
            float temp = biome.func_225486_c(pos);
            float downfall = biome.func_76727_i();
            float minTemp = 0.3F;
            float maxTemp = 0.79F;
            float maxDownfall = 0.55F;
            if (temp < minTemp) {
                player.func_145747_a(new StringTextComponent("This biome is too cold for this sapling."), player.func_110124_au());
                // Returning SUCCESS here ends the interaction before the superclass handler can
                // run.
                return ActionResultType.SUCCESS;
            } else if (temp > maxTemp) {
                player.func_145747_a(new StringTextComponent("This biome is too hot for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            } else if (downfall > maxDownfall) {
                player.func_145747_a(new StringTextComponent("This biome is too wet for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }
            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }
        // The same three limits without messages, so both branches return SUCCESS for the same
        // biomes; the biome is looked up twice, once per value.
        float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        if (clientTemp < 0.3F || clientTemp > 0.79F || worldIn.func_226691_t_(pos).func_76727_i() > 0.55F) {
            return ActionResultType.SUCCESS;
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }

    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // A constant, independent of state, position and face; getFireSpreadSpeed below likewise
        // returns 60 in every case.
        return 80;
    }

    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60;
    }

    private static class PonderosaPineTree extends Tree {
        @Nullable
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            // nextInt(10) gives 0 to 9 evenly, so matching 5 picks the tall feature one time in
            // ten and the ordinary one otherwise; largeHive is not read.
            if (random.nextInt(10) == 5) {
                return TreeFeatures.PONDEROSA_PINE_TREE_TALL;
            } else {
                return TreeFeatures.PONDEROSA_PINE_TREE;
            }
        }
    }

}
