package com.dalsavik.caiocesarbiomes.block.custom.leaves;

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

// This class represents the flowering stage of the Acerola leaves
// It inherits from Minecraft's LeavesBlock to keep the regular leaf properties
// This specific leaf type doesn't have custom item drop behavior, it serves primarily as a visual and structural variation used in tree growth cycles
public class AcerolaFloweringLeaves extends LeavesBlock implements IForgeShearable {
    /**
     * A null supplier means this leaf never changes. The supplier is only resolved when a
     * transition fires, so the target block can be created after this one.
     */
    private final Supplier<Block> nextStage;

    public AcerolaFloweringLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    /**
     * Every random tick on this block gets one chance to advance. There is no season check, so
     * flowering leaves can advance at any time of year.
     */
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // Let the regular leaf logic decay this block when it is too far from a log
        super.func_225542_b_(state, worldIn, pos, random);
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        // nextInt(30) returns 0 to 29, so the odds are 1 in 30 per random tick (about 3.3%). The
        // null check runs first, so a null supplier never draws a random number.
        if (nextStage != null && random.nextInt(30) == 0) {
            // Retrieve the current distance (from log) and persistent flag
            int distance = state.func_177229_b(LeavesBlock.field_208494_a); // Keep the current distance
            // Both values are copied so the replacement keeps this leaf's place in its tree
            // instead of taking the defaults of the next block's default state.
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b); // Keep the current persistent state

            // Create the new leaf block state with updated properties
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance) // Apply distance
                    .func_206870_a(LeavesBlock.field_208495_b, persistent); // Apply persistent state

            // Place the new block at the same position in the world
            worldIn.func_180501_a(pos, newState, 2); // 2 is the flag for block update
        }
    }

    // Method that returns the flammability level of the leaves (higher value means it burns faster)
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 90; // Ensure this leaf block has high flammability
    }

    // Method that returns how fast the fire spreads to nearby blocks
    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100; // Set the fire spread speed to a high value for this block
    }
}
