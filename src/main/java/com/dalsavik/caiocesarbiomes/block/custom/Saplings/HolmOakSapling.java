/*
 * Defines a sapling block that grows only where the biome temperature at its position lies between
 * 0.70 and 0.94 inclusive. The growth override, the fertilization check and the right-click
 * handler each read that temperature afresh. Each one stops before reaching SaplingBlock when the
 * temperature is out of range, and otherwise defers to the superclass. The inner HolmOakTree,
 * handed to the superclass in the constructor, chooses which TreeFeatures entry gets placed. On
 * the side where field_72995_K is false, the right-click handler also tells the player why the
 * sapling is refused.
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

/**
 * The 0.70–0.94 bounds are written out separately in four places: the growth gate, the
 * fertilization check and both branches of the right-click handler. A change to the range must
 * touch all four copies to keep them in step.
 */
public class HolmOakSapling extends SaplingBlock {
    public HolmOakSapling() {
        // Each sapling block gets its own HolmOakTree. Its properties start from
        // Blocks.field_196674_t, and then 0.0F and the given SoundType are applied on top.
        super(
            new HolmOakTree(),
            AbstractBlock.Properties
                .func_200950_a(Blocks.field_196674_t)
                .func_200943_b(0.0F)
                .func_200947_a(SoundType.field_185850_c)
        );
    }

    /* ------------------------------------------------------------------ */
    /* Render Layer                                                        */
    /* ------------------------------------------------------------------ */
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        // The plain and potted blocks get the same render type so both draw alike. @OnlyIn marks
        // this method as client-only.
        RenderTypeLookup.setRenderLayer(TreeBlocks.HOLM_OAK_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_HOLM_OAK_SAPLING.get(), RenderType.func_228643_e_());
    }

    /* ------------------------------------------------------------------ */
    /* Growth Gates                                                       */
    /* ------------------------------------------------------------------ */
    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);
        float minTemp   = 0.70F;  // Minimum temperature for Holm Oaks
        float maxTemp   = 0.94F;  // Maximum temperature for Holm Oaks

        // Comparisons are strict, so a temperature of exactly 0.70 or 0.94 still grows. For
        // example, 0.95 returns here and the call leaves the sapling unchanged.
        if (biomeTemp < minTemp || biomeTemp > maxTemp) return;

        // Proceed with growth if all conditions are met
        super.func_225542_b_(state, world, pos, random);
    }

    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // Only a World can supply a biome here, so any other IBlockReader is refused outright.
        if (!(worldIn instanceof World)) return false;

        World world = (World) worldIn;
        Biome biome = world.func_226691_t_(pos);
        float temp  = biome.func_225486_c(pos);      // Biome temperature

        // Condition for Holm Oaks
        boolean tooHot  = temp > 0.94F; // Temperature above 0.94 is too hot for Holm Oaks
        boolean tooCold = temp < 0.70F; // Temperature below 0.70 is too cold for Holm Oaks

        // This uses the same inclusive range as the growth gate: 0.70 passes, while 0.69 counts as
        // too cold and returns false before SaplingBlock is asked.
        if (tooHot || tooCold) return false;

        // Allow fertilization if conditions are met
        return super.func_176473_a(worldIn, pos, state, isClient);
    }

    @Override
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        // All four parameters are ignored, so once the check above has passed nothing else can
        // make the attempt fail.
        return true; // 100% success rate
    }

    /* ------------------------------------------------------------------ */
    /* Interaction with right-click                                           */
    /* ------------------------------------------------------------------ */
    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // The other branch repeats the checks without the message.
        if (!worldIn.field_72995_K) {
            float temp      = worldIn.func_226691_t_(pos).func_225486_c(pos);
            float minTemp   = 0.70F;  // Minimum temperature for Holm Oaks
            float maxTemp   = 0.94F;  // Maximum temperature for Holm Oaks

            // Cold is tested first, so a too-cold biome gets only the cold message. Each refusal
            // returns SUCCESS without calling super, which ends the interaction there.
            if (temp < minTemp) {
                player.func_145747_a(new StringTextComponent("This biome is too cold for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }
            if (temp > maxTemp) {
                player.func_145747_a(new StringTextComponent("This biome is too hot for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }

            // Only an in-range temperature reaches SaplingBlock's own handling.
            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }
        float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        // The same range is repeated here so both sides of the field_72995_K check agree on
        // whether the sapling is refused, just without a message.
        if (clientTemp < 0.70F || clientTemp > 0.94F) {
            return ActionResultType.SUCCESS;
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }

    /* ------------------------------------------------------------------ */
    /* Flammability                                                       */
    /* ------------------------------------------------------------------ */
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) { return 80; }
    /**
     * Both values are constants, the same for every face and position.
     */
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) { return 60; }

    /* ------------------------------------------------------------------ */
    /* Inner tree generator                                               */
    /* ------------------------------------------------------------------ */
    private static class HolmOakTree extends Tree {
        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            // nextInt(10) == 0 picks the fancy tree 1 time in 10, otherwise the plain one.
            // largeHive is ignored.
            if (random.nextInt(10) == 0) return TreeFeatures.HOLM_OAK_FANCY_TREE;
            // Rolls 1 through 9 land here; for example, a roll of 4 gives HOLM_OAK_TREE.
            return TreeFeatures.HOLM_OAK_TREE;
        }
    }
}
