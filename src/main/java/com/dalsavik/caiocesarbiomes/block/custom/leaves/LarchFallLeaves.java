/*
 * A leaf block that runs inherited decay on each random tick. If the state at the position is
 * still the one it was called with, it may swap to the next-stage block with the decay distance
 * and persistence carried over. Each of the four checks tests a different season, so at most one
 * can fire per tick. Fall needs a biome temperature below 0.39 and a 1 in 75 roll, winter needs 1
 * in 15 at any temperature, and spring and summer need an even 1 in 2.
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
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

public class LarchFallLeaves extends LeavesBlock implements IForgeShearable {
    /**
     * The supplier is resolved only at transition time; null disables all four transitions.
     */
    private final Supplier<Block> nextStage; // Próximo estágio da folha

    public LarchFallLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }

    /**
     * Always true, so non-decaying leaves also receive the random ticks the season checks rely on.
     */
    @Override
    public boolean func_149653_t(BlockState state) {
        // Sempre recebe ticks aleatórios
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        // The identity check works because block states are shared instances; a removed or altered
        // block ends the tick.
        if (worldIn.func_180495_p(pos) != state) {
            return;
        }
        // Define a estação atual
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        Biome biome = worldIn.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos); // Obtém a temperatura diretamente da bioma

        // Mudança para o próximo estágio no outono em regiões frias

        if (temp < 0.39F && "FALL".equals(currentSeason) && nextStage != null && random.nextInt(75) == 0) {
            // At 1 in 75, a cold fall leaf waits about 75 random ticks on average; at 0.39 or
            // above, fall never changes it.
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            // The next stage must have both leaf properties, since setting a property a block
            // lacks fails.
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2); // Flag 2
        }

        // Mudança para o próximo estágio no inverno

        if ("WINTER".equals(currentSeason) && nextStage != null && random.nextInt(15) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2); // Flag 2
        }
        // Mudança para o próximo estágio na primavera
        if ("SPRING".equals(currentSeason) && nextStage != null && random.nextInt(2) == 0) {
            // nextInt(2) == 0 is a coin flip, so half of the spring ticks that reach this line
            // change the block.
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2); // Flag 2
        }
        // Mudança para o próximo estágio no verão
        if ("SUMMER".equals(currentSeason) && nextStage != null && random.nextInt(2) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2); // Flag 2
        }
    }

    /**
     * The fire values take no account of state, position or face.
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
