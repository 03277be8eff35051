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

// This file implements the regular leaf stage of the Acerola tree
// It inherits from vanilla's Leaves Block so that it keeps the regular leaf properties
// This specific leaf type doesn't drop any special item, it only advances to the next leaf stage over time
public class AcerolaLeaves extends LeavesBlock implements IForgeShearable {
    /**
     * Same rule as the flowering stage: null stops the cycle here, and get() only runs when a
     * transition fires.
     */
    private final Supplier<Block> nextStage;

    // Constructor that initializes the block with specific properties and the next growth stage
    public AcerolaLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;  // Store the reference to the next block in the growth cycle
    }

    // Always receive random ticks so the leaf can advance to its next stage
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    //Random ticking is enabled on this block so we can simulate the tree's growth or lifecycle

    // Called when the block receives a random tick (server-side)
    // If a next stage exists and the random chance is met (1 in 35), this leaf 
    // will transform into the next leaf state in the growth sequence
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        // Odds are 1 in 35 per random tick (about 2.9%). That is slightly slower than the
        // flowering stage's 1 in 30. With no season check, this stage advances all year.
        if (nextStage != null && random.nextInt(35) == 0) {
            
            // Copy the current leaf's properties (distance and persistence) to preserve leaf behavior
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            // The next stage must be a leaf block that carries both of these properties, because
            // they are applied on top of its default state.
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            // Build the new block state using the next growth stage
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);

            // Set the new block state in the world at the same position
            worldIn.func_180501_a(pos, newState, 2); // Update the world block without notifying neighbors
        }
    }

    /**
     * The fire values are fixed for every state, position and face, the same as the other leaf
     * stages.
     */
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 90;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100;
    }
}
