/*
 * A leaf block that, on each random tick, first runs the inherited leaf decay and then may replace
 * itself with the block from its next-stage supplier. Whether it changes depends on two things:
 * the season string that Season.getSeason returns for the world's day time, and the biome
 * temperature at the position. Positions at 0.9 or above change in winter and spring, cooler ones
 * change in spring and summer, and none change in fall. The replacement copies this block's decay
 * distance and persistence.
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

public class IndianCoralDriedBranches extends LeavesBlock implements IForgeShearable {
    /**
     * The block is looked up only when a transition fires, so it may point at a block created
     * after this one; null turns every transition off.
     */
    private final Supplier<Block> nextStage;
    public IndianCoralDriedBranches(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }
    /**
     * Returning true gives random ticks to every state of this block, not only decaying ones, so
     * the seasonal checks run on attached leaves too.
     */
    @Override
    public boolean func_149653_t(BlockState state) {
        // Sempre recebe ticks aleatórios
        return true;
    }
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        // Block states are shared instances, so an identity mismatch means decay removed or
        // changed the block and the tick must stop.
        if (worldIn.func_180495_p(pos) != state) {
            return;
        }

        // Processo de verificar a estação

        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        Biome biome = worldIn.func_226691_t_(pos);
        // Warm branches need 0.9 or more and cold branches below 0.9.
        float temp = biome.func_225486_c(pos); // Obtém a temperatura diretamente da bioma

        // Mudança para o próximo estágio no inverno em regiões quentes
        if (temp >= 0.9F && "WINTER".equals(currentSeason) && nextStage != null && random.nextInt(15) == 0) {
            // At most one of the four branches can fire, since each pair differs in season or in
            // the 0.9 split; a warm winter tick advances with chance 1 in 15.
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            // The next stage's default state must define both leaf properties, or setting them
            // fails; copying them keeps placed leaves persistent and natural ones at their
            // distance from logs.
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            // Flag 2 sends the change to clients without notifying neighbouring blocks.
            worldIn.func_180501_a(pos, newState, 2); // Flag 2
        }

        // Mudança para o próximo estágio na primavera em regiões quentes
        if (temp >= 0.9F && "SPRING".equals(currentSeason) && nextStage != null && random.nextInt(5) == 0) {
            // Warm spring advances at 1 in 5, so a leaf takes about 5 random ticks on average,
            // against 35 in a cold spring.
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2); // Flag 2
        }

        // Mudança para o próximo estágio na primavera em regiões frias
        if (temp < 0.9F && "SPRING".equals(currentSeason) && nextStage != null && random.nextInt(35) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2); // Flag 2
        }

        // Mudança para o próximo estágio no verão em regiões frias
        if (temp < 0.9F && "SUMMER".equals(currentSeason) && nextStage != null && random.nextInt(5) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2); // Flag 2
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
