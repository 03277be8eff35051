/*
 * Sapling block whose growth paths defer to SaplingBlock only when two things hold at its
 * position: the temp read there lies between 0.5 and 0.89 inclusive, and SummerHeatRegistry
 * reports SummerHeat.HOT. func_225542_b_ and func_176473_a apply those tests in the same order and
 * return early on the first failure. func_225533_a_ repeats the tests on a click and, when
 * field_72995_K is false, tells the player which test failed. PeachTree gives the parent one fixed
 * feature.
 */
package com.dalsavik.caiocesarbiomes.block.custom.Saplings;

import com.dalsavik.caiocesarbiomes.World.worldgen.Climate.SummerHeat;
import com.dalsavik.caiocesarbiomes.World.worldgen.Climate.SummerHeatRegistry;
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

public class PeachSapling extends SaplingBlock {

    public PeachSapling() {
        super(new PeachTree(), AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t)
                .func_200943_b(0F)
                .func_200947_a(SoundType.field_185850_c));
    }

    /**
     * Gives the sapling and its potted form the same func_228643_e_ render type. Because it is
     * client-only, it must be called from client-side setup, at a point where both TreeBlocks
     * entries can be read through get().
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(TreeBlocks.PEACH_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_PEACH_SAPLING.get(), RenderType.func_228643_e_());
    }

    private static boolean isSummerAllowed(World world, BlockPos pos) {
        // A null result, or any result other than HOT, yields false, since this is a plain
        // reference comparison.
        SummerHeat summer = SummerHeatRegistry.get(world, pos);
        // Peach requires HOT summers
        return summer == SummerHeat.HOT;
    }

    // === Random tick (only grow in the allowed temperature range with hot summers) ===
    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        float biomeTemp = world.func_226691_t_(pos)
                .func_225486_c(pos);
        // Both bounds are inclusive: a temp of exactly 0.5f or 0.89f passes, while 0.9f returns
        // before any growth. The same literals recur in func_176473_a and func_225533_a_, so a
        // change to the range must be made in all three places, or the click message and the
        // growth checks will disagree.
        float minTemp = 0.5f;
        float maxTemp = 0.89f;

        if (biomeTemp < minTemp || biomeTemp > maxTemp)
            return;

        if (!isSummerAllowed(world, pos))
            return;

        super.func_225542_b_(state, world, pos, random);
    }

    // === Growth blocker ===
    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // Only a World can supply a biome here, so any other reader is refused outright.
        if (!(worldIn instanceof World))
            return false;
        World world = (World) worldIn;
        Biome biome = world.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);

        boolean tooHot = temp > 0.89f;
        boolean tooCold = temp < 0.5f;
        if (tooHot || tooCold)
            return false;
        // The order matches func_225542_b_ (temperature, then summer, then the parent), so both
        // paths reject the same positions.
        if (!isSummerAllowed(world, pos))
            return false;
        return super.func_176473_a(worldIn, pos, state, isClient);
    }

    @Override
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        // Returns true on every call, with no random roll; the temperature and summer limits live
        // in func_176473_a and func_225542_b_ instead.
        return true;
    }

    // === Right-click feedback message ===
    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player,
            Hand handIn, BlockRayTraceResult hit) {
        // When field_72995_K is true, the same check runs with no message.
        if (!worldIn.field_72995_K) {
            float temp = worldIn.func_226691_t_(pos)
                    .func_225486_c(pos);
            float minTemp = 0.5f;
            float maxTemp = 0.89f;

            // The tests are chained, so at most one message goes out: a spot at 0.95 with a cool
            // summer reports only that it is too hot.
            if (temp < minTemp) {
                player.func_145747_a(
                        new StringTextComponent("This biome is too cold for this sapling."),
                        player.func_110124_au());
                // Returning SUCCESS here means the parent never sees the click.
                return ActionResultType.SUCCESS;
            } else if (temp > maxTemp) {
                player.func_145747_a(
                        new StringTextComponent("This biome is too hot for this sapling."),
                        player.func_110124_au());
                return ActionResultType.SUCCESS;
            } else if (!isSummerAllowed(worldIn, pos)) {
                player.func_145747_a(
                        new StringTextComponent("Summers are too cool for this sapling."),
                        player.func_110124_au());
                return ActionResultType.SUCCESS;
            }

            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }
        float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        // Runs the server branch's three tests silently, so both sides return SUCCESS for the same
        // blocked spots and defer to the parent otherwise.
        if (clientTemp < 0.5f || clientTemp > 0.89f || !isSummerAllowed(worldIn, pos)) {
            return ActionResultType.SUCCESS;
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }

    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 80;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60;
    }

    private static class PeachTree extends Tree {
        @Nullable
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random,
                boolean largeHive) {
            // Returns the same configured feature whatever the random source or boolean flag.
            return TreeFeatures.SAPLING_PEACH_TREE;
        }
    }
}
