/*
 * Implements a sapling block gated on the biome temperature at its position lying within 0.85–1.60
 * inclusive and on SummerHeatRegistry reporting HOT there. func_225542_b_ calls the SaplingBlock
 * parent only when both hold. Below the band in winter, or above it in any season, each call
 * instead has a one-in-three chance of replacing the block with Blocks.field_196555_aI.
 * func_176473_a and func_225533_a_ repeat the same two tests, and the latter messages the player
 * when field_72995_K is false. Growth always uses TreeFeatures.MARULA_TREE.
 */
package com.dalsavik.caiocesarbiomes.block.custom.Saplings;

import com.dalsavik.caiocesarbiomes.Seasons.Season;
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

public class MarulaSapling extends SaplingBlock {

    /**
     * The nested MarulaTree is created here and handed to the parent, which asks it for the
     * feature to place. The block properties are copied from Blocks.field_196674_t, with 0.0F and
     * SoundType.field_185850_c applied.
     */
    public MarulaSapling() {
        super(
                new MarulaSapling.MarulaTree(),
                AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t).func_200943_b(0.0F).func_200947_a(SoundType.field_185850_c)
        );
    }

    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(TreeBlocks.MARULA_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_MARULA_SAPLING.get(), RenderType.func_228643_e_());
    }

    private static boolean isSummerAllowed(World world, BlockPos pos) {
        SummerHeat heat = SummerHeatRegistry.get(world, pos);
        // Only HOT passes, so a WARM summer refuses this sapling even inside the temperature band;
        // a null from the registry also fails the comparison.
        return heat == SummerHeat.HOT;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        // Read on every call but used only by the winter branch; "WINTER".equals returns false
        // rather than throwing if getSeason yields null.
        String currentSeason = Season.getSeason(world.func_72820_D());

        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);
        float minTemp = 0.85f;
        float maxTemp = 1.60f;

        // Only try to grow if biome is in allowed range
        if (biomeTemp >= minTemp && biomeTemp <= maxTemp) {
            if (isSummerAllowed(world, pos)) {
                super.func_225542_b_(state, world, pos, random);
            }
        }

        // Kill or replace with dead bush if too cold in winter
        if (biomeTemp < minTemp && "WINTER".equals(currentSeason)) {
            // nextInt(3) == 0 holds for one of three equally likely values, so each qualifying
            // call has a one-in-three chance. The chance of surviving three such calls is (2/3)^3,
            // about 0.30.
            if (random.nextInt(3) == 0) {
                world.func_175656_a(pos, Blocks.field_196555_aI.func_176223_P()); // dead bush
            }
        }

        // Kill or replace if biome is too hot at any point
        if (biomeTemp > maxTemp) {
            if (random.nextInt(3) == 0) {
                world.func_175656_a(pos, Blocks.field_196555_aI.func_176223_P()); // dead bush
            }
        }
    }

    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // A reader that is not a World gets false at once, since the biome lookup below goes
        // through World.
        if (!(worldIn instanceof World)) return false;
        World world = (World) worldIn;
        Biome biome = world.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);

        boolean tooHot = temp > 1.60f;
        boolean tooCold = temp < 0.85f;

        if (tooHot || tooCold) return false;

        if (!isSummerAllowed(world, pos)) return false;

        // The parent's own conditions are consulted only after the temperature and summer tests
        // pass.
        return super.func_176473_a(worldIn, pos, state, isClient);
    }

    @Override
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        // Returns true for any input without using random, so this method adds no chance or
        // condition of its own beyond func_176473_a.
        return true;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Only when field_72995_K is false are messages sent. Otherwise the same checks run
        // without them.
        if (!worldIn.field_72995_K) {
            float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            float minTemp = 0.85F;
            float maxTemp = 1.60f;

            if (temp < minTemp) {
                player.func_145747_a(new StringTextComponent("This biome is too cold for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            } else if (temp > maxTemp) {
                player.func_145747_a(new StringTextComponent("This biome is too hot for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }
            if (!isSummerAllowed(worldIn, pos)) {
                player.func_145747_a(new StringTextComponent("Summers are too cold or too schorching for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }
            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }
        float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        // Mirrors the server-side tests without messages, so both sides give SUCCESS under the
        // same conditions. For example, 1.2 with a WARM summer returns SUCCESS here and never
        // reaches the parent.
        if (clientTemp < 0.85F || clientTemp > 1.60f || !isSummerAllowed(worldIn, pos)) {
            return ActionResultType.SUCCESS;
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }

    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // Constant for every state, position and face; the 60 below is the matching fire-spread
        // value.
        return 80;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60;
    }

    /**
     * Stateless; the single instance is built in the constructor.
     */
    private static class MarulaTree extends Tree {
        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            // Always the same feature; random and largeHive are unused.
            return TreeFeatures.MARULA_TREE;
        }
    }
}
