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

// This class represents the blossom stage of the Almond tree leaves
// It advances to the next leaf stage through random ticks, with a chance depending on the current season
public class AlmondBlossom extends LeavesBlock implements IForgeShearable {
    /**
     * A null supplier leaves the blossom in place in every season, because each branch below
     * checks it before drawing a random number.
     */
    private final Supplier<Block> nextStage; // Stores the next growth stage of this block

    // Constructor: initializes the block with properties and sets what the next leaf stage should be
    public AlmondBlossom(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }

    // Always receive random ticks so the leaf can advance to its next stage
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // Let the parent handle natural leaf decay first
        super.func_225542_b_(state, worldIn, pos, random);
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        // The season is looked up once per tick. The branches below are separate ifs, but one
        // string can match at most one of them, and any other value leaves the block unchanged.
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        // Check if the current season is Spring
        if ("SPRING".equals(currentSeason)) {
            // Spring is the slow path: 1 in 25 per random tick (4%). There is no winter branch, so
            // blossoms never change during winter.
            if (nextStage != null && random.nextInt(25) == 0) { // 1 in 25 chance to trigger the transformation to the next block
                // Extract persistent and distance properties from the current block state
                int distance = state.func_177229_b(LeavesBlock.field_208494_a); // Keep the distance property
                // Distance and persistent are carried over so the next stage keeps this leaf's
                // values, not those of its own default state.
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
            // Summer and fall both use 1 in 2, so blossoms left over from spring clear quickly.
            // After three random ticks, only 1 in 8 is still a blossom.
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
        // Check if the current season is Fall
        if ("FALL".equals(currentSeason)) {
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
