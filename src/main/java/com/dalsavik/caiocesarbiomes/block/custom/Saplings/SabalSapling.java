/*
 * Sapling block whose growth and click response depend on the biome temperature at its position,
 * accepted from 0.75 to 1.6 inclusive. Below 0.75 it can still pass when isUnderGlass finds a full
 * 5x5 glass layer as the first obstruction overhead; above 1.6 nothing helps. func_225542_b_,
 * func_176473_a and func_225533_a_ each recompute the reading and the glass test with their own
 * literal bounds and share no state, so a change to the band must be made in all three. The nested
 * tree picks one of two features at random.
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
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SabalSapling extends SaplingBlock {

    public SabalSapling() {
        // The SabalPalmTree given to SaplingBlock supplies the feature; properties start from
        // Blocks.field_196674_t with func_200943_b(0f).
        super(new SabalPalmTree(), Properties.func_200950_a(Blocks.field_196674_t).func_200943_b(0f).func_200947_a(SoundType.field_185850_c));
    }

    /**
     * Client-only; sets one render type on both the planted and the potted entries, which
     * TreeBlocks must already hold when get() is called.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(TreeBlocks.SABAL_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_SABAL_SAPLING.get(), RenderType.func_228643_e_());
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);
        float minTemp = 0.75f;
        float maxTemp = 1.6f;

        boolean isProtectedByGlass = isUnderGlass(world, pos);

        // Glass only lifts the lower limit: 0.5 under glass passes, while 1.7 under glass does
        // not.
        if ((biomeTemp >= minTemp && biomeTemp <= maxTemp) ||
                (biomeTemp < minTemp && isProtectedByGlass)) {
            super.func_225542_b_(state, world, pos, random);
        }
    }

    /**
     * Checks if the first non-air layer above the sapling is a 5x5 glass roof
     */
    private boolean isUnderGlass(World world, BlockPos pos) {
        BlockPos.Mutable mutable = new BlockPos.Mutable();

        // Find the first non-air block above the sapling at this X, Z
        int roofY = -1;
        // Climbs from the block above the sapling to just below func_217301_I(); roofY stays -1
        // only if func_175623_d holds at every height.
        for (int y = pos.func_177956_o() + 1; y < world.func_217301_I(); y++) {
            mutable.func_181079_c(pos.func_177958_n(), y, pos.func_177952_p());
            if (!world.func_175623_d(mutable)) {
                roofY = y;
                break;
            }
        }

        if (roofY == -1) {
            return false; // no obstruction below max height
        }

        // Check a 5x5 area around the sapling
        int radius = 2;
        // Only the single layer at roofY is checked, centred on the sapling's column, so the found
        // block must itself be glass; e.g. leaves at y 70 over a sapling at y 64 give roofY 70 and
        // a false result.
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                mutable.func_181079_c(pos.func_177958_n() + x, roofY, pos.func_177952_p() + z);
                BlockState state = world.func_180495_p(mutable);
                if (!(state.func_177230_c() instanceof net.minecraft.block.GlassBlock)) {
                    return false; // any non-glass blocks means not protected
                }
            }
        }

        return true; // all 25 blocks are glass → protected
    }

    /**
     * Check sapling temperature for growth
     */
    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // Readers that are not a World are refused before any lookup.
        if (!(worldIn instanceof World)) return false;

        World world = (World) worldIn;
        float temp = world.func_226691_t_(pos).func_225486_c(pos);

        boolean isProtectedByGlass = false;
        // Outside a ServerWorld the glass test is skipped, so the full 0.75 to 1.6 band applies
        // there.
        if (world instanceof ServerWorld) {
            isProtectedByGlass = isUnderGlass(world, pos);
        }

        float minTemp = 0.75f;
        float maxTemp = 1.6f;

        if (!isProtectedByGlass) {
            if (temp < minTemp || temp > maxTemp) return false;
        } else {
            if (temp > maxTemp) return false;
        }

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
        // Messages are only sent when field_72995_K is false. Otherwise the same check runs
        // without any message.
        if (!worldIn.field_72995_K) {
            float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            float minTemp = 0.75f;
            float maxTemp = 1.6f;

            boolean isProtectedByGlass = false;
            if (worldIn instanceof ServerWorld) {
                isProtectedByGlass = isUnderGlass(worldIn, pos);
            }

            // A reading of 0.5 under glass falls through to super, while 1.7 always gets the hot
            // message, glass or not.
            if (temp < minTemp && !isProtectedByGlass) {
                player.func_145747_a(new net.minecraft.util.text.StringTextComponent("This biome is too cold for this sapling."), player.func_110124_au());
                return net.minecraft.util.ActionResultType.SUCCESS;
            } else if (temp > maxTemp) {
                player.func_145747_a(new net.minecraft.util.text.StringTextComponent("This biome is too hot for this sapling."), player.func_110124_au());
                return net.minecraft.util.ActionResultType.SUCCESS;
            } else {
                return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
            }
        }

        // Silent mirror of the server branch, so both sides return SUCCESS for the same readings;
        // here isUnderGlass runs with no ServerWorld test.
        float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        if ((clientTemp < 0.75f && !isUnderGlass(worldIn, pos)) || clientTemp > 1.6f) {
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

    private static class SabalPalmTree extends Tree {
        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            // nextInt(10) gives 0 to 9, so only 7 selects SABAL_PALM_TREE, one growth in ten on
            // average; the other nine values give SABAL_PALM_FANCY_TREE.
            return (random.nextInt(10) == 7) ?
                    TreeFeatures.SABAL_PALM_TREE :
                    TreeFeatures.SABAL_PALM_FANCY_TREE;
        }
    }
}
