/*
 * Gates a sapling block on the temperature value of the biome at its position, and accepts only
 * values from 0.4 to 0.79 inclusive. func_225542_b_, func_176473_a and func_225533_a_ each read
 * that value and write out the same bounds as separate literals, so any change to the range must
 * be made in all three. Inside the range each one defers to SaplingBlock. Outside it, growth is
 * skipped, func_176473_a returns false, and a click on the server branch answers with a too-cold
 * or too-hot message. The nested CooperBeechTree supplies a normal and a big configured feature
 * from TreeFeatures.
 */
package com.dalsavik.caiocesarbiomes.block.custom.Saplings;

import com.dalsavik.caiocesarbiomes.World.worldgen.features.features.TreeFeatures;
import com.dalsavik.caiocesarbiomes.block.TreeBlocks;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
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

public class CooperBeechSapling extends SaplingBlock {
    public CooperBeechSapling() {
        // Passes a new CooperBeechTree, so each sapling instance holds its own tree object. The
        // properties start from Blocks.field_196674_t, with 0.0F given to func_200943_b and the
        // sound type set last.
        super(new CooperBeechTree(), AbstractBlock.Properties
            .func_200950_a(Blocks.field_196674_t)
            .func_200943_b(0.0F)
            .func_200947_a(SoundType.field_185850_c));
    }    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        // Sets the same render type on both the planted and the potted block, fetching each from
        // TreeBlocks with get(). @OnlyIn(Dist.CLIENT) limits this method to the client
        // distribution.
        RenderTypeLookup.setRenderLayer(TreeBlocks.COOPER_BEECH_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_COOPER_BEECH_SAPLING.get(), RenderType.func_228643_e_());
    }
    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);
        float minTemp = 0.4F;
        float maxTemp = 0.79F;
        // Both bounds are inclusive. At 0.79 super is called, while at 0.8 or 0.39 this call does
        // nothing at all.
        if (biomeTemp >= minTemp && biomeTemp <= maxTemp) {
            super.func_225542_b_(state, world, pos, random);
        }
    }
    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // A reader that is not a World gets false, because the biome lookup below needs a World.
        if (!(worldIn instanceof World)) return false;
        World world = (World) worldIn;
        Biome biome = world.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);
        boolean tooHot = temp > 0.79F;
        boolean tooCold = temp < 0.4F;
        // With temp 0.8, the test 0.8 > 0.79 sets tooHot, so false is returned before
        // SaplingBlock's own check. At exactly 0.4 or 0.79 neither flag is set, and super decides.
        if (tooHot || tooCold) return false;
        return super.func_176473_a(worldIn, pos, state, isClient);
    }

    @Override
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        // Returns true for every world, position and state and ignores the Random, so this
        // override adds no chance of failure of its own.
        return true;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // When field_72995_K is true, the same range is checked without the message.
        if (!worldIn.field_72995_K) {
            float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            float minTemp = 0.4F;
            float maxTemp = 0.79F;
            if (temp < minTemp) {
                
                // Out of range, the player is handed a text component and SUCCESS is returned
                // without reaching super, so the default interaction of SaplingBlock does not run.
                player.func_145747_a(new net.minecraft.util.text.StringTextComponent("This biome is too cold for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }
            if (temp > maxTemp) {
                player.func_145747_a(new net.minecraft.util.text.StringTextComponent("This biome is too hot for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }
            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }
        float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        // Uses the same bounds as the server branch but sends no message, so for a given value
        // both sides take the same branch and return the same result.
        if (clientTemp < 0.4F || clientTemp > 0.79F) {
            return ActionResultType.SUCCESS;
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }

    
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // Fixed for every state, position and face. getFireSpreadSpeed below likewise returns a
        // fixed 60.
        return 80;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60;
    }

    /**
     * Neither method uses its Random or largeHive argument, so each always returns the same
     * feature, never null.
     */
    private static class CooperBeechTree extends BigTree {
        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            return TreeFeatures.COOPER_BEECH_TREE;
        }

        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225547_a_(Random rand) {
            return TreeFeatures.COOPER_BEECH_BIG_TREE;
        }
    }
}
