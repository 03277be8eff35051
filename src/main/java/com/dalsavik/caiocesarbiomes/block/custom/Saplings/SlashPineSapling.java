/*
 * Sapling block limited to a narrow biome temperature band, 0.7 to 0.94 inclusive, which gates
 * growth in func_225542_b_, the check in func_176473_a and the click result in func_225533_a_.
 * Each method reads the temperature again and carries its own copy of both bounds, so all three
 * copies must move together. Out-of-band clicks tell the player cold or hot only when
 * field_72995_K is false, and otherwise return SUCCESS silently. The nested tree always yields
 * TreeFeatures.SLASH_PINE.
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
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SlashPineSapling extends SaplingBlock {

    public SlashPineSapling() {
        // The SlashPineTree given to SaplingBlock supplies the feature; properties copy
        // Blocks.field_196674_t with func_200943_b(0f).
        super(new SlashPineTree(), Properties.func_200950_a(Blocks.field_196674_t).func_200943_b(0f).func_200947_a(SoundType.field_185850_c));
    }

    /**
     * Client-only; sets one render type on the planted and potted entries read from TreeBlocks.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(TreeBlocks.SLASH_PINE_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_SLASH_PINE_SAPLING.get(), RenderType.func_228643_e_());

    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);
        float minTemp = 0.7f;
        float maxTemp = 0.94f;

        // Inclusive band: 0.8 reaches super, while 0.95 or 0.69 leave the block untouched this
        // call.
        if (biomeTemp >= minTemp && biomeTemp <= maxTemp) {
            super.func_225542_b_(state, world, pos, random);
        }
    }

    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // Non-World readers are refused before any biome lookup.
        if (!(worldIn instanceof World)) return false;

        World world = (World) worldIn;
        Biome biome = world.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);

        boolean tooHot = temp > 0.94f;
        boolean tooCold = temp < 0.7f;

        // Rejects exactly the readings outside 0.7 to 0.94, matching the tick check; e.g. 0.95
        // sets tooHot and returns false.
        if (tooHot || tooCold) return false;

        return super.func_176473_a(worldIn, pos, state, isClient);
    }

    @Override
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        // Always true whatever the random value, so no chance roll is added here.
        return true;
    }

    /**
     * Click feedback — tells the player if biome is too cold or too hot
     */
    @Override
    public net.minecraft.util.ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, net.minecraft.entity.player.PlayerEntity player, net.minecraft.util.Hand handIn, net.minecraft.util.math.BlockRayTraceResult hit) {
        // Only when field_72995_K is false are messages sent. Otherwise the same check runs
        // silently.
        if (!worldIn.field_72995_K) {
            float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            float minTemp = 0.7f;
            float maxTemp = 0.94f;

            // Cold is tested before hot, but with min below max both can't hold at once.
            if (temp < minTemp) {
                player.func_145747_a(new net.minecraft.util.text.StringTextComponent("This biome is too cold for this sapling."), player.func_110124_au());
                return net.minecraft.util.ActionResultType.SUCCESS;
            } else if (temp > maxTemp) {
                player.func_145747_a(new net.minecraft.util.text.StringTextComponent("This biome is too hot for this sapling."), player.func_110124_au());
                return net.minecraft.util.ActionResultType.SUCCESS;
            } else {
                return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
            }
        }

        float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        // Complement of the inclusive band, so 0.7 and 0.94 reach super here just as on the server
        // side, while 0.69 and 0.95 return SUCCESS.
        if (clientTemp < 0.7f || clientTemp > 0.94f) {
            return net.minecraft.util.ActionResultType.SUCCESS;
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }

    /**
     * Fixed fire values, 80 here and 60 for spread, whatever the state, position or face.
     */
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 80;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60;
    }

    private static class SlashPineTree extends Tree {
        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            // Ignores random and largeHive; every growth uses TreeFeatures.SLASH_PINE.
            return TreeFeatures.SLASH_PINE;
        }
    }
}
