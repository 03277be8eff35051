/*
 * A fall leaf block that runs the parent's decay tick and then, if it is still present, may become
 * the block from nextStage. This happens in winter (1 in 5 per tick), spring (1 in 5) and summer
 * (1 in 2). In fall it stays as it is. The new state copies distance and persistence and is
 * written with flag 2, which skips neighbour updates.
 */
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

public class RedCrabappleFallLeaves extends LeavesBlock implements IForgeShearable {

    
    /**
     * Called only when a change fires. When it is null, the block is fixed in its current stage.
     */
    private final Supplier<Block> nextStage;

    public RedCrabappleFallLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }

    /**
     * Always ticks, which the seasonal change needs for attached and persistent leaves too.
     */
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        // Skips the season logic when the decay step has already taken the block away.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        // Winter, spring and summer: move on to the next stage
        if ("WINTER".equals(currentSeason) && nextStage != null && random.nextInt(5) == 0) {
            // With 1 in 5 odds, a block waits 5 random ticks on average before changing in winter.
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                .func_206870_a(LeavesBlock.field_208494_a, distance)
                .func_206870_a(LeavesBlock.field_208495_b, persistent);
            // Flag 2 sends the new state to clients without notifying neighbours.
            worldIn.func_180501_a(pos, newState, 2);
        }
        if ("SPRING".equals(currentSeason) && nextStage != null && random.nextInt(5) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                .func_206870_a(LeavesBlock.field_208494_a, distance)
                .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }
        // Summer odds rise to 1 in 2, so almost no fall leaves last long into summer.
        if ("SUMMER".equals(currentSeason) && nextStage != null && random.nextInt(2) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                .func_206870_a(LeavesBlock.field_208494_a, distance)
                .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }
       
    }

/**
 * Fixed fire values for every state, position and face.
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
