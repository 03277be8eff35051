/*
 * Plain walnut leaves that run the inherited decay on each random tick. If the leaf is not an
 * orphan, it may become fruiting leaves in summer or fall leaves in fall and winter. Each swap
 * copies distance and persistent into the new state and uses flag 3, which also updates
 * neighbours.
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

public class WalnutLeaves extends LeavesBlock implements IForgeShearable {

    public WalnutLeaves(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        // Read before the inherited tick, so the check below uses the values this tick started
        // with even if decay removed the block.
        int distance = state.func_177229_b(LeavesBlock.field_208494_a);
        boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

        super.func_225542_b_(state, worldIn, pos, random);
        // Same condition as the inherited decay. An orphan leaf has just been removed, and
        // returning keeps a season swap from placing a new leaf in the empty spot.
        if (!persistent && distance == 7) {
            return;
        }

        // Summer: 1 in 55 per tick, about 1.8%, turns the leaf into the fruiting stage.
        if ("SUMMER".equals(currentSeason) && random.nextInt(55) == 0) {
            BlockState newState = TreeBlocks.WALNUT_FRUITING_LEAVES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 3);
        }

        // Fall: 1 in 25, or 4%. The season is a single string, so at most one of these three
        // branches runs per tick.
        if ("FALL".equals(currentSeason) && random.nextInt(25) == 0) {
            BlockState newState = TreeBlocks.WALNUT_FALL_LEAVES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 3);
        }

        // Winter uses the same fall stage but at 1 in 5, or 20%, so leaves missed in fall still
        // change.
        if ("WINTER".equals(currentSeason) && (random.nextInt(5) == 0)) {
            BlockState newState = TreeBlocks.WALNUT_FALL_LEAVES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 3);
        }
    }

    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 90; // Aumenta significativamente a chance de este bloco pegar fogo.
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100; // Garante que o fogo se espalhe rapidamente para este bloco.
    }
}
