/*
 * Defines a leaf block that, after the inherited leaf handling, may turn into the nextStage block
 * depending on the season. The season comes from Season.getSeason applied to the world's time. The
 * chance is 1 in 15 in fall and 1 in 2 in winter; spring and summer leave the block as is. The
 * replacement is the new block's default state with this block's distance and persistent values
 * copied in.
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

public class CooperBeechLeaves extends LeavesBlock implements IForgeShearable {
    /**
     * Null disables both transitions. The supplier is asked for its block only when a transition
     * happens.
     */
    private final Supplier<Block> nextStage;

    public CooperBeechLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        // Skips the switch when the super call has left a different block at pos, so the switch
        // cannot overwrite it.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }

        String currentSeason = Season.getSeason(worldIn.func_72820_D()); // Current world season

        // A literal on the left makes a null season fail here. A 1 in 15 chance is about 6.7% per
        // call.
        if ("FALL".equals(currentSeason) && nextStage != null && random.nextInt(15) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }
        // nextInt(2) returns 0 or 1, so in winter the switch happens on about half of calls. Only
        // one season string can match, so this branch and the fall branch never both run in one
        // call.
        if ("WINTER".equals(currentSeason) && nextStage != null && random.nextInt(2) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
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
