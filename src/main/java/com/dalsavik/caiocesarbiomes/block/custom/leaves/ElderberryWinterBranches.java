/*
 * Elderberry branches that advance to a supplied next block as the seasons pass. Each random tick
 * lets the inherited tick run first. If this block is still in place, the tick may then swap in
 * the supplier's block with the same distance and persistent values. SPRING needs temperature 0.4
 * or more and a 1/25 roll, SUMMER and FALL need only a coin flip at any temperature, and WINTER
 * never advances.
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

public class ElderberryWinterBranches extends LeavesBlock implements IForgeShearable {
    /**
     * This may be null; every transition checks it, so null leaves the branches unchanged by the
     * season logic. get() runs only when a transition fires, so the target block is looked up at
     * tick time, not at construction.
     */
    private final Supplier<Block> nextStage;

    public ElderberryWinterBranches(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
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
        // Stop if the inherited tick left some other block at pos.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        Biome biome = worldIn.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);

        // The bar here is lower than the 0.9 used by the elderberry leaves. A biome at 0.5
        // advances in SPRING with a 1/25 chance (4%) per tick, while one at 0.3 has to wait for
        // SUMMER.
        if (temp >= 0.4f && "SPRING".equals(currentSeason) && nextStage != null && random.nextInt(25) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            // Flag 2 differs from the 3 the elderberry leaves pass; in Minecraft's convention it
            // sends the change to clients without the neighbour update.
            worldIn.func_180501_a(pos, newState, 2);
        }
        // SUMMER and FALL skip the temperature test, and with a 1/2 chance per tick, branches left
        // over from SPRING rarely last more than a few ticks. The three ifs test different
        // seasons, so at most one runs per tick.
        if("SUMMER".equals(currentSeason) && nextStage != null && random.nextInt(2) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }
        if("FALL".equals(currentSeason) && nextStage != null && random.nextInt(2) == 0) {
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
        // These fire values are the same as in the other leaf classes.
        return 90;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100;
    }
}
