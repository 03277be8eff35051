package com.dalsavik.caiocesarbiomes.block.custom.Saplings;

import com.dalsavik.caiocesarbiomes.World.worldgen.features.features.TreeFeatures;
import com.dalsavik.caiocesarbiomes.block.TreeBlocks;

import java.util.Random;

import javax.annotation.Nullable;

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
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Sapling for biome temperatures from 0.85 to 1.6 inclusive. A glass roof found by isUnderGlass
 * removes the lower bound; the upper bound of 1.6 applies even under glass.
 */
public class OrangePlumeriaSapling extends SaplingBlock {

    public OrangePlumeriaSapling() {
        super(new OrangePlumeriaTree(), Properties.func_200950_a(Blocks.field_196674_t).func_200943_b(0f).func_200947_a(SoundType.field_185850_c));
    }

    /**
     * Always the same single feature, chosen with no randomness.
     */
    private static class OrangePlumeriaTree extends Tree {
        @Nullable
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            return TreeFeatures.PLUMERIA_ORANGE_TREE;
        }
    }

    /**
     * Client-only. The sapling and its potted block share one render type.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(TreeBlocks.ORANGE_PLUMERIA_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_ORANGE_PLUMERIA_SAPLING.get(), RenderType.func_228643_e_());
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);

        // Define the biome temperature range for Orange Plumeria
        float minTemp = 0.85f; // Lower end of the temperature range
        float maxTemp = 1.6f;  // Upper end of the temperature range

        // Check if the sapling is under a glass block
        boolean isProtectedByGlass = isUnderGlass(world, pos);

        // Allow growth only if biome temperature is within the acceptable range OR the sapling is too cold but protected by glass
        if ((biomeTemp >= minTemp && biomeTemp <= maxTemp) || (biomeTemp < minTemp && isProtectedByGlass)) {
            // Above 1.6 this is never reached, glass or not.
            super.func_225542_b_(state, world, pos, random);
        }
    }

    /**
     * Protected means that the first block above pos for which func_175623_d is false, and every
     * block at that same height in a 7x7 square centred on pos's column, are GlassBlock. That is
     * 49 positions for radius 3. Each call costs up to a full column scan plus 49 lookups, and it
     * runs on every call of the three checking methods.
     */
    private boolean isUnderGlass(World world, BlockPos pos) {
        BlockPos.Mutable mutable = new BlockPos.Mutable();
        // -1 marks that no roof was found.
        int roofY = -1;

        // Search upward for the roof block
        for (int y = pos.func_177956_o() + 1; y < world.func_217301_I(); y++) {
            mutable.func_181079_c(pos.func_177958_n(), y, pos.func_177952_p());

            if (!world.func_175623_d(mutable)) {
                roofY = y;
                break;
            }
        }

        if (roofY == -1) {
            return false; // No roof found above the sapling
        }

        // Check if the roof layer around the sapling (within a certain radius) is made of glass blocks
        int radius = 3;
        // Any block in the square at roofY that is not GlassBlock rejects, and so does the roof
        // block itself. Glass at other heights is never looked at.
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                mutable.func_181079_c(pos.func_177958_n() + x, roofY, pos.func_177952_p() + z);
                BlockState state = world.func_180495_p(mutable);

                if (!(state.func_177230_c() instanceof GlassBlock)) {
                    return false; // Found a non-glass block in the protected square
                }
            }
        }

        return true; // Sapling is covered by glass in a large enough area
    }

    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        if (!(worldIn instanceof World)) {
            return false;
        }

        World world = (World) worldIn;

        float temp = world.func_226691_t_(pos).func_225486_c(pos);
        // The glass check only runs for a ServerWorld. Any other World gets the full temperature
        // range.
        boolean isProtectedByGlass = false;

        // Check if under glass
        if (world instanceof ServerWorld) {
            isProtectedByGlass = isUnderGlass(world, pos);
        }

        // Define temperature conditions
        float maxTemp = 1.6f;
        float minTemp = 0.85f;

        // If exposed, apply temperature check; if protected, ignore minTemp (only limit too hot)
        if (!isProtectedByGlass) {
            if (temp < minTemp || temp > maxTemp) {
                return false; // Reject growth if biome is outside valid temperature range
            }
        } else {
            if (temp > maxTemp) {
                return false; // Reject growth if too hot, even under glass
            }
        }

        // Otherwise, allow the sapling to grow
        return super.func_176473_a(worldIn, pos, state, isClient);
    }

    @Override
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        if (!worldIn.field_72995_K) {
            float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);

            // Define the biome temperature threshold for Orange Plumeria
            float minTemp = 0.85f;
            float maxTemp = 1.6f;

            // Check if the sapling is protected by glass
            boolean isProtectedByGlass = false;
            // A world that is not a ServerWorld is treated as unprotected, so the cold message
            // still applies there.
            if (worldIn instanceof ServerWorld) {
                isProtectedByGlass = isUnderGlass(worldIn, pos);
            }

            // Too cold only counts if the sapling is not protected by glass
            if (temp < minTemp && !isProtectedByGlass) {
                player.func_145747_a(new StringTextComponent("This biome is too cold for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }

            if (temp > maxTemp) {
                player.func_145747_a(new StringTextComponent("This biome is too hot for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }

            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }
        float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        if ((clientTemp < 0.85f && !isUnderGlass(worldIn, pos)) || clientTemp > 1.6f) {
            return ActionResultType.SUCCESS;
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }

    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 80;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60;
    }
}
