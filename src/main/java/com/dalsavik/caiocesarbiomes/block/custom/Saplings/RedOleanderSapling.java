/*
 * A sapling block gated on the temperature read from the biome at its position, using the range
 * 0.75 to 2, where a glass roof lifts only the lower bound. isUnderGlass feeds all three checks:
 * growth in func_225542_b_, the test in func_176473_a and the interaction in func_225533_a_, which
 * passes a too-cold or too-hot text to the player on the server. Above 2 nothing passes, with or
 * without glass. func_176473_a and the server branch look for glass only in a ServerWorld, whereas
 * func_225542_b_ and the client branch call isUnderGlass directly. RedOleanderShrub always yields
 * RED_OLEANDER_SHRUB.
 */
package com.dalsavik.caiocesarbiomes.block.custom.Saplings;

import com.dalsavik.caiocesarbiomes.World.worldgen.features.features.TreeFeatures;
import com.dalsavik.caiocesarbiomes.block.TreeBlocks;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.GlassBlock;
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

public class RedOleanderSapling extends SaplingBlock {

    public RedOleanderSapling() {
        super(new RedOleanderShrub(), AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t).func_200943_b(0.0F).func_200947_a(SoundType.field_185850_c));
    }

    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {

        RenderTypeLookup.setRenderLayer(TreeBlocks.OLEANDER_RED_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_OLEANDER_RED_SAPLING.get(), RenderType.func_228643_e_());

    }

    @Override
    public boolean func_149653_t(BlockState state) {
        // Returns true for every state.
        return true;
    }

    /**
     * The parent runs when the value is in [0.75, 2], or when it is below 0.75 and the roof test
     * passes: 0.5 under a full glass layer grows, 0.5 without one does not, and 2.1 never does.
     */
    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);
        float minTemp = 0.75F;
        float maxTemp = 2F;
        // This is computed before the condition, so the column scan runs on every call.
        boolean isProtectedByGlass = isUnderGlass(world, pos);

        if ((biomeTemp >= minTemp && biomeTemp <= maxTemp) || (biomeTemp < minTemp && isProtectedByGlass)) {
            super.func_225542_b_(state, world, pos, random);
        }
    }

    // Finds the first non-air block above the sapling and checks that the 5x5 area at that height is all glass
    private boolean isUnderGlass(World world, BlockPos pos) {
        BlockPos.Mutable mutable = new BlockPos.Mutable();
        int roofY = -1;

        // Only the sapling's own column is scanned, from one block above it up to but not
        // including func_217301_I(); the loop stops at the first position where func_175623_d is
        // false.
        for (int y = pos.func_177956_o() + 1; y < world.func_217301_I(); y++) {
            mutable.func_181079_c(pos.func_177958_n(), y, pos.func_177952_p());
            if (!world.func_175623_d(mutable)) {
                roofY = y;
                break;
            }
        }

        // No such position was found, so there is no roof to test.
        if (roofY == -1) {
            return false;
        }

        // Offsets from -2 to 2 on x and z give 25 positions at roofY, including the one straight
        // above the sapling.
        int radius = 2;
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                mutable.func_181079_c(pos.func_177958_n() + x, roofY, pos.func_177952_p() + z);
                BlockState state = world.func_180495_p(mutable);
                // A single non-glass block fails the whole test; for example, a 5x5 glass layer
                // with one stone corner returns false.
                if (!(state.func_177230_c() instanceof GlassBlock)) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        if (!(worldIn instanceof World))
            return false;

        World world = (World) worldIn;
        Biome biome = world.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);

        boolean isProtectedByGlass = false;
        if (world instanceof ServerWorld) {
            isProtectedByGlass = isUnderGlass(world, pos);
        }

        float minTemp = 0.75F;
        float maxTemp = 2F;

        // Without glass, both bounds apply; with glass, only the upper one does, so 0.3 under a
        // full roof reaches the parent while 2.5 fails either way.
        if (!isProtectedByGlass) {
            if (temp < minTemp || temp > maxTemp) {
                return false;
            }
        } else {
            if (temp > maxTemp) {
                return false;
            }
        }

        return super.func_176473_a(worldIn, pos, state, isClient);
    }

    /**
     * Returns true for any input.
     */
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        if (!worldIn.field_72995_K) {
            float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            float minTemp = 0.75F;
            float maxTemp = 2F;

            boolean isProtectedByGlass = false;
            if (worldIn instanceof ServerWorld) {
                isProtectedByGlass = isUnderGlass(worldIn, pos);
            }

            // Glass suppresses only the cold text; at 2.3 under a full glass roof, the player is
            // still told it is too hot.
            if (temp < minTemp && !isProtectedByGlass) {
                player.func_145747_a(new StringTextComponent("This biome is too cold for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            } else if (temp > maxTemp) {
                player.func_145747_a(new StringTextComponent("This biome is too hot for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }

            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }
        float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        // The client repeats the rule without any text; because of short-circuiting, isUnderGlass
        // is called only when the value is below 0.75.
        if ((clientTemp < 0.75F && !isUnderGlass(worldIn, pos)) || clientTemp > 2F) {
            return ActionResultType.SUCCESS;
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }

    /**
     * Fixed at 80 for any state, position and face.
     */
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 80;
    }

    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60;
    }

    /**
     * Passed to the parent constructor; it returns the same feature whatever random and largeHive
     * hold.
     */
    private static class RedOleanderShrub extends Tree {
        @Nullable
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            return TreeFeatures.RED_OLEANDER_SHRUB;
        }
    }
}
