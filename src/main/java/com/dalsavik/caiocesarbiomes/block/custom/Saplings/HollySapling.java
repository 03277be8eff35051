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

/**
 * Sapling that only grows, accepts fertilizer and passes on right-clicks when the biome
 * temperature at its position is within 0.40..0.89 and the summer-heat value there is WARM or
 * COOLER. The same bounds appear in three methods and must be changed together.
 */
public class HollySapling extends SaplingBlock {
    public HollySapling() {
        super(
            new HollyTree(),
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
        // The sapling and its potted block get the same render type. The method is client-only, so
        // it may only be called from client-side setup.
        RenderTypeLookup.setRenderLayer(
            TreeBlocks.HOLLY_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(
            TreeBlocks.POTTED_HOLLY_SAPLING.get(), RenderType.func_228643_e_());
    }

    /* ------------------------------------------------------------------ */
    /* Summer‑heat helper                                                  */
    /* ------------------------------------------------------------------ */
    private static boolean isSummerAllowed(World world, BlockPos pos) {
        // Any other value fails, including null, because both tests are identity comparisons
        // against enum constants.
        SummerHeat heat = SummerHeatRegistry.get(world, pos);
        return heat == SummerHeat.WARM || heat == SummerHeat.COOLER;
    }

    /* ------------------------------------------------------------------ */
    /* Growth / fertilization gates                                        */
    /* ------------------------------------------------------------------ */
    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        // Both bounds are inclusive because the tests are strict: 0.40 and 0.89 grow, while 0.399
        // and 0.891 do not. A failed check returns without calling super, so the sapling simply
        // waits for a later call.
        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);
        float minTemp   = 0.40F;  // Minimum temperature for holly trees
        float maxTemp   = 0.89F;  // Maximum temperature for holly trees

        // Check if the biome temperature is within bounds
        if (biomeTemp < minTemp || biomeTemp > maxTemp) return;

        // Check if summer allows the tree to grow
        if (!isSummerAllowed(world, pos)) return;

        // Proceed with growth if all conditions are met
        super.func_225542_b_(state, world, pos, random);
    }

    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // Only a World can supply the biome and summer lookups, so any other reader is refused
        // rather than treated as allowed.
        if (!(worldIn instanceof World)) return false;

        World  world = (World) worldIn;
        Biome  biome = world.func_226691_t_(pos);
        float  temp  = biome.func_225486_c(pos);      // Biome temperature

        // Condition for holly trees
        boolean tooHot  = temp > 0.89F; // Temperature above 0.89 is too hot for holly trees
        // This must match the 0.40..0.89 window in the growth override. Otherwise fertilizer would
        // be accepted where natural growth is blocked, or the reverse.
        boolean tooCold = temp < 0.40F; // Temperature below 0.40 is too cold for holly trees

        if (tooHot || tooCold) return false;

        // Prevent fertilization during inappropriate summer conditions
        if (!isSummerAllowed(world, pos)) return false;

        // Allow fertilization if conditions are met
        return super.func_176473_a(worldIn, pos, state, isClient);
    }

    @Override
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        // There is no chance roll, so the only limits on fertilizing are the temperature and
        // summer checks in func_176473_a.
        return true; // 100% success rate
    }

    /* ------------------------------------------------------------------ */
    /* Interaction with right-click                                           */
    /* ------------------------------------------------------------------ */
    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // On the other side of this check the same checks run without a message, and a failed
        // check returns SUCCESS.
        if (!worldIn.field_72995_K) {
            float temp      = worldIn.func_226691_t_(pos).func_225486_c(pos);
            float minTemp   = 0.40F;  // Minimum temperature for holly trees
            float maxTemp   = 0.89F;  // Maximum temperature for holly trees

            // Check if temperature is too cold or too hot
            if (temp < minTemp) {
                // After the message, SUCCESS is returned without calling super, so the click is
                // used up. Cold is tested first, and since the minimum is below the maximum, only
                // one temperature message can apply.
                player.func_145747_a(new StringTextComponent("This biome is too cold for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }

            if (temp > maxTemp) {
                player.func_145747_a(new StringTextComponent("This biome is too hot for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }

            // Check if summer allows the tree to grow
            if (!isSummerAllowed(worldIn, pos)) {
                // Sent for every summer-heat value other than WARM or COOLER, so this one message
                // covers both extremes and a null lookup.
                player.func_145747_a(new StringTextComponent("Summers are too hot or too cold for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }

            // Proceed with interaction if all conditions are met
            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }

        float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        if (clientTemp < 0.40F || clientTemp > 0.89F || !isSummerAllowed(worldIn, pos)) {
            return ActionResultType.SUCCESS;
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }

    /* ------------------------------------------------------------------ */
    /* Flammability                                                       */
    /* ------------------------------------------------------------------ */
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) { return 80; }
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) { return 60; }

    /* ------------------------------------------------------------------ */
    /* Inner tree generator                                               */
    /* ------------------------------------------------------------------ */
    private static class HollyTree extends Tree {
        @Nullable @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            // nextInt(10) yields 0..9, so HOLLY_TREE1 is chosen for one value (1 in 10) and
            // HOLLY_TREE2 the other 9 times. largeHive is ignored.
            if (random.nextInt(10) == 8) return TreeFeatures.HOLLY_TREE1;
            return TreeFeatures.HOLLY_TREE2;
        }
    }
}
