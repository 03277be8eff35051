/*
 * Advances a citron flowering leaf block to a supplied next stage at random, with no season or
 * temperature check. Each call to func_225542_b_ does one of two things. It lets the parent logic
 * decay detached, non-persistent leaves, or it rolls 1 in 15 to swap in the next stage's default
 * state, carrying over distance and persistence.
 */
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

public class CitronFloweringLeaves extends LeavesBlock implements IForgeShearable {

    /**
     * Resolved only when the roll succeeds. A null supplier leaves the block as flowering leaves
     * for good.
     */
    private final Supplier<Block> nextStage;

    public CitronFloweringLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        // Ativa os ticks aleatórios do bloco
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // Detached, non-persistent leaves decay through the parent logic instead of advancing.
        if (!state.func_177229_b(LeavesBlock.field_208495_b) && state.func_177229_b(LeavesBlock.field_208494_a) == 7) {
            super.func_225542_b_(state, worldIn, pos, random);
            return;
        }
        // The chance is 1 in 15 per call, about 6.7%, and the parent logic does not run on this
        // path.
        if (nextStage != null && random.nextInt(15) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            // Flag 2 sends the change to clients without a neighbour update.
            worldIn.func_180501_a(pos, newState, 2);
        }
    }

    // Defina a flamabilidade (chance de pegar fogo)
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // This overrides the Forge hook despite lacking @Override, because the signature matches.
        // The value is the same for every state and face.
        return 90;
    }

    // Defina a velocidade de espalhamento do fogo
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // This is likewise an override by signature, and it returns the same spread speed for
        // every state and face.
        return 100;
    }
}
