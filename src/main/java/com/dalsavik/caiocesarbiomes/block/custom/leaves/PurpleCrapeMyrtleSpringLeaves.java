/*
 * A spring leaf block that reverts to the tree's regular leaves in summer (1 in 15 per tick) or
 * fall (1 in 10), and turns into fall leaves in winter (1 in 2). In spring it does nothing. Leaves
 * that meet the parent's decay condition go through the parent tick instead. Each replacement
 * copies the distance and persistent flag and is written with flag 3.
 */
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

public class PurpleCrapeMyrtleSpringLeaves extends LeavesBlock implements IForgeShearable {    

    public PurpleCrapeMyrtleSpringLeaves(AbstractBlock.Properties properties) {
        super(properties);
    }

    /**
     * This override makes every state tick, but it is not used for the decay test below.
     */
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // Leaves cut off from logs decay as regular leaves do.
        if (super.func_149653_t(state)) {
            // The test calls the parent's version rather than this class's override, which always
            // answers true. That is what makes it a real decay condition.
            super.func_225542_b_(state, worldIn, pos, random);
            return;
        }

        // Only one season matches per tick, so at most one replacement happens. The returns and
        // the missing return do not change the outcome.
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        // Summer: turn into regular leaves
        if ("SUMMER".equals(currentSeason) && random.nextInt(15) == 0) {
            // The distance and persistent flag are copied so the replaced leaf keeps its place in
            // the tree's decay chain.
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.PURPLE_CRAPE_MYRTLE_LEAVES.get().func_176223_P()
                .func_206870_a(LeavesBlock.field_208494_a, distance)
                .func_206870_a(LeavesBlock.field_208495_b, persistent),3);
            // Stops further checks once the block has been replaced.
            return;
        }

        // Fall: turn into regular leaves
        if ("FALL".equals(currentSeason) && random.nextInt(10) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            // The fall odds (1 in 10) are higher than the summer odds (1 in 15), so leftover
            // spring leaves clear out faster as the year goes on.
            worldIn.func_180501_a(pos, TreeBlocks.PURPLE_CRAPE_MYRTLE_LEAVES.get().func_176223_P()
                .func_206870_a(LeavesBlock.field_208494_a, distance)
                .func_206870_a(LeavesBlock.field_208495_b, persistent),3);
        }

        // Winter: turn into fall leaves
        if ("WINTER".equals(currentSeason) && random.nextInt(2) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            // Winter sends these leaves to fall leaves rather than to the regular leaves, at 1 in
            // 2 per tick.
            worldIn.func_180501_a(pos, TreeBlocks.PURPLE_CRAPE_MYRTLE_FALL_LEAVES.get().func_176223_P()
                .func_206870_a(LeavesBlock.field_208494_a, distance)
                .func_206870_a(LeavesBlock.field_208495_b, persistent),3);
        }
       
    }



/**
 * Fixed fire values for every state and face.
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
