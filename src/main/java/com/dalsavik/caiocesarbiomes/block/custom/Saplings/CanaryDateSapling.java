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

public class CanaryDateSapling extends SaplingBlock {

    public CanaryDateSapling() {
        super(new CanaryDatePalmTree(), Properties.func_200950_a(Blocks.field_196674_t).func_200943_b(0.0F).func_200947_a(SoundType.field_185850_c));
    }

    /**
     * Client-only. Call it from client setup, never from code a dedicated server also runs.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(TreeBlocks.CANARY_DATE_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_CANARY_DATE_SAPLING.get(), RenderType.func_228643_e_());
    }

    // Allow growth only if biome temperature is between 0.8 and 0.94
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // Get the biome's temperature at this sapling's exact position
        float biomeTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);

        // Allow growth ONLY between 0.8 and 0.94
        float minClimateTemp = 0.8F;
        // Both ends are inclusive, so exactly 0.8 or 0.94 still grows. The bone meal check and the
        // click handler repeat these bounds; change all three together.
        float maxClimateTemp = 0.94F;

        // Check that temperature is within safe range
        if (biomeTemp >= minClimateTemp && biomeTemp <= maxClimateTemp) {
            // Out of range the tick is simply dropped; the sapling stays but never grows on its
            // own.
            super.func_225542_b_(state, worldIn, pos, random); // Only grow if within safe range
        }
    }

    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // Without a full World there is no biome to read, so bone meal is refused and left
        // unspent.
        if (!(worldIn instanceof World)) return false;
        World world = (World) worldIn;
        Biome biome = world.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);
        boolean tooHot = temp > 0.94F;
        boolean tooCold = temp < 0.8F;
        // Only allow bonemeal if temperature is within safe range
        if (!tooHot && !tooCold) {return super.func_176473_a(worldIn, pos, state, isClient);}
        return false;
    }

    @Override
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        // Every bone meal use that passes the temperature check advances the sapling; there is no
        // random failure.
        return true;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Only the server messages the player. The client repeats the temperature check without
        // the message, so it agrees with the server.
        if (!worldIn.field_72995_K) {
            // Get the temperature of the biome at the sapling's position
            float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);

            // Define safe temperature range (0.8 <= temp <= 0.94)
            float minClimateTemp = 0.8F;
            float maxClimateTemp = 0.94F;

            // Returning SUCCESS stops any held item being used on the block, so bone meal is
            // neither applied nor spent in a wrong climate.
            if (temp < minClimateTemp) {
                player.func_145747_a(new StringTextComponent("This biome is too cold for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }
            if (temp > maxClimateTemp) {
                player.func_145747_a(new StringTextComponent("This biome is too hot for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }

            // Temperature is fine - proceed with default behavior
            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }

        float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        if (clientTemp < 0.8F || clientTemp > 0.94F) {
            return ActionResultType.SUCCESS;
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }


    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 80; // Saplings are fairly flammable
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60; // How fast fire spreads from this block
    }

    private static class CanaryDatePalmTree extends Tree {
        @Nullable
        @Override

        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random randomIn, boolean largeHive) {
            // The flag is ignored and the result is never null, so every growth places this one
            // feature.
            return TreeFeatures.CANARY_DATE_PALM_TREE;
        }
    }
}
