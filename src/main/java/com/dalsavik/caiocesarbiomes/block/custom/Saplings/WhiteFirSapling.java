/*
 * A sapling block gated by three rules at its position: a biome temperature between 0.30 and 0.79
 * inclusive, a func_76727_i value (stored as humidity) of at most 0.55, and a SummerHeat from
 * SummerHeatRegistry that is WARM or COOLER. Growth, the func_176473_a check and player
 * interaction all apply the climate rules before the summer rule, so the registry is consulted
 * only after both climate tests pass. On the server the interaction reports the first rule that
 * fails. Passing every rule hands control to the SaplingBlock superclass, which was built with the
 * nested WhiteFirTree.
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

public class WhiteFirSapling extends SaplingBlock {

    public WhiteFirSapling() {
        // Sapling properties: instant break, plant sound
        super(new WhiteFirTree(),
                Properties.func_200950_a(Blocks.field_196674_t)
                        .func_200943_b(0.0f)
                        .func_200947_a(SoundType.field_185850_c));
    }

    /**
     * Client-only by annotation, so it has to be called from client setup rather than from common
     * code.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        // Cutout so transparent areas render properly
        RenderTypeLookup.setRenderLayer(TreeBlocks.WHITE_FIR_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_WHITE_FIR_SAPLING.get(), RenderType.func_228643_e_());
    }

    // =========================
    //  BONEMEAL / GROWTH RULES
    // =========================

    private static boolean isSummerAllowed(World world, BlockPos pos) {
        // A null result matches neither constant, so the method returns false instead of throwing,
        // and any other SummerHeat value is rejected as well.
        SummerHeat heat = SummerHeatRegistry.get(world, pos);
        // Only WARM or COOLER summers are accepted
        return heat == SummerHeat.WARM || heat == SummerHeat.COOLER;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        Biome biome = world.func_226691_t_(pos);
        float temperature = biome.func_225486_c(pos);

        // Cold/temperate branch
        float minTemp = 0.30f;
        float maxTemp = 0.79f;

        // Middle ground humidity
        float humidity = biome.func_76727_i();
        float maxHumidity = 0.55f;

        // Inclusive at both ends: 0.30 and 0.79 pass, while 0.80 fails.
        boolean validTemp = temperature >= minTemp && temperature <= maxTemp;
        // Inclusive: a humidity of exactly 0.55 counts as humidityOk here.
        boolean humidityOk = humidity <= maxHumidity;

        // Temperature and humidity must both be in range before the summer rule is checked
        if (!validTemp || !humidityOk) {
            // Returning here skips the summer lookup entirely, so SummerHeatRegistry is queried
            // only for positions whose temperature and humidity already fit.
            return;
        }

        // Then enforce the summer rule for growth:
        if (!isSummerAllowed(world, pos)) {
            // Block growth during forbidden summers
            return;
        }

        // If we reach here, growth is allowed by the summer rule
        super.func_225542_b_(state, world, pos, random);
    }

    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // A World is required for func_226691_t_ and for isSummerAllowed, so any other reader is
        // rejected.
        if (!(worldIn instanceof World)) return false;
        World world = (World) worldIn;

        Biome biome = world.func_226691_t_(pos);
        float temperature = biome.func_225486_c(pos);
        float humidity = biome.func_76727_i();

        boolean tooHot = temperature > 0.79f;
        boolean tooCold = temperature < 0.30f;
        // These strict comparisons mirror the inclusive ones in func_225542_b_: a temperature of
        // 0.30 or 0.79 and a humidity of exactly 0.55 are accepted by both methods.
        boolean tooHumid = humidity > 0.55f;

        // Hard gates first
        if (tooHot || tooCold || tooHumid) {
            return false;
        }

        // Checked only after the climate gates, matching the order used in the other two methods.
        if (!isSummerAllowed(world, pos)) {
            return false;
        }

        // The superclass is consulted last, so it never sees a position that fails a climate or
        // summer rule.
        return super.func_176473_a(worldIn, pos, state, isClient);
    }

    @Override
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        // Always true whatever the random source; this method adds no climate check of its own.
        return true;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // When field_72995_K is set, the same checks run with no message.
        if (!worldIn.field_72995_K) {
            Biome biome = worldIn.func_226691_t_(pos);
            float temperature = biome.func_225486_c(pos);
            float humidity = biome.func_76727_i();

            float minTemp = 0.30f;
            float maxTemp = 0.79f;
            float maxHumidity = 0.55f;

            // Only the first failing rule is reported: at a temperature of 0.20 and a humidity of
            // 0.90 the player sees the cold message, not the wet one.
            if (temperature < minTemp) {
                player.func_145747_a(new StringTextComponent("This biome is too cold for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }

            if (temperature > maxTemp) {
                player.func_145747_a(new StringTextComponent("This biome is too hot for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }

            if (humidity > maxHumidity) {
                player.func_145747_a(new StringTextComponent("This biome is too wet for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }

            // Summer is checked last, so this message appears only when temperature and humidity
            // are both acceptable.
            if (!isSummerAllowed(worldIn, pos)) {
                player.func_145747_a(new StringTextComponent("Summers are too hot or too cold for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }

            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }
        float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        // Applies the same four rules as the server branch, using literal bounds that must stay in
        // step with the locals above. Short-circuiting means isSummerAllowed runs only once
        // temperature and humidity pass, and any failure returns SUCCESS with no message.
        if (clientTemp < 0.30f || clientTemp > 0.79f || worldIn.func_226691_t_(pos).func_76727_i() > 0.55f || !isSummerAllowed(worldIn, pos)) {
            return ActionResultType.SUCCESS;
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }

    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // Fixed values, independent of state, position and face, like getFireSpreadSpeed.
        return 80;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60;
    }

    // =========================
    //  TREE DEFINITION
    // =========================

    private static class WhiteFirTree extends Tree {
        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            // Ignores its arguments and always returns the same configured feature.
            return TreeFeatures.WHITE_FIR;
        }
    }
}
