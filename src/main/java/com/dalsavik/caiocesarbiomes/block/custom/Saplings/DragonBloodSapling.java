/*
 * Keeps a sapling block to biomes whose temperature value at its position is from 0.9 to 2.0
 * inclusive, and otherwise leaves SaplingBlock's behaviour intact. func_225542_b_, func_176473_a
 * and func_225533_a_ each repeat that range as literals, so editing one bound means editing all
 * three. Outside the range, growth is skipped and func_176473_a returns false. func_225533_a_
 * returns SUCCESS, sending a too-cold or too-hot message only on the server branch. The nested
 * DragonBloodTree, a plain Tree, always supplies the same feature from TreeFeatures.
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

public class DragonBloodSapling extends SaplingBlock {
    public DragonBloodSapling() {
        // Creates a separate DragonBloodTree for each sapling instance. The properties copy
        // Blocks.field_196674_t, then apply 0.0F and a sound type.
        super(new DragonBloodTree(), AbstractBlock.Properties
            .func_200950_a(Blocks.field_196674_t)
            .func_200943_b(0.0F)
            .func_200947_a(SoundType.field_185850_c));
    }    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        // Gives the sapling and its potted block the same render type. Callable only on the
        // client, because of @OnlyIn(Dist.CLIENT).
        RenderTypeLookup.setRenderLayer(TreeBlocks.DRAGON_BLOOD_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_DRAGON_BLOOD_SAPLING.get(), RenderType.func_228643_e_());
    }
    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);
        float minTemp = 0.9F;
        float maxTemp = 2.0F;
        // Inclusive range. A value of 0.85 is below 0.9, so this call does nothing, while 0.9 and
        // 2.0 both reach super.
        if (biomeTemp >= minTemp && biomeTemp <= maxTemp) {
            super.func_225542_b_(state, world, pos, random);
        }
    }
    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // Returns false when the reader is not a World, because the biome cannot be looked up
        // otherwise.
        if (!(worldIn instanceof World)) return false;
        World world = (World) worldIn;
        Biome biome = world.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);
        boolean tooHot = temp > 2.0F;
        boolean tooCold = temp < 0.9F;
        // With a value of 0.85, tooCold is set and false is returned. Only in-range values reach
        // SaplingBlock's check.
        if (tooHot || tooCold) return false;
        return super.func_176473_a(worldIn, pos, state, isClient);
    }

    @Override
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        // Always true, and the Random is unused.
        return true;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // When field_72995_K is true, the check is repeated without the message.
        if (!worldIn.field_72995_K) {
            float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            float minTemp = 0.9F;
            float maxTemp = 2.0F;
            // A value under 0.9 gets the cold message and an immediate SUCCESS, and super is never
            // called.
            if (temp < minTemp) {
                player.func_145747_a(new net.minecraft.util.text.StringTextComponent("This biome is too cold for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }
            if (temp > maxTemp) {
                player.func_145747_a(new net.minecraft.util.text.StringTextComponent("This biome is too hot for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }
            // Only in-range values on the server fall through to the default interaction.
            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }
        float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        // Mirrors the server bounds with no message, so both sides return SUCCESS for the same
        // out-of-range value.
        if (clientTemp < 0.9F || clientTemp > 2.0F) {
            return ActionResultType.SUCCESS;
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }

    
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // Returns 80 for any state, position or face. Fire spread below is always 60.
        return 80;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60;
    }

    /**
     * The Random and largeHive arguments are ignored, so the same feature is always returned.
     */
    private static class DragonBloodTree extends Tree {
        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            return TreeFeatures.DRAGON_BLOOD_TREE;
        }
    }
}
