/*
 * Sapling block that only grows or reacts to interaction when the biome temperature at its
 * position lies between 0.4 and 0.79 inclusive, with no exception for glass or any other cover.
 * The tick method, the check method and the interaction method each recheck these bounds before
 * calling the superclass, and the interaction method also tells the player whether the biome is
 * too cold or too hot. The nested WhiteCrabappleTree supplies one configured feature for growth.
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
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class WhiteCrabappleSapling extends SaplingBlock {
    public WhiteCrabappleSapling() {
        // Passes a new WhiteCrabappleTree and properties derived from Blocks.field_196674_t to the
        // superclass.
        super(new WhiteCrabappleTree(), Properties.func_200950_a(Blocks.field_196674_t).func_200943_b(0.0F).func_200947_a(SoundType.field_185850_c));
    }

    /**
     * Client-only; sets one render type for both the planted and the potted block.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(TreeBlocks.WHITE_CRABAPPLE_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_WHITE_CRABAPPLE_SAPLING.get(), RenderType.func_228643_e_());
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, java.util.Random random) {
        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);
        float minTemp = 0.4F;
        float maxTemp = 0.79F;

        // Both bounds are inclusive: 0.79 passes, while 0.8 and 0.39 return before the superclass
        // runs.
        if (biomeTemp < minTemp || biomeTemp > maxTemp) {
            // Não faz nada: o broto não cresce e nem tem efeito visual de crescimento
            return;
        }

        // Só tenta crescer se a temperatura estiver dentro da faixa
        super.func_225542_b_(state, world, pos, random);
    }

    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // Non-World readers are refused, since the biome lookup below needs a World.
        if (!(worldIn instanceof World)) return false;

        World world = (World) worldIn;
        Biome biome = world.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos); // Temperatura real do bioma

        // The same bounds as the tick method, so for 0.85 this returns false before the superclass
        // is asked.
        if (temp > 0.79F || temp < 0.4F) {
            return false;
        }

        return super.func_176473_a(worldIn, pos, state, isClient);
    }

    @Override
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        // Returns true for every input.
        return true;
    }


    @Override
    public net.minecraft.util.ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        if (!worldIn.field_72995_K) {
            float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            float minTemp = 0.4F;
            float maxTemp = 0.79F;

            // The cold message is checked first; each failing case returns SUCCESS without
            // reaching the superclass, so the interaction is consumed.
            if (temp < minTemp) {
                player.func_145747_a(
                        new net.minecraft.util.text.StringTextComponent("This biome is too cold for this sapling."),
                        player.func_110124_au()
                );
                return ActionResultType.SUCCESS;
            }
            if (temp > maxTemp) {
                player.func_145747_a(
                        new net.minecraft.util.text.StringTextComponent("This biome is too hot for this sapling."),
                        player.func_110124_au()
                );
                return ActionResultType.SUCCESS;
            }
            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }
        float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        // Same bounds with no message, so both sides skip the superclass in the same cases.
        if (clientTemp < 0.4F || clientTemp > 0.79F) {
            return ActionResultType.SUCCESS;
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // Constant for every face and position.
        return 80;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // Constant for every face and position.
        return 60;

    }

    /**
     * Gives the single feature that the Tree superclass asks for.
     */
    private static class WhiteCrabappleTree extends Tree {
        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            // Ignores both arguments and always returns the same configured feature.
            return TreeFeatures.SAPLING_WHITE_CRABAPPLE_TREE;
        }
    }
}
