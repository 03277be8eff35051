/*
 * Implements a sapling block that only grows, accepts the parent's checks or passes clicks on when
 * the biome temperature at its position lies in 0.85–1.60 inclusive and SummerHeatRegistry reports
 * HOT or WARM for that spot. func_225542_b_ calls the SaplingBlock parent when both tests pass.
 * When the spot is colder in winter, or hotter at any time, it may instead swap the block for
 * Blocks.field_196555_aI. func_176473_a and func_225533_a_ repeat the same tests, and the latter
 * names the failed one to the player when field_72995_K is false. The nested Tree supplies the
 * mango features.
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

public class MangoSapling extends SaplingBlock {

    public MangoSapling() {
        super(
                new MangoSapling.BlackPoplarTree(),
                AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t).func_200943_b(0.0F).func_200947_a(SoundType.field_185850_c)
        );
    }

    /**
     * Client-only under Forge, so it must be called from client setup code. It reads both the
     * planted and the potted entries through get() at call time, so TreeBlocks must already hold
     * them, and it gives both the same render type.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(TreeBlocks.MANGO_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_MANGO_SAPLING.get(), RenderType.func_228643_e_());
    }

    /**
     * Shared by all three gates below; any value other than HOT or WARM, including a null from the
     * registry, makes them refuse.
     */
    private static boolean isSummerAllowed(World world, BlockPos pos) {
        SummerHeat heat = SummerHeatRegistry.get(world, pos);
        return heat == SummerHeat.HOT || heat == SummerHeat.WARM;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        String currentSeason = Season.getSeason(world.func_72820_D());

        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);
        // The three branches below test disjoint temperature ranges, so one call does at most one
        // thing. Example: 1.0 with a HOT summer reaches the parent; 0.5 in WINTER has a
        // one-in-three chance of replacement; 0.5 in any other season does nothing.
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
            if (random.nextInt(3) == 0) {
                world.func_175656_a(pos, Blocks.field_196555_aI.func_176223_P()); // dead bush
            }
        }

        // Kill or replace if biome is too hot at any point
        if (biomeTemp > maxTemp) {
            // This case ignores the season: at 1.8 each call has the same one-in-three chance
            // whatever currentSeason holds.
            if (random.nextInt(3) == 0) {
                world.func_175656_a(pos, Blocks.field_196555_aI.func_176223_P()); // dead bush
            }
        }
    }

    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        if (!(worldIn instanceof World)) return false;
        World world = (World) worldIn;
        Biome biome = world.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);

        boolean tooHot = temp > 1.60f;
        boolean tooCold = temp < 0.85f;

        // Bounds are inclusive, as in func_225542_b_: exactly 0.85 or 1.60 passes, while 0.84 or
        // 1.61 is refused before the parent is asked.
        if (tooHot || tooCold) return false;

        if (!isSummerAllowed(world, pos)) return false;

        return super.func_176473_a(worldIn, pos, state, isClient);
    }

    @Override
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        return true;
    }
    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Messages are sent only when field_72995_K is false. Otherwise the same checks run
        // without them.
        if (!worldIn.field_72995_K) {
            float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            float minTemp = 0.85F;
            float maxTemp = 1.60f;

            // Cold is tested before hot, and the summer test runs only once the temperature is in
            // range, so the player gets a single reason. Returning SUCCESS keeps
            // super.func_225533_a_ from running.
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
        // Runs the same tests without messages, so both sides return SUCCESS under the same
        // conditions. These 0.85 and 1.60 literals, like those in the other two methods, must
        // change together.
        float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        if (clientTemp < 0.85F || clientTemp > 1.60f || !isSummerAllowed(worldIn, pos)) {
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

    private static class BlackPoplarTree extends Tree {
        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            // One call in ten yields MANGO_TREE and the other nine yield MANGO_FANCY_TREE. The
            // largeHive is ignored.
            if (random.nextInt(10) == 0) {
                return TreeFeatures.MANGO_TREE;
            }
            return TreeFeatures.MANGO_FANCY_TREE;
        }
    }
}
