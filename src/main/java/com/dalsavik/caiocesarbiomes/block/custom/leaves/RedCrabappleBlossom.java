/*
 * A blossom leaf block that runs the parent's decay on each random tick and, if it is still
 * present, may be replaced by a block from the shared tree registry. It becomes fruiting leaves in
 * summer (1 in 25 per tick) or fall (1 in 5), and winter branches in winter (1 in 2). In spring it
 * stays as blossom. Each replacement keeps the distance and persistent flag and uses flag 3, which
 * also updates neighbours.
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

public class RedCrabappleBlossom extends LeavesBlock implements IForgeShearable {    

    public RedCrabappleBlossom(AbstractBlock.Properties properties) {
        super(properties);
    }

    /**
     * Always ticks, so even attached or persistent blossoms reach the season checks.
     */
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        // The parent tick may have removed a decayed blossom, and a removed block must not be
        // replaced.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        // Only one season is current, so at most one of the branches below fires per tick.
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        // Summer: turn into fruiting leaves
        if ("SUMMER".equals(currentSeason) && random.nextInt(25) == 0) {
            // Copying distance and persistence keeps the new leaves in the same decay state as the
            // blossom.
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.RED_CRABAPPLE_FRUITING_LEAVES.get().func_176223_P()
                .func_206870_a(LeavesBlock.field_208494_a, distance)
                .func_206870_a(LeavesBlock.field_208495_b, persistent),3);
        }

        // Fall: turn into fruiting leaves
        if ("FALL".equals(currentSeason) && random.nextInt(5) == 0) {
            // Fall has higher odds than summer, so blossoms that linger through summer turn to
            // fruit quickly in fall.
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.RED_CRABAPPLE_FRUITING_LEAVES.get().func_176223_P()
                .func_206870_a(LeavesBlock.field_208494_a, distance)
                .func_206870_a(LeavesBlock.field_208495_b, persistent),3);
        }

        // Winter: turn into winter branches
        if ("WINTER".equals(currentSeason) && random.nextInt(2) == 0) {
            // Blossoms still left in winter skip the fruiting stage and go straight to bare
            // branches.
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.RED_CRABAPPLE_WINTER_BRANCHES.get().func_176223_P()
                .func_206870_a(LeavesBlock.field_208494_a, distance)
                .func_206870_a(LeavesBlock.field_208495_b, persistent),3);
        }
       
    }


/**
 * Fire values are constant across states and faces.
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
