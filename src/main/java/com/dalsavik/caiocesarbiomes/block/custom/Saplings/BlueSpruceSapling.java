/*
 * Sapling block that lets SaplingBlock's inherited behaviour proceed only where the biome
 * temperature at its position lies from 0.2 to 0.75, ends included. The band is written out
 * separately in func_225542_b_, func_176473_a and both branches of func_225533_a_. The first two
 * hand off to the parent inside the band. The third answers out-of-band clicks itself, with a
 * too-cold or too-hot chat message from the server side. The nested tree always yields one
 * feature, and the fire values are constants.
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

public class BlueSpruceSapling extends SaplingBlock {
    public BlueSpruceSapling() {
        // SaplingBlock keeps the BlueSpruceTree passed here and later asks it for a feature.
        super(new BlueSpruceTree(), AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t).func_200943_b(0.0F).func_200947_a(SoundType.field_185850_c));
    }
    /**
     * Forge removes this method outside the client, so it must be called from client setup. The
     * planted block and the POTTED_ block share one render type.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {

        RenderTypeLookup.setRenderLayer(TreeBlocks.BLUE_SPRUCE_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_BLUE_SPRUCE_SAPLING.get(), RenderType.func_228643_e_());
    }
    /**
     * One instance is created per sapling block by the constructor above and handed to the parent.
     */
    private static class BlueSpruceTree
    extends Tree {
        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            // Always the same feature. The random and largeHive are unused, and null is never
            // returned.
            return TreeFeatures.BLUE_SPRUCE;
        }
    }
    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);

        float minTemp = 0.2F;
        float maxTemp = 0.75F;

        // The check is inclusive: 0.75 reaches the parent, but 0.76 returns silently with nothing
        // done.
        if (biomeTemp >= minTemp && biomeTemp <= maxTemp) {
            super.func_225542_b_(state, world, pos, random);
        }
    }
    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // Any IBlockReader that is not a World gets false without a biome lookup.
        if (!(worldIn instanceof World)) return false;
        World world = (World) worldIn;
        Biome biome = world.func_226691_t_(pos);

        float temp = biome.func_225486_c(pos);
        boolean tooHot = temp > 0.75F;
        boolean tooCold = temp < 0.2F;

        if (tooHot || tooCold) return false;

        return super.func_176473_a(worldIn, pos, state, isClient);
    }
    @Override
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        // Returns true unconditionally; no chance is rolled from the Random, so only the
        // temperature overrides restrict this block.
        return true;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Client side repeats the temperature check without the message, so the chat message
        // comes from the server alone.
        if (worldIn.field_72995_K) {
            // This is the fourth copy of the 0.2 to 0.75 band in the class. A change to the range
            // must touch all four, or the client and server will treat a click differently.
            float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            if (clientTemp < 0.2F || clientTemp > 0.75F) {
                return ActionResultType.SUCCESS;
            }
            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }

        float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);

        float minTemp = 0.2F;
        float maxTemp = 0.75F;

        // Each rejection returns SUCCESS and skips the parent's interaction handling. For example,
        // 0.1 reports too cold and 0.8 reports too hot.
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
     * Like the flammability above, the spread value ignores every argument, so all states and
     * faces burn the same.
     */
    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60;
    }
}
