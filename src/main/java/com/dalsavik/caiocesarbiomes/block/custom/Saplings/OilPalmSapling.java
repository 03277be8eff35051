/*
 * Defines a sapling block that only grows or passes clicks on when the float read from its biome
 * lies in the inclusive range 0.85 to 1.6. func_225542_b_, func_176473_a and func_225533_a_ each
 * repeat that range and hand off to SaplingBlock only inside it. When field_72995_K is false,
 * func_225533_a_ also tells the player which limit was crossed. The nested OilPalmTree always
 * yields TreeFeatures.OIL_PALM_TREE, so every grown tree comes from that one feature.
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

public class OilPalmSapling extends SaplingBlock {

    /**
     * Hands the superclass a new OilPalmTree to grow from. The properties are copied from
     * Blocks.field_196674_t, with func_200943_b set to 0 and SoundType.field_185850_c.
     */
    public OilPalmSapling() {
        super(new OilPalmTree(), Properties.func_200950_a(Blocks.field_196674_t).func_200943_b(0.0F).func_200947_a(SoundType.field_185850_c));
    }

    /**
     * Both blocks come from TreeBlocks through get(), so this must be called only once they exist.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(TreeBlocks.OIL_PALM_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_OIL_PALM_SAPLING.get(), RenderType.func_228643_e_());
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        // Looks up the biome at pos, then reads its float value at that same position.
        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);

        // Define the biome temperature range for Oil Palm
        float minTemp = 0.85f;
        float maxTemp = 1.6f;

        // Allow growth only if biome temperature is within the acceptable range
        if (biomeTemp >= minTemp && biomeTemp <= maxTemp) {
            super.func_225542_b_(state, world, pos, random);
        }
    }

        @Override
        public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
            // A reader that is not a World cannot give a biome here, so it fails the check
            // outright.
            if (!(worldIn instanceof World)) {
                return false;
            }
    
            World world = (World) worldIn;
            Biome biome = world.func_226691_t_(pos);
            float temp = biome.func_225486_c(pos);
    
            boolean tooHot = temp > 1.6f;
            boolean tooCold = temp < 0.85f;
    
            // If the biome is too hot or too cold, growth fails
            if (tooHot || tooCold) {
                return false;
            }
    
            // Otherwise, allow the sapling to grow
            return super.func_176473_a(worldIn, pos, state, isClient);
        }

        /**
         * Always true with no use of random, so the temperature gate in func_176473_a is the only
         * condition added here.
         */
        @Override
        public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
            return true;
        }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // With field_72995_K set, the same range is checked but no message is sent.
        if (!worldIn.field_72995_K) {
            float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);

            // Define the biome temperature threshold for Oil Palm
            float minTemp = 0.85f;
            float maxTemp = 1.6f;
        
            // Each limit has its own message and returns SUCCESS at once. For 1.7 the player gets
            // the hot message and super is not called.
            if (temp < minTemp) {
                player.func_145747_a(new StringTextComponent("This biome is too cold for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }

            if (temp > maxTemp) {
                player.func_145747_a(new StringTextComponent("This biome is too hot for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }

            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }
        // Repeats the server bounds, so both sides skip the superclass for the same values.
        float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        if (clientTemp < 0.85f || clientTemp > 1.6f) {
            return ActionResultType.SUCCESS;
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }

    /**
     * Constant fire values for any state, position or face: 80 flammability and 60 spread.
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
     * Overrides only the one feature method and makes no random choice.
     */
    private static class OilPalmTree extends Tree {
        @Nullable
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            return TreeFeatures.OIL_PALM_TREE;
        }
    }
}
