/*
 * Pink crabapple fall leaves that hand over to a later stage. After the LeavesBlock version of
 * func_225542_b_ runs, and only if the block is still in place, they may become the supplier's
 * block in WINTER, SPRING or SUMMER, copying distance and persistent. In FALL the seasonal part
 * does nothing. The odds grow toward SUMMER, so leaves left late in the cycle change quickly.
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

public class PinkCrabappleFallLeaves extends LeavesBlock implements IForgeShearable {
    /**
     * The target of every change. A null supplier leaves only the LeavesBlock behaviour.
     */
    private final Supplier<Block> nextStage;

    public PinkCrabappleFallLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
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
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        // Passar para o próximo estágio com base na estação
        if ("WINTER".equals(currentSeason) && nextStage != null) {
            if (random.nextInt(5) == 0) { // 1 em 5 chance de passar para o próximo estágio
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                BlockState newState = nextStage.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent);
                worldIn.func_180501_a(pos, newState, 2);
            }
        }
        if ("SPRING".equals(currentSeason) && nextStage != null) {
            if (random.nextInt(5) == 0) { // 1 em 5 chance de passar para o próximo estágio
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                BlockState newState = nextStage.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent);
                worldIn.func_180501_a(pos, newState, 2);
            }
        }
        if ("SUMMER".equals(currentSeason) && nextStage != null) {
            if (random.nextInt(2) == 0) { // 1 em 2 chance de passar para o próximo estágio
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                BlockState newState = nextStage.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent);
                worldIn.func_180501_a(pos, newState, 2);
            }
        }
    }

    /**
     * Same constant fire values as the other leaf classes here.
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
