/*
 * Builds a sapling block that grows the ITALIAN_CYPRESS_TREE feature but only acts inside a band
 * of biome temperature, 0.70 to 0.94 inclusive. func_225542_b_, func_176473_a and func_225533_a_
 * each read the temperature of the biome at the sapling's position and refuse outside the band.
 * The bounds are repeated as literals in each method, so a range change must touch all of them or
 * the methods will disagree. The nested tree class hands the feature to SaplingBlock, and
 * registerRenderLayer is a client-only static helper for the sapling and its potted block.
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

public class ItalianCypressSapling extends SaplingBlock {
    public ItalianCypressSapling() {
        // A new tree instance is made for each sapling block, and the properties start from
        // Blocks.field_196674_t with two settings chained after it.
        super(new ItalianCypressTree(), AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t)
                .func_200943_b(0.0F)
                .func_200947_a(SoundType.field_185850_c));
    }

    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(TreeBlocks.ITALIAN_CYPRESS_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_ITALIAN_CYPRESS_SAPLING.get(), RenderType.func_228643_e_());
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        // Both ends are inclusive. A temperature of exactly 0.70 or 0.94 lets the superclass
        // method run, while 0.69 or 0.95 makes this call do nothing.
        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);
        float minTemp = 0.70f;
        float maxTemp = 0.94f;
        if (biomeTemp >= minTemp && biomeTemp <= maxTemp) {
            super.func_225542_b_(state, world, pos, random);
        }
    }

    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // The biome lookup below is called through World, so any other IBlockReader is refused
        // before the cast.
        if (!(worldIn instanceof World)) {
            return false;
        }
        World world = (World) worldIn;
        Biome  biome = world.func_226691_t_(pos);
        float  temp = biome.func_225486_c(pos);

        // Strict comparisons keep the band inclusive, as in func_225542_b_: 0.94 gives tooHot
        // false and 0.95 gives true. Only inside the band does SaplingBlock's own check decide.
        boolean tooHot = temp > 0.94f;
        boolean  tooCold = temp < 0.70f;

        if (tooHot || tooCold) {
            return false;
        }

        return super.func_176473_a(worldIn, pos, state, isClient);
    }

    /**
     * Returns true for every input; none of the arguments are read.
     */
    @Override
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // When field_72995_K is set, the checks are repeated without the messages.
        if (!worldIn.field_72995_K){
            // At temp 0.65 the player gets the too-cold message, and SUCCESS comes back before the
            // superclass is reached, so its handling is skipped. At 0.80 both checks pass and the
            // superclass result is returned.
            float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            float minTemp = 0.70f;
            float maxTemp = 0.94f;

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
        // This is the same band as the branch above, so both branches reach the superclass for the
        // same temperatures.
        float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        if (clientTemp < 0.70f || clientTemp > 0.94f) {
            return ActionResultType.SUCCESS;
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }

    /**
     * These are constants for every state, position and face.
     */
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 80;
    }

    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60;
    }

    /**
     * Supplies the feature SaplingBlock grows. Both arguments are ignored, and the same
     * ITALIAN_CYPRESS_TREE field is returned each time.
     */
    private static class ItalianCypressTree extends Tree {
        @Nullable
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            return TreeFeatures.ITALIAN_CYPRESS_TREE;
        }
    }
}
