/*
 * Adds a second gate to the 0.85 to 1.6 temperature range: SummerHeatRegistry must report
 * SummerHeat.HOT for the position. isSummerAllowed holds that test and is called from the tick,
 * from func_176473_a and from both branches of func_225533_a_. func_225542_b_ defers to the parent
 * only when both gates pass. Separately, on a 1 in 3 roll, it may replace the block when colder
 * during "WINTER", or when hotter in any season. Failing only the summer test never removes the
 * sapling; it just stops growing. The nested tree chooses among the fancy, normal and big almond
 * features.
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

public class TropicalAlmondSapling extends SaplingBlock {
    public TropicalAlmondSapling() {
        super(new TropicalAlmondTree(),
                AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t)
                .func_200943_b(0.0F)
                .func_200947_a(SoundType.field_185850_c));
    }

    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(
                TreeBlocks.TROPICAL_ALMOND_SAPLING.get(),
                RenderType.func_228643_e_()
        );

        RenderTypeLookup.setRenderLayer(
                TreeBlocks.POTTED_TROPICAL_ALMOND_SAPLING.get(),
                RenderType.func_228643_e_()
        );
    }

    /**
     * True only for HOT; any other SummerHeat value, or a null return, gives false, because ==
     * compares identity.
     */
    private static boolean isSummerAllowed(World world, BlockPos pos) {
        SummerHeat heat = SummerHeatRegistry.get(world, pos);
        return heat == SummerHeat.HOT;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        String currentSeason = Season.getSeason(world.func_72820_D());

        // Valores de temperatura para crescimento e morte
        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);
        float minTemp = 0.85F;
        float maxTemp = 1.6F;

        // Permite crescimento apenas se bioma e verão forem válidos
        if (biomeTemp >= minTemp && biomeTemp <= maxTemp ) {
            // Temperature is tested first, so SummerHeatRegistry is queried only for positions
            // already in range.
            if (isSummerAllowed(world, pos)) {
                super.func_225542_b_(state, world, pos, random);
            }
        }

        // Permite morte naturalmente em biomas fora da faixa
        if (biomeTemp < minTemp && "WINTER".equals(currentSeason)&& random.nextInt(3) == 0) {
            // At 0.7 during "WINTER", one call in three replaces the sapling with the state from
            // Blocks.field_196555_aI.func_176223_P(); at 0.7 in any other season it stays but
            // never grows.
            world.func_175656_a(pos, Blocks.field_196555_aI.func_176223_P());
        }
        // There is no season check on the hot side, so above 1.6 every call rolls for removal.
        if (biomeTemp > maxTemp && random.nextInt(3) == 0) {
            world.func_175656_a(pos, Blocks.field_196555_aI.func_176223_P());
        }
    }


    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        if (!(worldIn instanceof World))
            return false;
        World world = (World) worldIn;

        Biome biome = world.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);

        boolean tooHot = temp > 1.6F;
        boolean tooCold = temp < 0.85F;

        if (tooHot || tooCold)
            return false;

        // Runs after the temperature test, so a position in range whose summers aren't HOT is
        // still refused.
        if (!isSummerAllowed(world, pos))
            return false;


        return super.func_176473_a(worldIn, pos, state, isClient);
    }

    /**
     * Returns true for every input; both the temperature gate and the summer gate are enforced in
     * func_176473_a, not here.
     */
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos,
                                           PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Messages only when field_72995_K is false; the other side makes the same check silently.
        if (!worldIn.field_72995_K) {

            float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            float minTemp = 0.85F;
            float maxTemp = 1.6F;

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

            // Reached only when the temperature is in range, so a biome that is too cold gets the
            // cold message even if its summers aren't HOT either.
            if (!isSummerAllowed(worldIn, pos)) {
                player.func_145747_a(
                        new StringTextComponent("Summers are too cool for this sapling."),
                        player.func_110124_au()
                );
                return ActionResultType.SUCCESS;
            }

            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }

        float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        // Folds all three refusals into one test; because of ||, the summer lookup is skipped once
        // a temperature bound has already failed.
        if (clientTemp < 0.85F || clientTemp > 1.6F || !isSummerAllowed(worldIn, pos)) {
            return ActionResultType.SUCCESS;
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }


    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // Fixed 80 for every state and face, and 60 for fire spread below.
        return 80;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60;
    }

    private static class TropicalAlmondTree extends BigTree {
        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            // One roll in ten gives the fancy feature and the other nine give the regular one;
            // largeHive is never read.
            if (random.nextInt(10) == 0) {
                return TreeFeatures.TROPICAL_ALMOND_FANCY_TREE;
            }
            return TreeFeatures.TROPICAL_ALMOND_TREE;
        }

        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225547_a_(Random rand) {
            // The big feature is returned for any rand.
            return TreeFeatures.TROPICAL_ALMOND_BIG_TREE;
        }
    }
}
