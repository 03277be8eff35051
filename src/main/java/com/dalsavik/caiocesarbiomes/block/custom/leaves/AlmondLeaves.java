package com.dalsavik.caiocesarbiomes.block.custom.leaves;

import com.dalsavik.caiocesarbiomes.Seasons.Season;
import com.dalsavik.caiocesarbiomes.block.TreeBlocks;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

/**
 * Regular almond leaves have a fixed target and no supplier. Fall and winter turn them into
 * ALMOND_FALL_LEAVES, while spring and summer leave them unchanged.
 */
public class AlmondLeaves extends LeavesBlock implements IForgeShearable {
    public AlmondLeaves(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    // Called periodically to allow this leaf block to transform into the next stage based on season and random chance
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        if (worldIn.func_180495_p(pos) != state) {
            return;
        }
        // Apart from decay, only FALL and WINTER are handled; any other season string returns
        // without changing the block.
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        // Check if the current season is Fall
        if ("FALL".equals(currentSeason)) {
            // Fall uses 1 in 25 per random tick (4%), so the colour change spreads gradually.
            // Winter's 1 in 2 then converts most leaves still green within a few ticks.
            if (random.nextInt(25) == 0) { // 1 in 25 chance of changing color
                // Extract persistent and distance properties from the current block state
                int distance = state.func_177229_b(LeavesBlock.field_208494_a); // Keep the distance property
                // Flag 3 is used here, while the other stages pass 2. Besides sending the change
                // to clients, 3 also notifies neighbouring blocks.
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b); // Keep the persistent state

                // Create a new block state from the fall leaves block while preserving 'distance' and 'persistent' properties
                BlockState newState = TreeBlocks.ALMOND_FALL_LEAVES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)  // Apply 'distance'
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);  // Apply 'persistent'

                // Place the new block in the world at the specified position
                worldIn.func_180501_a(pos, newState, 3); // Update block at the position
                return; // Exit the method early
            }
            // Each season branch ends the tick whether or not the leaf changed, so a later branch
            // is never checked.
            return;
        }
        // Check if the current season is Winter
        if ("WINTER".equals(currentSeason)) {
            if (random.nextInt(2) == 0) { // 1 in 2 chance of changing color
                // Extract persistent and distance properties from the current block state
                int distance = state.func_177229_b(LeavesBlock.field_208494_a); // Keep the distance property
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b); // Keep the persistent state

                // Create a new block state from the fall leaves block while preserving 'distance' and 'persistent' properties
                BlockState newState = TreeBlocks.ALMOND_FALL_LEAVES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)  // Apply 'distance'
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);  // Apply 'persistent'

                // Place the new block in the world at the specified position
                worldIn.func_180501_a(pos, newState, 3); // Update block at the position
                return; // Exit the method early
            }
            return;
        }
    }

    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction facing) {
        return 90;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction facing) {
        return 100;
    }
}
