/*
 * Defines a sapling block for the Norfolk Island pine tree feature that grows only where the biome
 * temperature at its position lies between 0.85 and 1.6 inclusive, with no summer or downfall
 * check. The bounds are repeated in the ServerWorld tick override, the IBlockReader check and both
 * branches of the interaction override, so they must change together. On the server, an
 * out-of-range interaction sends the player a too-cold or too-hot message and returns SUCCESS.
 * Otherwise the interaction passes to the superclass. The private Tree subclass supplies the
 * single feature grown.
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

public class NorfolkPineSapling extends SaplingBlock {
    public NorfolkPineSapling () {
        // Uses the same property chain as the other saplings. The NorfolkPineTree instance fixes
        // which feature grows.
        super(new NorfolkPineTree(), AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t).func_200943_b(0.0F).func_200947_a(SoundType.field_185850_c));
    }

    /**
     * This method exists only in the client distribution, so it must be called from client-only
     * setup. The planted and potted forms get the same render type.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(TreeBlocks.NORFOLK_PINE_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_NORFOLK_PINE_SAPLING.get(), RenderType.func_228643_e_());
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        // For example, 0.85 and 1.6 pass, while 0.84 or 1.61 returns without calling the
        // superclass. The 0.85 floor is higher than the mulberry sapling's 0.50, so fewer biomes
        // qualify.
        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);
        final float minTemp = 0.85f; //Not too cold
        final float maxTemp = 1.6f; //Not too hot

        if (biomeTemp < minTemp || biomeTemp > maxTemp) return;
        super.func_225542_b_(state, world, pos, random);
    }

    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // Only a World is asked for the biome, so any other reader gets false.
        if (!(worldIn instanceof World)) return false;
        World world = (World) worldIn;

        Biome biome = world.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);
        final float minTemp = 0.85f; //Not too cold
        final float maxTemp = 1.6f; //Not too hot

        boolean tooHot = temp > maxTemp;
        boolean tooCold = temp < minTemp;

        if (tooHot || tooCold) {
            return false;
        }
        // Once the temperature fits, the superclass makes the remaining decision.
        return super.func_176473_a(worldIn, pos, state, isClient);
    }

    @Override
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        // Returns true regardless of world, random value, position or state.
        return true;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Only the server sends messages; the client repeats the temperature check without them.
        if (!worldIn.field_72995_K) {
            // Cold is tested before hot. Each failure sends one message and returns SUCCESS
            // without reaching the superclass.
            float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            float minTemp = 0.85f; //Not too cold
            float maxTemp = 1.6f; //Not too hot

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
        // The client repeats the server bounds as literals, so both sides agree on which clicks
        // reach the superclass. A bound changed in only one place would make them disagree.
        float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        if (clientTemp < 0.85f || clientTemp > 1.6f) {
            return ActionResultType.SUCCESS;
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }

    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // Both values are constants that ignore state, position and face.
        return 80;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60;
    }

    /**
     * Ignores the random value and largeHive and always returns the same feature.
     */
    private static class NorfolkPineTree extends Tree {
        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            return TreeFeatures.NORFOLK_ISLAND_PINE_TREE;
        }
    }
}
