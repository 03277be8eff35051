package com.dalsavik.caiocesarbiomes.block.custom.leaves;

import com.dalsavik.caiocesarbiomes.Seasons.Season;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

// This class represents a node in the Almond tree's growth cycle during autumn
// It inherits from Minecraft's LeavesBlock so that it follows the natural leaf behavior
// This leaf type doesn't have any special item interaction, it just represents a fall-colored leaf stage
// Since it belongs to the growth cycle, it also handles leaf transformations over time through random ticks and season checks
public class AlmondFallLeaves extends LeavesBlock implements IForgeShearable {
    /**
     * A null supplier stops the cycle at this stage. A non-null one is resolved only when a
     * transition actually fires.
     */
    private final Supplier<Block> nextStage;

    // Constructor: stores the next leaf stage to transition to (for simulating tree growth or seasonal changes)
    public AlmondFallLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    // Called periodically to allow this leaf block to transform into the next stage based on season and random chance
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        if (!state.func_177229_b(LeavesBlock.field_208495_b) && state.func_177229_b(LeavesBlock.field_208494_a) == 7) {
            super.func_225542_b_(state, worldIn, pos, random);
            return;
        }
        // There is one season lookup per tick. The branches are separate ifs, but a single string
        // satisfies at most one, so a leaf changes at most once per tick.
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        // Check if the current season is Winter
        if ("WINTER".equals(currentSeason)) {
            // Winter is the normal exit, at 1 in 5 (20%) per random tick. There is no fall branch,
            // so these leaves never change during fall itself.
            if (nextStage != null && random.nextInt(5) == 0) { // 1 in 5 chance to trigger the transformation to the next block
                // Extract persistent and distance properties from the current block state
                int distance = state.func_177229_b(LeavesBlock.field_208494_a); // Keep the distance property
                // The replacement keeps this leaf's distance and persistent values. The next stage
                // must carry both properties, since they are set on its default state.
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b); // Keep the persistent state

                // Create a new block state from nextStage while preserving 'distance' and 'persistent' properties
                BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)  // Apply 'distance'
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);  // Apply 'persistent'

                // Place the new block in the world at the specified position
                worldIn.func_180501_a(pos, newState, 2); // Update block at the position
            }
        }
        // Check if the current season is Spring
        if ("SPRING".equals(currentSeason)) {
            // Spring and summer use 1 in 2, so fall leaves that survived winter are cleared fast.
            // After four random ticks, only 1 in 16 remain unchanged.
            if (nextStage != null && random.nextInt(2) == 0) { // 1 in 2 chance to trigger the transformation to the next block
                // Extract persistent and distance properties from the current block state
                int distance = state.func_177229_b(LeavesBlock.field_208494_a); // Keep the distance property
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b); // Keep the persistent state

                // Create a new block state from nextStage while preserving 'distance' and 'persistent' properties
                BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)  // Apply 'distance'
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);  // Apply 'persistent'

                // Place the new block in the world at the specified position
                worldIn.func_180501_a(pos, newState, 2); // Update block at the position
            }
        }
        // Check if the current season is Summer
        if ("SUMMER".equals(currentSeason)) {
            if (nextStage != null && random.nextInt(2) == 0) { // 1 in 2 chance to trigger the transformation to the next block
                // Extract persistent and distance properties from the current block state
                int distance = state.func_177229_b(LeavesBlock.field_208494_a); // Keep the distance property
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b); // Keep the persistent state

                // Create a new block state from nextStage while preserving 'distance' and 'persistent' properties
                BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)  // Apply 'distance'
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);  // Apply 'persistent'

                // Place the new block in the world at the specified position
                worldIn.func_180501_a(pos, newState, 2); // Update block at the position
            }
        }
    }

    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 90;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100;
    }
}
