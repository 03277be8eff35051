/*
 * Sapling block that lets SaplingBlock's inherited behaviour go ahead only where the biome
 * temperature at its own position lies from 0.7 to 0.94 inclusive. The band is repeated with its
 * own literals in func_225542_b_, func_176473_a and both branches of func_225533_a_. The first two
 * defer to the parent inside the band. The interaction handler answers out-of-band clicks itself,
 * and on the server it tells the player whether it is too cold or too hot. The nested tree always
 * returns CAMELLIA_TREE, and fire values are constants.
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

public class CamelliaSapling extends SaplingBlock {
    public CamelliaSapling() {
        // SaplingBlock keeps the CamelliaTree given here and later asks it for the feature to
        // grow.
        super(new CamelliaTree(), AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t).func_200943_b(0.0F).func_200947_a(SoundType.field_185850_c));
    }

    /**
     * Client-only under Forge, so it must be called from client setup. Both the planted block and
     * the POTTED_ block receive the same render type.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(TreeBlocks.CAMELLIA_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_CAMELLIA_SAPLING.get(), RenderType.func_228643_e_());

    }
    /**
     * One instance per sapling block, created by the constructor and handed to the parent.
     */
    private static class CamelliaTree
    extends Tree {
        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            // Always one feature. The random and largeHive are ignored, and null is never returned.
            return TreeFeatures.CAMELLIA_TREE;
        }
    }
    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);

        float minTemp = 0.7F;
        float maxTemp = 0.94F;

        // Both ends count: 0.7 and 0.94 reach the parent, but 0.95 returns with nothing done.
        if (biomeTemp >= minTemp && biomeTemp <= maxTemp) {
            super.func_225542_b_(state, world, pos, random);
        }
    }
    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // A reader that is not a World returns false without a biome lookup.
        if (!(worldIn instanceof World)) return false;
        World world = (World) worldIn;
        Biome biome = world.func_226691_t_(pos);

        float temp = biome.func_225486_c(pos);
        boolean tooHot = temp > 0.94F;
        boolean tooCold = temp < 0.7F;

        if (tooHot || tooCold) return false;

        return super.func_176473_a(worldIn, pos, state, isClient);
    }
    @Override
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        // True for any input, and no chance is drawn from the Random, so the temperature overrides
        // carry every limit on this block.
        return true;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Client side repeats the check without the message, so only the server sends the message.
        if (worldIn.field_72995_K) {
            // Fourth copy of the 0.7 to 0.94 band in this class. Change every copy together, or
            // the client and server will disagree about a click.
            float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            if (clientTemp < 0.7F || clientTemp > 0.94F) {
                return ActionResultType.SUCCESS;
            }
            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }

        float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);

        float minTemp = 0.7F;
        float maxTemp = 0.94F;

        // Each rejection returns SUCCESS and skips the parent's interaction handling. For example,
        // 0.6 reports too cold and 1.0 reports too hot.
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

        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }

    //fire
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 80;
    }

    /**
     * Like the flammability above, the spread ignores state, position and face, so all placements
     * burn alike.
     */
    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60;
    }
}
