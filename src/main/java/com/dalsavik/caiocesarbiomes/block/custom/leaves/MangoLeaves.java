/*
 * Moves mango leaves to their next stage during spring. func_225542_b_ runs the parent step first,
 * then returns early for leaves that were due to decay. Otherwise a spring call has a 1 in 65
 * chance to swap in nextStage's default state, keeping distance and persistent.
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

public class MangoLeaves extends LeavesBlock implements IForgeShearable {
    private final Supplier<Block> nextStage;

    public MangoLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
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
        // Non-persistent leaves at the maximum distance of 7 have just decayed in the parent.
        if (!state.func_177229_b(field_208495_b) && state.func_177229_b(field_208494_a) == 7) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        // The odds are 1 in 65 per spring call. A null nextStage or any other season leaves the
        // block as the parent step left it.
        if ("SPRING".equals(currentSeason) && nextStage != null && random.nextInt(65) == 0) {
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
