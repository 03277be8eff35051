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

/**
 * Accepts temperatures from 0.85 to 1.6 inclusive. Below 0.85 it grows only under a 7x7 glass
 * roof. Above 1.6 glass never helps.
 */
public class PinkPlumeriaSapling extends SaplingBlock {

    // Constructor: Initializes the sapling from the mod that grows a tree when left undisturbed
    public PinkPlumeriaSapling() {
        super(new PinkPlumeriaTree(), AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t).func_200943_b(0.0F)
                .func_200947_a(SoundType.field_185850_c));
    }

    // Method: Registers the render layers for the sapling and potted sapling blocks
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        // Each block needs its own render-layer call, so the sapling and its potted form are each
        // registered here.
        RenderTypeLookup.setRenderLayer(TreeBlocks.PINK_PLUMERIA_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_PINK_PLUMERIA_SAPLING.get(), RenderType.func_228643_e_());
    }

    // Method: Checks if the sapling can grow based on temperature
    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);
        float minTemp = 0.85F;
        float maxTemp = 1.6F;
        // The glass scan runs on every call, even when the temperature is already in range, so
        // each call pays for the column walk and 49 block reads.
        boolean isProtectedByGlass = isUnderGlass(world, pos);

        // Growth conditions:
        // 1. If the temperature is between min and max, allow growth as usual
        // 2. If the temperature is below min, allow growth only when underneath glass
        if ((biomeTemp >= minTemp && biomeTemp <= maxTemp) || (biomeTemp < minTemp && isProtectedByGlass)) {
            // Glass only rescues the cold side. A value of 0.5 under glass grows, while 1.7 never
            // grows.
            super.func_225542_b_(state, world, pos, random);
        }
    }

    // Method: Checks if the first roof above the sapling is a square made entirely of glass blocks
    private boolean isUnderGlass(World world, BlockPos pos) {
           // One mutable position is reused for both the column walk and the square scan, so no
           // position object is created per block.
           BlockPos.Mutable mutable = new BlockPos.Mutable();
        
        // This stays -1 when every position from just above the sapling up to func_217301_I passes
        // func_175623_d, meaning no roof was found.
        int roofY = -1;
        for (int y = pos.func_177956_o() + 1; y < world.func_217301_I(); y++) {
            mutable.func_181079_c(pos.func_177958_n(), y, pos.func_177952_p());
            if (!world.func_175623_d(mutable)) {
                roofY = y;
                break;
            }
        }
        
        // With no roof there is no protection.
        if (roofY == -1) return false;
        
        // This roof is wider than the oleander's 5x5. All 49 blocks at the roof height must be
        // GlassBlock instances, and the first block found above the sapling is taken as the roof.
        int radius = 3; // 7x7 square (3 blocks in each direction)
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                mutable.func_181079_c(pos.func_177958_n() + x, roofY, pos.func_177952_p() + z);
                BlockState state = world.func_180495_p(mutable);
                if (!(state.func_177230_c() instanceof GlassBlock)) return false;
            }
        }
        
        return true;
    }

    // Method: Determines if bonemeal can grow the sapling based on temperature
    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        if (!(worldIn instanceof World)) return false;
        World world = (World) worldIn;

        float temp = world.func_226691_t_(pos).func_225486_c(pos);
        boolean isProtectedByGlass = false;
        
        // On a World that is not a ServerWorld the scan is skipped and the sapling counts as
        // unprotected, so a cold spot is refused there even under glass.
        if (world instanceof ServerWorld) isProtectedByGlass = isUnderGlass(world, pos);
        
        // These bounds must match those in func_225542_b_ and func_225533_a_.
        float maxTemp = 1.6F;
        float minTemp = 0.85F;
        
        // If not protected by glass, use normal temperature range
        if (!isProtectedByGlass) {
            if (temp < minTemp || temp > maxTemp) return false;
        } else if (temp > maxTemp) return false; // If under glass, only enforce max temperature

        return super.func_176473_a(worldIn, pos, state, isClient);
    }

    // Method: Allows bonemeal to trigger sapling growth
    @Override
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        // This returns true unconditionally, so every use that func_176473_a accepts counts, with
        // no random roll here.
        return true;
    }

    // Method: Tells the player when the biome temperature is outside the sapling's range
		@Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Temperature is only reported when field_72995_K is false. Otherwise the same check runs
        // without the message.
        if (!worldIn.field_72995_K) {
            float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            float minTemp = 0.85F;
            float maxTemp = 1.6F;
            boolean isProtectedByGlass = false;
            
            // The glass scan is done only for a ServerWorld. Any other World is treated as
            // unprotected.
            if (worldIn instanceof ServerWorld) isProtectedByGlass = isUnderGlass(worldIn, pos);
						
            // If protected by glass, only check max temperature; otherwise enforce both ranges
            if (temp < minTemp && !isProtectedByGlass) {
                // Returning SUCCESS after the message means super is never reached for a refused
                // sapling.
                player.func_145747_a(new StringTextComponent("This biome is too cold for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            } 
						
            // Too hot in any case
            else if (temp > maxTemp) {
                player.func_145747_a(new StringTextComponent("This biome is too hot for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }
            
            // Default action if temperature conditions are met
            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }
        float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        if ((clientTemp < 0.85F && !isUnderGlass(worldIn, pos)) || clientTemp > 1.6F) {
            return ActionResultType.SUCCESS; // Action is a success on the client-side
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }

    // Method: Defines the flammability of the sapling
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 80; // Flammability rate of 80
    }
    
    // Method: Defines how quickly fire spreads from the sapling
    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60; // Fire spread speed of 60
    }

    // Inner Class: Defines the PinkPlumeriaTree created by the sapling
    private static class PinkPlumeriaTree extends Tree {
        /**
         * Both random and largeHive are ignored, so every growth yields the same feature.
         */
        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            return TreeFeatures.PLUMERIA_PINK_TREE;
        }
    }
}
