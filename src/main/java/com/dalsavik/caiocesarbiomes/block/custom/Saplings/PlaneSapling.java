/*
 * Gates a sapling block on the temperature value of the biome at its position. func_225542_b_,
 * func_176473_a and func_225533_a_ only fall through to SaplingBlock when that value is from 0.4
 * to 0.89 inclusive, and rain type is never tested. The bounds are repeated in each of these
 * methods, and twice in func_225533_a_, so every copy must change together. The nested FigTree is
 * the Tree given to SaplingBlock, and it picks between a fancy and a plain plane feature at random
 * each time it is asked.
 */
package com.dalsavik.caiocesarbiomes.block.custom.Saplings;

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

public class PlaneSapling extends SaplingBlock {
        public PlaneSapling() {
            // The FigTree instance created here is the one SaplingBlock consults for this block,
            // so the random choice made in FigTree applies to it.
            super(new FigTree(), Properties.func_200950_a(Blocks.field_196674_t)
                    .func_200943_b(0.0f)
                    .func_200947_a(SoundType.field_185850_c));
        }

        /**
         * This method exists only in the client distribution. It sets the same render type for
         * both the plain block and the potted block.
         */
        @OnlyIn(Dist.CLIENT)
        public static void registerRenderLayer() {
            RenderTypeLookup.setRenderLayer(TreeBlocks.PLANE_SAPLING.get(), RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_PLANE_SAPLING.get(), RenderType.func_228643_e_());
        }

        @Override
        public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
            float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);
            float minTemp = 0.4f;
            // The upper bound is inclusive: a biome at 0.89 passes and one at 0.9 does not. With
            // no rain test, a wet biome inside the range still passes.
            float maxTemp = 0.89f;

            // Só cresce se a temperatura estiver na faixa ideal
            if (biomeTemp >= minTemp && biomeTemp <= maxTemp) {
                super.func_225542_b_(state, world, pos, random);
            }
        }

        @Override
        public boolean func_176473_a(net.minecraft.world.IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
            // The biome lookup below needs a World, so any other IBlockReader gets false.
            if (!(worldIn instanceof World)) return false;
            World world = (World) worldIn;

            Biome biome = world.func_226691_t_(pos);
            float temp = biome.func_225486_c(pos);

            boolean tooHot = (temp > 0.89f);
            boolean tooCold = (temp < 0.4f);

            // These are the same bounds as in func_225542_b_: for example, 0.35 or 0.95 returns
            // false and SaplingBlock is not consulted.
            if (tooHot || tooCold) return false;

            return super.func_176473_a(worldIn, pos, state, isClient);
        }

        @Override
        public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
            // Returns true regardless of world, random, position or state.
            return true;
        }

        @Override
        public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
            // When field_72995_K is set, the same checks run with no messages.
            if (!worldIn.field_72995_K) {
                // Cold is tested before hot. Each failure sends one message and returns SUCCESS
                // without calling SaplingBlock, so a value of 0.3 yields only the cold message.
                float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);
                float minTemp = 0.4f;
                float maxTemp = 0.89f;

                // Mensagem se a temperatura for muito baixa
                if (temp < minTemp) {
                    player.func_145747_a(new StringTextComponent("This biome is too cold for this sapling."), player.func_110124_au());
                    return ActionResultType.SUCCESS;
                }

                // Mensagem se a temperatura for muito alta
                if (temp > maxTemp) {
                    player.func_145747_a(new StringTextComponent("This biome is too hot for this sapling."), player.func_110124_au());
                    return ActionResultType.SUCCESS;
                }

                return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
            }

            // This branch sends no message but rejects exactly the values the other branch
            // rejects, returning SUCCESS for them.
            float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            if (clientTemp < 0.4f || clientTemp > 0.89f) {
                return ActionResultType.SUCCESS;
            }
            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }

        /**
         * The flammability value is constant for every state, position and face.
         */
        @Override
        public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
            return 80;
        }

        @Override
        public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
            return 60;
        }


    /**
     * Picks between two plane features. The largeHive flag is ignored.
     */
    private static class FigTree extends Tree {
        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            // nextInt(10) yields 0 to 9 and only 0 selects PLANE_FANCY_TREE, so about one call in
            // ten gets the fancy feature and the other nine get PLANE_TREE.
            if (random.nextInt(10) == 0) {
                return TreeFeatures.PLANE_FANCY_TREE;
            } else {
                return TreeFeatures.PLANE_TREE;
            }
        }
    }
}
