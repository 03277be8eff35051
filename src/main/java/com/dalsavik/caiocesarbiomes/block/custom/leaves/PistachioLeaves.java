package com.dalsavik.caiocesarbiomes.block.custom.leaves;

import com.dalsavik.caiocesarbiomes.Seasons.Season;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

/**
 * Plain pistachio leaves, as the tree grows them and as picking leaves them. They move to
 * nextStage in FALL at 1 in 25 and in WINTER at 1 in 2 per random tick.
 */
public class PistachioLeaves extends LeavesBlock implements IForgeShearable {
    private final Supplier<Block> nextStage;

    public PistachioLeaves(Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }
    /**
     * True for every state, so the leaves tick whatever their distance or persistence.
     */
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
        // Obter a estação atual
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        // Spring and summer have no branch, so the leaves stay green until fall.
        if ("FALL".equals(currentSeason) && nextStage != null) {
            if (random.nextInt(25) == 0) { // Probabilidade é 1 em 25
                // Transformar o estado atual no próximo estágio
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                // Distance and persistence carry over, and nextStage must define both properties
                // or setting them fails. Flag 2 updates clients without notifying neighbours.
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                BlockState newState = nextStage.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent);
                worldIn.func_180501_a(pos, newState, 2);
            }
        }
        // Winter raises it to 1 in 2, so leaves still green then turn within a few ticks.
        if ("WINTER".equals(currentSeason) && nextStage != null) {
            if (random.nextInt(2) == 0) { // Probabilidade é 1 em 2
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                BlockState newState = nextStage.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent);
                worldIn.func_180501_a(pos, newState, 2);
            }
        }
    }
    // flammability
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 90;
    }
    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100;
    }
}
