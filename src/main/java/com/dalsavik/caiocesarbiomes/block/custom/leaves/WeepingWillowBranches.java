/*
 * Willow branch stage that, after the inherited decay tick, advances to nextStage on random ticks
 * in spring, summer and fall and never in winter. The supplier is resolved only when a swap
 * happens. Each swap copies distance and persistent and uses flag 2, which sends the change to
 * clients without notifying neighbours.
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

public class WeepingWillowBranches extends LeavesBlock implements IForgeShearable {
    /**
     * Target stage, resolved lazily. When it is null every season branch is skipped and the block
     * only decays.
     */
    private final Supplier<Block> nextStage;

    public WeepingWillowBranches(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // Decay runs first so an orphan branch is removed before any season logic sees it.
        super.func_225542_b_(state, worldIn, pos, random);
        // Reads the world again because `state` is the value from before the decay call. If the
        // block is gone, a swap would put a leaf back where decay just removed one.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        // Avança para o próximo estágio na primavera
        if ("SPRING".equals(currentSeason) && this.nextStage != null && random.nextInt(5) == 0) {
            // Spring rate is 1 in 5 per tick, 20%. Only one season branch can match per tick.
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }

        // Avança para o próximo estágio no verão
        if ("SUMMER".equals(currentSeason) && this.nextStage != null && random.nextInt(2) == 0) {
            // Summer rate is 1 in 2, 50%, so most branches move on within a few random ticks.
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }

        // Avança para o próximo estágio no outono
        if ("FALL".equals(currentSeason) && this.nextStage != null && random.nextInt(2) == 0) {
            // Fall uses the same 50% as summer. Winter has no branch, so the stage holds until
            // spring.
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
        // Fire values match every other leaf stage shown.
        return 90; // Aumenta significativamente a chance de este bloco pegar fogo.
    }
    // Define a velocidade com que o fogo se espalha para este bloco.
    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100; // Garante que o fogo se espalhe rapidamente para este bloco.
    }
}
