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
 * Sapling that grows only where the biome temperature at its own position is between 0.75 and
 * 0.94, both ends included. The same bounds appear in three methods below and must be changed
 * together.
 */
public class LiveOakSapling extends SaplingBlock {
    public LiveOakSapling() {
        // The LiveOakTree passed here decides which feature grows. The properties are copied from
        // Blocks.field_196674_t and then adjusted.
        super(new LiveOakTree(), AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t).func_200943_b(0.f).func_200947_a(SoundType.field_185850_c));
    }
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(TreeBlocks.LIVE_OAK_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_LIVE_OAK_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.MOSSED_LIVE_OAK_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_MOSSED_LIVE_OAK_SAPLING.get(), RenderType.func_228643_e_());

    }
        @Override
        public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
            // Temperature is read at pos itself, so two saplings near a biome edge can get
            // different results.
            float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);
            float minTemp = 0.75f;
            float maxTemp = 0.94f;

            // The check is inclusive: 0.75 and 0.94 let the inherited step run, while 0.95 skips
            // it without any message.
            if (biomeTemp >= minTemp && biomeTemp <= maxTemp) {
                super.func_225542_b_(state, world, pos, random);
            }
        }

        @Override
        public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
            // Any reader that is not a World gets false, because the biome lookup below needs a
            // World.
            if (!(worldIn instanceof World)) {
                return false;
            }

            World world = (World) worldIn;
            Biome biome = world.func_226691_t_(pos);
            float temp = biome.func_225486_c(pos); // Get biome temperature at the position

            // Check if the temperature is out of bounds
            boolean tooHot = temp > 0.94f;    // Adjust threshold as needed
            boolean tooCold = temp < 0.75f;   // Adjust threshold as needed

            // These are the same bounds written as strict comparisons, so 0.75 and 0.94 still pass
            // here.
            if (tooHot || tooCold) {
                return false; // Prevent growth in too hot or too cold biomes
            }

            return super.func_176473_a(worldIn, pos, state, isClient); // Use default behavior otherwise
        }
    @Override
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        // This returns true unconditionally, which leaves the temperature gate to func_176473_a.
        return true; // Allow bonemeal to work
    }
    /**
     * The message is sent only when field_72995_K is false; the client repeats the temperature
     * check without it, so both sides return the same result.
     */
    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Prevent bonemeal if the biome temperature is out of bounds
        if (!worldIn.field_72995_K) {
            float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            float minTemp = 0.75f; // Minimum temperature for growth
            float maxTemp = 0.94f; // Maximum temperature for growth

            // An out-of-range temperature sends the player a message and returns SUCCESS, so the
            // inherited interaction never runs.
            if (temp < minTemp) {
                player.func_145747_a(new StringTextComponent("This biome is too cold for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS; // Cancel bonemeal if too cold
            }
            if (temp > maxTemp) {
                player.func_145747_a(new StringTextComponent("This biome is too hot for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS; // Cancel bonemeal if too hot
            }
            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }
        float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        if (clientTemp < 0.75f || clientTemp > 0.94f) {
            return ActionResultType.SUCCESS; // Same range as above, without the message
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }

    /**
     * The values 80 and 60 match the other saplings in this package.
     */
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 80; // How easily it catches fire (higher = more flammable)
    }

    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60; // How quickly the fire spreads to neighboring blocks
    }
    /**
     * This always returns SOUTHERN_LIVE_OAK_TREE_WITHOUT_MOSS and ignores the random and boolean
     * arguments.
     */
    private static class LiveOakTree extends Tree {
        @Nullable
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            return TreeFeatures.SOUTHERN_LIVE_OAK_TREE_WITHOUT_MOSS;
        }
    }

}
