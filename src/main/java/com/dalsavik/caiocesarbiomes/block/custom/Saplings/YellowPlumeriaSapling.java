/*
 * Defines a sapling block whose growth depends on the biome temperature at its position, where a
 * glass roof can lift the lower limit. The random tick, the func_176473_a check and the click
 * handler each read the temperature and test it against the same range of 0.85 to 1.6, calling
 * isUnderGlass for the cold side. Only the click handler tells the player why growth is refused.
 * The nested YellowPlumeriaTree gives the SaplingBlock parent the
 * TreeFeatures.PLUMERIA_YELLOW_TREE feature to place when the sapling grows.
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
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class YellowPlumeriaSapling extends SaplingBlock {

    /**
     * Hands the parent a YellowPlumeriaTree as the tree to grow, with properties copied from
     * Blocks.field_196674_t and then changed by the two chained calls.
     */
    public YellowPlumeriaSapling() {
        super(new YellowPlumeriaTree(), 
            AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t)
                .func_200943_b(0.0F)
                .func_200947_a(SoundType.field_185850_c)
        );
    }

    /**
     * Sets the same render type on the planted and the potted sapling, so a change here should
     * cover both blocks.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(TreeBlocks.YELLOW_PLUMERIA_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_YELLOW_PLUMERIA_SAPLING.get(), RenderType.func_228643_e_());
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        // The bounds 0.85 and 1.6 are repeated as literals in the two other checks, so a change to
        // the range must be made in all three places to keep them in step.
        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);
        float minTemp = 0.85F;
        float maxTemp = 1.6F;

        // Check if protected by glass
        boolean isProtectedByGlass = isUnderGlass(world, pos);

        // Grow within the temperature range, or in colder biomes when protected by glass
        if (biomeTemp >= minTemp && biomeTemp <= maxTemp || (biomeTemp < minTemp && isProtectedByGlass)) {
            // Passes to the parent only when the guard allows. For example, a temperature of 0.5
            // under glass passes, while 2.0 never does, because glass relaxes only the lower
            // bound.
            super.func_225542_b_(state, world, pos, random);
        }
    }

    /**
     * Returns true only when the first non-air block above the sapling and every other block in
     * the 7x7 square at that height are GlassBlock instances.
     */
    private boolean isUnderGlass(World world, BlockPos pos) {
        BlockPos.Mutable mutable = new BlockPos.Mutable();
        // Stays -1 when the column up to the height limit is all air, which marks that no roof was
        // found.
        int roofY = -1;
        
        // Find the first non-air block above the sapling
        for (int y = pos.func_177956_o() + 1; y < world.func_217301_I(); y++) {
            mutable.func_181079_c(pos.func_177958_n(), y, pos.func_177952_p());
            if (!world.func_175623_d(mutable)) {
                roofY = y;
                break;
            }
        }

        // If no roof is found, it's not under glass
        if (roofY == -1) return false;

        // Check 7x7 area at roof height around the sapling for glass
        int radius = 3; // 3 blocks in each direction
        // All 49 positions are checked, and the first non-glass one returns false. For a sapling
        // at (10,64,10) with a roof at y 70, x and z run from 7 to 13 at y 70.
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                mutable.func_181079_c(pos.func_177958_n() + x, roofY, pos.func_177952_p() + z);
                BlockState state = world.func_180495_p(mutable);
                if (!(state.func_177230_c() instanceof GlassBlock)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // Only a World can be asked for its biome, so any other reader refuses growth outright.
        if (!(worldIn instanceof World)) {
            return false;
        }
        World world = (World)worldIn;
        float temp = world.func_226691_t_(pos).func_225486_c(pos);
        boolean isProtectedByGlass = false;

        // Check glass protection
        if (world instanceof ServerWorld) {
            isProtectedByGlass = isUnderGlass(world, pos);
        }

        float maxTemp = 1.6F;
        float minTemp = 0.85F;

        if (!isProtectedByGlass) {
            // Only allow growth if the temperature is within range
            if (temp < minTemp || temp > maxTemp) {
                return false;
            }
        } else {
            // If under glass, only allow growth if not too hot
            if (temp > maxTemp) {
                return false;
            }
        }

        // Default behavior once the checks are passed
        return super.func_176473_a(worldIn, pos, state, isClient);
    }

    /**
     * Returns true for every input, so this check never blocks growth.
     */
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Only the server sends messages. The client repeats the check without them.
        if (!worldIn.field_72995_K) {
            float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            float minTemp = 0.85F;
            float maxTemp = 1.6F;

            // Check glass protection
            boolean isProtectedByGlass = false;
            // A temperature above 1.6 sends the "too hot" message even under glass. Returning
            // SUCCESS after a message skips the parent's handling of the click.
            if (worldIn instanceof ServerWorld) {
                isProtectedByGlass = isUnderGlass(worldIn, pos);
            }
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
        // Mirrors the server's refusal without sending messages, so both sides return SUCCESS for
        // the same temperatures. This side calls isUnderGlass directly rather than only on a
        // ServerWorld.
        float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        if ((clientTemp < 0.85F && !isUnderGlass(worldIn, pos)) || clientTemp > 1.6F) {
            return ActionResultType.SUCCESS;
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }

    // Forge flammability values
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 80;
    }

    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60;
    }

    /**
     * Ignores both arguments and returns the same configured feature on every call.
     */
    private static class YellowPlumeriaTree extends Tree {
        @Nullable
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            return TreeFeatures.PLUMERIA_YELLOW_TREE;
        }
    }
}
