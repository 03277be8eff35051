/*
 * Pink crabapple blossom leaves that move on with the seasons. Each call of func_225542_b_ may
 * turn them into the fruiting leaves in SUMMER or FALL, or into the winter branches in WINTER,
 * keeping distance and persistent. SPRING is the only season with no change, and the biome
 * temperature plays no part.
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

public class PinkCrabappleBlossom extends LeavesBlock implements IForgeShearable {

    public PinkCrabappleBlossom(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public boolean func_149653_t(BlockState state) { return true; }

    /**
     * Calls LeavesBlock first and stops if the block at pos is no longer this one, so a
     * replacement made by the superclass isn't overwritten.
     */
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
            // SUMMER -> FRUITING
            if ("SUMMER".equals(currentSeason)) {
                if (random.nextInt(25) == 0) {
                    int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                    boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                    worldIn.func_180501_a(pos,
                            TreeBlocks.PINK_CRABAPPLE_FRUITING_LEAVES.get().func_176223_P()
                                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                                    .func_206870_a(LeavesBlock.field_208495_b, persistent),
                            3);
                }
                }
            if ("FALL".equals(currentSeason)) {
                if (random.nextInt(5) == 0) {
                    int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                    boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                    worldIn.func_180501_a(pos,
                            TreeBlocks.PINK_CRABAPPLE_FRUITING_LEAVES.get().func_176223_P()
                                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                                    .func_206870_a(LeavesBlock.field_208495_b, persistent),
                            3);
                }
            }
            // WINTER is a 1 in 2 chance per call. It skips the fruiting stage and goes straight to
            // the winter branches.
            if ("WINTER".equals(currentSeason)) {
                if (random.nextInt(2) == 0) {
                    int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                    boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                    worldIn.func_180501_a(pos,
                            TreeBlocks.PINK_CRABAPPLE_WINTER_BRANCHES.get().func_176223_P()
                                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                                    .func_206870_a(LeavesBlock.field_208495_b, persistent),
                            3);
                }
            }
    }

    /**
     * Constant fire values, independent of state, position and face.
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
