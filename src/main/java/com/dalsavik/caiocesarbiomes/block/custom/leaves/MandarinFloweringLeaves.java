/*
 * Turns flowering mandarin leaves into their next stage during winter. func_225542_b_ runs the
 * parent step first and stops if the block at pos is no longer this block. In winter it then swaps
 * in nextStage's default state with odds of 1 in 15, keeping distance and persistent.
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

public class MandarinFloweringLeaves extends LeavesBlock implements IForgeShearable {

    private final Supplier<Block> nextStage;

    public MandarinFloweringLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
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
        // This compares blocks, not states. A parent step that only changed a property still lets
        // the seasonal swap run, and the swap uses the distance and persistent from the state
        // passed in.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        // A null nextStage disables the swap. In any other season nothing happens after the parent
        // step.
        if ("WINTER".equals(currentSeason) && nextStage != null && random.nextInt(15) == 0) {
            int distance = state.func_177229_b(field_208494_a);
            boolean persistent = state.func_177229_b(field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(field_208494_a, distance)
                    .func_206870_a(field_208495_b, persistent);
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
