/*
 * Implements a sapling block limited to a narrow biome-temperature band of 0.7–0.89 inclusive at
 * its position, and to SummerHeatRegistry reporting WARM or COOLER there. func_225542_b_ returns
 * early on either failure and otherwise calls the SaplingBlock parent; it never replaces the
 * block. func_176473_a and func_225533_a_ repeat both tests, and the latter messages the player
 * when field_72995_K is false. Its tree extends BigTree, supplying
 * TreeFeatures.YOUNG_MONKEY_PUZZLE_TREE from one method and TreeFeatures.MONKEY_PUZZLE_TREE from
 * the other.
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

public class MonkeyPuzzleSapling extends SaplingBlock {

    public MonkeyPuzzleSapling() {
        super(
                new MonkeyPuzzleSapling.MonkeyPuzzleTree(),
                AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t).func_200943_b(0.0F).func_200947_a(SoundType.field_185850_c)
        );
    }

    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(TreeBlocks.MONKEY_PUZZLE_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_MONKEY_PUZZLE_SAPLING.get(), RenderType.func_228643_e_());
    }

    /**
     * WARM or COOLER pass. HOT, any other value, or a null from the registry makes all three gates
     * refuse.
     */
    private static boolean isSummerAllowed(World world, BlockPos pos) {
        SummerHeat heat = SummerHeatRegistry.get(world, pos);
        return heat == SummerHeat.WARM || heat == SummerHeat.COOLER;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);
        // The band is only 0.19 wide: 0.75 or 0.89 pass this test, while 0.69 or 0.9 return at
        // once.
        float minTemp = 0.7F;
        float maxTemp = 0.89F;

        // Only try to grow if biome is in allowed range

        if (biomeTemp < minTemp || biomeTemp > maxTemp) {
            return; // Exit early if the biome is outside the allowed temperature range
        }

        if (!isSummerAllowed(world, pos)) {
            return; // Exit early if the summer is too hot
        }

        // If everything is fine, grow the block
        super.func_225542_b_(state, world, pos, random);
    }

    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // A reader that is not a World gets false, since the biome is read through World.
        if (!(worldIn instanceof World)) return false;
        World world = (World) worldIn;
        Biome biome = world.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);


        boolean tooHot = temp > 0.89f;
        boolean tooCold = temp < 0.7f;


        // Uses the same inclusive 0.7 and 0.89 limits as func_225542_b_ and func_225533_a_; all
        // three must change together.
        if (tooHot || tooCold) return false;

        if (!isSummerAllowed(world, pos)) return false;

        return super.func_176473_a(worldIn, pos, state, isClient);
    }

    @Override
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        // True for every input with random unused, so this method adds nothing beyond
        // func_176473_a.
        return true;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Messages are sent only when field_72995_K is false. Otherwise the same checks run
        // without them.
        if (!worldIn.field_72995_K) {
            float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            float minTemp = 0.7F;
            float maxTemp = 0.89F;
            // Cold is reported before hot, and the summer test runs only once the temperature
            // passes. Each message path returns SUCCESS, so the parent is not called.
            if (temp < minTemp) {
                player.func_145747_a(new StringTextComponent("This biome is too cold for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            } else if (temp > maxTemp) {
                player.func_145747_a(new StringTextComponent("This biome is too hot for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }
            if (!isSummerAllowed(worldIn, pos)) {
                player.func_145747_a(new StringTextComponent("Summers are too hot for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }
            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }
        float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        // Runs the same three tests without messages, so both sides return SUCCESS under identical
        // conditions.
        if (clientTemp < 0.7F || clientTemp > 0.89F || !isSummerAllowed(worldIn, pos)) {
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

    /**
     * Extends BigTree, so it supplies two features; BigTree's own logic picks which method to call
     * when the sapling grows.
     */
    private static class MonkeyPuzzleTree extends BigTree {
        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            // Ignores random and largeHive and returns the same feature every time.
            return TreeFeatures.YOUNG_MONKEY_PUZZLE_TREE;
        }

        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225547_a_(Random rand) {
            // Ignores rand; this is the only source of the larger feature.
            return TreeFeatures.MONKEY_PUZZLE_TREE;
        }
    }
}
