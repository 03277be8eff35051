/*
 * Leaves that, on each random tick, may replace themselves with the block from the supplied next
 * stage, with odds set by the current season and the biome temperature at their position. The
 * parent leaf tick runs first, and the tick stops if that tick removed the block. A swap takes the
 * next block's default state, copies this block's distance and persistent values into it, and
 * writes it with flag 2, which sends the change to clients without the neighbour block update that
 * flag 1 adds.
 */
package com.dalsavik.caiocesarbiomes.block.custom.leaves;

import com.dalsavik.caiocesarbiomes.Seasons.Season;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

public class OrchidTreeFloweringBranches extends LeavesBlock implements IForgeShearable {

    /**
     * Fetched only when a swap fires, so the target block need not exist when this one is built;
     * if it is null, no branch runs and the block never changes.
     */
    private final Supplier<Block> nextStage;

    public OrchidTreeFloweringBranches(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }

    /**
     * True for every state, so each instance gets random ticks; plain leaves tick only when they
     * are about to decay, which would leave the season logic below unrun.
     */
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    /**
     * Each call makes at most one swap. The season string matches only one value, and the two
     * SPRING branches need temp < 0.9 and temp >= 0.9, which cannot both hold.
     */
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        // The parent tick can remove non-persistent leaves that have no log in range; without this
        // check a removed block would be put back as the next stage.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        Biome biome = worldIn.func_226691_t_(pos);
        // Splits the seasons into two sets: below 0.9 the summer, fall and upper-spring checks
        // apply, and from 0.9 up only winter and spring do.
        float temp = biome.func_225486_c(pos);


        // Below 0.9, SUMMER swaps 1 call in 15 (about 6.7%) and FALL 1 in 2. SPRING swaps
        // only from 0.85 up.
        if (temp < 0.9f && "SUMMER".equals(currentSeason) && nextStage != null) {
            if (random.nextInt(15) == 0) {
                // Copied from the old state so the new block keeps its decay standing; the default
                // state alone would reset both values.
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

                BlockState newState = nextStage.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent);

                worldIn.func_180501_a(pos, newState, 2);
            }
        }

        if (temp < 0.9f && "FALL".equals(currentSeason) && nextStage != null) {
            if (random.nextInt(2) == 0) {
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

                BlockState newState = nextStage.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent);

                worldIn.func_180501_a(pos, newState, 2);
            }
        }

        // For example, at 0.87 in spring a tick swaps when nextInt(2) returns 0, but at 0.80 in
        // spring no condition holds.
        if (temp < 0.9f &&  temp >= 0.85 && "SPRING".equals(currentSeason) && nextStage != null) {
            if (random.nextInt(2) == 0) {
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

                BlockState newState = nextStage.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent);

                worldIn.func_180501_a(pos, newState, 2);
            }
        }


        // In biomes at 0.9 or warmer the summer and fall checks never hold, so swapping happens
        // only in winter (1 in 15) and spring (1 in 2).
        if (temp >= 0.9f && "WINTER".equals(currentSeason) && nextStage != null) {
            if (random.nextInt(15) == 0) {
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

                BlockState newState = nextStage.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent);

                worldIn.func_180501_a(pos, newState, 2);
            }
        }

        if (temp >= 0.9f && "SPRING".equals(currentSeason) && nextStage != null) {
            if (random.nextInt(2) == 0) {
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

                BlockState newState = nextStage.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent);

                worldIn.func_180501_a(pos, newState, 2);
            }
        }


    }

    @Override
    public int getFlammability(BlockState state, net.minecraft.world.IBlockReader world, BlockPos pos, net.minecraft.util.Direction face) {
        return 90;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, net.minecraft.world.IBlockReader world, BlockPos pos, net.minecraft.util.Direction face) {
        return 100;
    }

}
