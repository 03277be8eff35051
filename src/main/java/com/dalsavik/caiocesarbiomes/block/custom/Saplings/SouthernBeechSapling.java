/*
 * Defines a sapling block that grows only where three conditions hold at its position: the biome's
 * temp reading is between 0.70 and 0.84 inclusive, the biome's rain type is not NONE, and
 * SummerHeatRegistry reports WARM or COOLER. func_225542_b_ returns early when any condition
 * fails, and func_176473_a returns false. On the server, func_225533_a_ sends the player a chat
 * message naming the first failed condition. Only when all conditions pass does each method hand
 * off to SaplingBlock, whose tree comes from the nested class.
 */
package com.dalsavik.caiocesarbiomes.block.custom.Saplings;

import com.dalsavik.caiocesarbiomes.World.worldgen.Climate.SummerHeat;
import com.dalsavik.caiocesarbiomes.World.worldgen.Climate.SummerHeatRegistry;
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

public class SouthernBeechSapling extends SaplingBlock {

    public SouthernBeechSapling() {
        // Each sapling gets its own SouthernBeechTree instance, with properties built from
        // Blocks.field_196674_t and adjusted by func_200943_b(0f) and func_200947_a.
        super(new SouthernBeechTree(), Properties.func_200950_a(Blocks.field_196674_t)
                .func_200943_b(0f)
                .func_200947_a(SoundType.field_185850_c)
        );
    }

    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        // Both TreeBlocks entries are resolved through get() when this runs, so the planted and
        // potted forms share one render type.
        RenderTypeLookup.setRenderLayer(TreeBlocks.SOUTHERN_BEECH_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_SOUTHERN_BEECH_SAPLING.get(), RenderType.func_228643_e_());
    }

    /**
     * True only for WARM or COOLER; any other value, including null, compares unequal and gives
     * false.
     */
    private static boolean isSummerAllowed(World world, BlockPos pos) {
        SummerHeat heat = SummerHeatRegistry.get(world, pos);
        return heat == SummerHeat.WARM || heat == SummerHeat.COOLER;
    }

    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        // Example: temp 0.84 in a rainy biome passes the inclusive range, while 0.85 leaves the
        // sapling unchanged whatever the summer says.
        Biome biome = world.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);
        float minTemp = 0.70f;
        float maxTemp = 0.84f;
        boolean validTemp = temp >= minTemp && temp <= maxTemp;
        boolean isWet = biome.func_201851_b() != Biome.RainType.NONE;


        if (!isSummerAllowed(world, pos)) {
            return;
        }

        if (validTemp && isWet) {
            super.func_225542_b_(state, world, pos, random);
        }
    }

    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // The biome lookup and SummerHeatRegistry.get both need a World, so any other IBlockReader
        // is answered with false.
        if (!(worldIn instanceof World)) {
            return false;
        } else {
            World world = (World) worldIn;
            Biome biome = world.func_226691_t_(pos);
            float temp = biome.func_225486_c(pos);
            // Strict comparisons here keep exactly 0.70 and 0.84 acceptable, matching
            // func_225542_b_.
            boolean tooHot = temp > 0.84f;
            boolean tooCold = temp < 0.70f;
            boolean isDry = biome.func_201851_b() == Biome.RainType.NONE;

            if (tooHot || tooCold || isDry) {
                return false;
            } else {
                if (!isSummerAllowed(world, pos)) {
                    return false;
                }
                return super.func_176473_a(worldIn, pos, state, isClient);
            }
        }
    }

    /**
     * Returns true for every input; it adds no condition of its own.
     */
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        return true;
    }

    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // The server checks in a fixed order and reports only the first failure: at temp 0.65 in a
        // dry biome the player sees the cold message, not the dry one. Returning SUCCESS means
        // SaplingBlock's handling never runs.
        if (!worldIn.field_72995_K) {
            Biome biome = worldIn.func_226691_t_(pos);
            float temp = biome.func_225486_c(pos);
            float minTemp = 0.70f;
            float maxTemp = 0.84f;

            if (temp < minTemp) {
                player.func_145747_a(new StringTextComponent("This biome is too cold for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            } else if (temp > maxTemp) {
                player.func_145747_a(new StringTextComponent("This biome is too hot for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            } else if (biome.func_201851_b() == Biome.RainType.NONE) {
                player.func_145747_a(new StringTextComponent("This biome is too dry to this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            } else if (!isSummerAllowed(worldIn, pos)) {
                player.func_145747_a(new StringTextComponent("Summers are too hot for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            } else {
                return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
            }
        } else {
            // When field_72995_K is set, the same checks run with no message.
            float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            // Same four conditions as the server branch, so both sides skip the super call for the
            // same biome and position.
            if (clientTemp < 0.70f || clientTemp > 0.84f || worldIn.func_226691_t_(pos).func_201851_b() == Biome.RainType.NONE || !isSummerAllowed(worldIn, pos)) {
                return ActionResultType.SUCCESS;
            }
            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }
    }

    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 80;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60;
    }

    private static class SouthernBeechTree extends Tree{
        /**
         * Returns TreeFeatures.SOUTHERN_BEECH_TREE whatever random and largeHive are, without
         * drawing from random.
         */
        @Nullable
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            return TreeFeatures.SOUTHERN_BEECH_TREE;
        }

    }
}
