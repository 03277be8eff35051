/*
 * Gates growth and interaction of a sapling block on the temperature its biome reports at the
 * sapling's position, accepting the range 0.85 to 1.6 inclusive. Below 0.85 the sapling is still
 * accepted when isUnderGlass finds a 5x5 glass roof above it; above 1.6 it never is. The tick
 * method, the check method and the interaction method each repeat these bounds and call the
 * superclass only when they pass. The nested WeepingFigTree supplies the tree features that are
 * placed when the superclass grows the sapling.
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
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class WeepingFigSapling extends SaplingBlock {
    public WeepingFigSapling() {
        // Hands a fresh WeepingFigTree to the superclass, with properties that start from those of
        // Blocks.field_196674_t and are then changed by the two chained calls.
        super(new WeepingFigTree(), Properties.func_200950_a(Blocks.field_196674_t).func_200943_b(0.0F).func_200947_a(SoundType.field_185850_c));
    }

    /**
     * Marked client-only, so only client-side code may call it; both the planted and the potted
     * block get the same render type.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(TreeBlocks.WEEPING_FIG_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_WEEPING_FIG_SAPLING.get(), RenderType.func_228643_e_());
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, java.util.Random random) {
        // Each call reads the biome temperature afresh at pos, so a sapling moved to another biome
        // is judged there.
        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);
        float minTemp = 0.85F; // mínimo aceitável
        float maxTemp = 1.6F;

        boolean isProtectedByGlass = isUnderGlass(world, pos);

        // Passes for 1.0 with or without glass, for 0.5 only under glass, and never for 1.7; only
        // a passing tick reaches the superclass.
        if (biomeTemp >= minTemp && biomeTemp <= maxTemp || (biomeTemp < minTemp && isProtectedByGlass)) {
            super.func_225542_b_(state, world, pos, random);
        }
    }


    /**
     * Finds the first block above pos in the same column for which func_175623_d is false and
     * takes it as the roof, then returns true only if every block of the 5x5 square at that height
     * is a GlassBlock.
     */
    private boolean isUnderGlass(World world, BlockPos pos) {
        BlockPos.Mutable mutable = new BlockPos.Mutable();
        // Remains -1 when the upward scan, which stops before func_217301_I(), finds no roof
        // block.
        int roofY = -1;

        // Procurar bloco acima até encontrar um bloco não-ar (teto)
        for (int y = pos.func_177956_o() + 1; y < world.func_217301_I(); y++) {
            mutable.func_181079_c(pos.func_177958_n(), y, pos.func_177952_p());
            if (!world.func_175623_d(mutable)) {
                roofY = y;
                break;
            }
        }

        if (roofY == -1) {
            return false; // não há teto ou vidro
        }

        // Verificar 5x5 vidros no nível do teto
        int radius = 2;
        // For a sapling at x=10, z=20 the scan covers x 8 to 12 and z 18 to 22 at roofY, which is
        // 25 blocks including the roof block found above.
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                mutable.func_181079_c(pos.func_177958_n() + x, roofY, pos.func_177952_p() + z);
                BlockState state = world.func_180495_p(mutable);
                // A single non-glass block anywhere in the square ends the check with false.
                if (!(state.func_177230_c() instanceof net.minecraft.block.GlassBlock)) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // Readers that are not a World are refused before the temperature lookup, which needs a
        // World.
        if (!(worldIn instanceof World)) return false;
        World world = (World) worldIn;

        float temp = world.func_226691_t_(pos).func_225486_c(pos);
        boolean isProtectedByGlass = false;

        // Outside a ServerWorld the glass check is skipped, so the sapling counts as unprotected
        // there.
        if (world instanceof ServerWorld) {
            isProtectedByGlass = isUnderGlass(world, pos);
        }

        float minTemp = 0.85F;
        float maxTemp = 1.6F;

        // Unprotected, the temperature must lie in 0.85 to 1.6; under glass only the upper bound
        // applies, so 0.3 passes and 1.7 still fails.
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



    @Override
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        // Always true, whatever the world, random source, position or state.
        return true;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Messages are sent only when field_72995_K is false; otherwise the same checks run
        // without them.
        if (!worldIn.field_72995_K) {
            float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            float minTemp = 0.85F;
            float maxTemp = 1.6F;

            boolean isProtectedByGlass = false;
            if (worldIn instanceof ServerWorld) {
                isProtectedByGlass = isUnderGlass(worldIn, pos);
            }

            // Cold is checked before hot; either failure consumes the interaction with SUCCESS and
            // skips the superclass.
            if (temp < minTemp && !isProtectedByGlass) {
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
        // Here isUnderGlass runs on any World, not only a ServerWorld, and the bounds match those
        // of the branch above.
        float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        if ((clientTemp < 0.85F && !isUnderGlass(worldIn, pos)) || clientTemp > 1.6F) {
            return ActionResultType.SUCCESS;
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }

    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // Fixed value, the same for every face and position.
        return 80;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // Fixed value, the same for every face and position.
        return 60;
    }

    /**
     * Extends BigTree and gives a feature for each of its two hooks; both ignore their random
     * source and flag.
     */
    private static class WeepingFigTree extends BigTree {
        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            // Ignores both arguments and always returns the same configured feature.
            return TreeFeatures.WEEPING_FIG_TREE;
        }

        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225547_a_(Random rand) {
            // The larger feature, returned for the BigTree hook that takes only a random source.
            return TreeFeatures.BIG_WEEPING_FIG_TREE;
        }
    }
}
