/*
 * Gates a sapling block on the biome at its position. The inherited func_225542_b_, func_176473_a
 * and func_225533_a_ logic in SaplingBlock only runs when the biome's temperature value is from
 * 0.4 to 0.79 inclusive and its rain type is not RAIN. The same bounds are written out separately
 * in each of these methods, and twice in func_225533_a_, so changing the range means editing every
 * copy to keep them in agreement. The nested PinyonTree is the Tree that SaplingBlock is given.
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

public class PinyonSapling extends SaplingBlock {
    public PinyonSapling() {
        // A new PinyonTree is handed to SaplingBlock here, so whatever feature it returns is the
        // one the superclass receives for this block.
        super(new PinyonTree(), Properties.func_200950_a(Blocks.field_196674_t)
                .func_200943_b(0.0f)
                .func_200947_a(SoundType.field_185850_c));
    }

    /**
     * This method only exists in the client distribution, so it must be called from client-side
     * code, and it resolves both TreeBlocks entries with get() when it is called.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(TreeBlocks.PINYON_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_PINYON_SAPLING.get(), RenderType.func_228643_e_());
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {

        Biome biome = world.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);

        float minTemp = 0.4f;
        float maxTemp = 0.79f;

        // Both bounds are inclusive: a value of exactly 0.79 passes and 0.8 does not, while 0.4
        // passes and 0.39 does not.
        boolean validTemp = (temp >= minTemp && temp <= maxTemp);

        // Any rain type other than RAIN counts as dry here.
        boolean isDry = (biome.func_201851_b() != Biome.RainType.RAIN);

        // When the position fails either test, the method returns without reaching SaplingBlock,
        // and that call does nothing.
        if (validTemp && isDry)
        {
            super.func_225542_b_(state, world, pos, random);
        }
    }

    @Override
    public boolean func_176473_a(net.minecraft.world.IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // The biome lookup below is made on World, so any other IBlockReader is answered with
        // false.
        if (!(worldIn instanceof World)) return false;
        World world = (World) worldIn;

        Biome biome = world.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);

        boolean tooHot = (temp > 0.79f);
        boolean tooCold = (temp < 0.4f);
        boolean isWet = (biome.func_201851_b() == Biome.RainType.RAIN);

        // These tests mirror func_225542_b_: for example, 0.5 with RAIN, or 0.85 with any rain
        // type, returns false before SaplingBlock is consulted.
        if (tooHot || tooCold || isWet) return false;

        return super.func_176473_a(worldIn, pos, state, isClient);
    }

    @Override
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        // Returns true whatever the world, random, position or state.
        return true;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // When field_72995_K is set, the same checks are made but no message is sent.
        if (!worldIn.field_72995_K) {
            // The tests run cold, then hot, then wet, and the first failure ends the call, so a
            // biome at 0.2 with RAIN gets only the cold message. Each rejection returns SUCCESS
            // without calling SaplingBlock.
            Biome biome = worldIn.func_226691_t_(pos);
            float temp = biome.func_225486_c(pos);
            float minTemp = 0.4f;
            float maxTemp = 0.79f;

            if (temp < minTemp) {
                player.func_145747_a(new StringTextComponent("This biome is too cold for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }

            if (temp > maxTemp) {
                player.func_145747_a(new StringTextComponent("This biome is too hot for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }

            if (biome.func_201851_b() == Biome.RainType.RAIN) {
                player.func_145747_a(new StringTextComponent("This biome is too wet to this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }

            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }

        // The biome is looked up twice, once for the value and once for the rain type. A rejected
        // position still returns SUCCESS, as in the messaging branch.
        float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        if (clientTemp < 0.4f || clientTemp > 0.79f || worldIn.func_226691_t_(pos).func_201851_b() == Biome.RainType.RAIN) {
            return ActionResultType.SUCCESS;
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }


    /**
     * The fire values are fixed and ignore state, position and face.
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
     * Always yields PINYON_TREE, whatever the random or largeHive values are.
     */
    private static class PinyonTree extends Tree {
        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            return TreeFeatures.PINYON_TREE;
        }
    }

}
