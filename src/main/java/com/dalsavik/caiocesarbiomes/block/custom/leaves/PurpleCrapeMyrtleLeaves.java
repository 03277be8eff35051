/*
 * The main leaf block of the tree. Non-persistent leaves at full distance go to the parent's decay
 * tick. All other leaves may be replaced, at random and depending on season and local temperature,
 * by the winter-branch or fall-leaf blocks taken from the shared tree registry. The replacement
 * keeps the leaf distance and persistent flag and is written with flag 3, so neighbours are
 * updated as well.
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
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

/**
 * Base leaf block. It picks a seasonal replacement by the temperature at its position, in bands of
 * at least 0.9, from 0.8 up to 0.9, and below 0.8. Spring and summer never change it.
 */
public class PurpleCrapeMyrtleLeaves extends LeavesBlock implements IForgeShearable {    

    public PurpleCrapeMyrtleLeaves(AbstractBlock.Properties properties) {
        super(properties);
    }

    /**
     * Always randomly ticking, so healthy and persistent leaves also reach the seasonal checks.
     */
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // This mirrors the parent's own tick condition: only non-persistent leaves at distance 7
        // decay. Those leaves take the parent path and skip the season logic entirely.
        if (!state.func_177229_b(LeavesBlock.field_208495_b) && state.func_177229_b(LeavesBlock.field_208494_a) == 7) {
            super.func_225542_b_(state, worldIn, pos, random);
            return;
        }
        // The season comes from the world's day time, and the temperature from the biome at this
        // position.
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        Biome biome = worldIn.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);


        // Warm biomes in winter turn straight into winter branches
        if (temp >= 0.9f && "WINTER".equals(currentSeason) && random.nextInt(45) == 0) {
            // This branch jumps from leaves straight to winter branches, skipping the fall stage
            // used in cooler bands. At 1 in 45 per tick, the change spreads slowly.
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.PURPLE_CRAPE_MYRTLE_WINTER_BRANCHES.get().func_176223_P()
                .func_206870_a(LeavesBlock.field_208494_a, distance)
                .func_206870_a(LeavesBlock.field_208495_b, persistent),3);
            // Returning ends the tick after a swap. No later branch could match here anyway,
            // because they all need a temperature below 0.9.
            return;
        }
        // Band from 0.8 up to 0.9, for example 0.85. In fall, 1 in 35 ticks switch to fall leaves.
        // At 0.95 in fall nothing matches, so warm trees keep these leaves until winter.
        if (temp < 0.9f && temp >= 0.8f && "FALL".equals(currentSeason) && random.nextInt(35) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.PURPLE_CRAPE_MYRTLE_FALL_LEAVES.get().func_176223_P()
                .func_206870_a(LeavesBlock.field_208494_a, distance)
                .func_206870_a(LeavesBlock.field_208495_b, persistent),3);
        }
        // Same band in winter, with faster odds of 1 in 10. The fall and winter checks cannot both
        // fire, because only one season is current.
        if (temp < 0.9f && temp >= 0.8f && "WINTER".equals(currentSeason) && random.nextInt(10) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.PURPLE_CRAPE_MYRTLE_FALL_LEAVES.get().func_176223_P()
                .func_206870_a(LeavesBlock.field_208494_a, distance)
                .func_206870_a(LeavesBlock.field_208495_b, persistent),3);
        }
        // Colder than 0.8: fall leaves arrive sooner, at 1 in 25 per tick in fall.
        if (temp < 0.8f && "FALL".equals(currentSeason) && random.nextInt(25) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.PURPLE_CRAPE_MYRTLE_FALL_LEAVES.get().func_176223_P()
                .func_206870_a(LeavesBlock.field_208494_a, distance)
                .func_206870_a(LeavesBlock.field_208495_b, persistent),3);
        }
        // Colder than 0.8 in winter: 1 in 5, the fastest rate in this block. Colder positions
        // change earlier and faster than warmer ones.
        if (temp < 0.8f && "WINTER".equals(currentSeason) && random.nextInt(5) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.PURPLE_CRAPE_MYRTLE_FALL_LEAVES.get().func_176223_P()
                .func_206870_a(LeavesBlock.field_208494_a, distance)
                .func_206870_a(LeavesBlock.field_208495_b, persistent),3);
        }
       
    }



/**
 * Fire values do not depend on state, position or face.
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
