/*
 * Plain pomegranate leaves that start the seasonal cycle. In SUMMER they may flower, and in FALL,
 * or in WINTER in biomes at 0.89 or cooler, they turn into pomegranate fall leaves. Each random
 * tick runs the inherited leaf logic first and stops if the block changed. It then reads the
 * season from the day time and the biome temperature at the leaf. Replacements keep the old
 * distance and persistent values.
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

public class PomegranateLeaves extends LeavesBlock implements IForgeShearable {

    public PomegranateLeaves(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        // Always true, so the seasonal changes below run on random ticks.
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        // The inherited tick may have removed the leaf. Without this check a seasonal block could
        // be placed where that leaf no longer exists.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        Biome biome = worldIn.func_226691_t_(pos);
        // Read before the SUMMER branch, although that branch ignores it.
        float temp = biome.func_225486_c(pos);

        // SUMMER flowering applies in any biome at 1 in 55 per tick, and the method returns at
        // once, so the later checks are skipped.
        if ("SUMMER".equals(currentSeason) && random.nextInt(55) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.POMEGRANATE_FLOWERING_LEAVES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
            return;
        }
        // FALL needs a temperature of at most 0.89. From 0.8 to 0.89 the leaf turns at 1 in 45,
        // and below 0.8 at 1 in 25. At 0.9 nothing turns in FALL.
        if (temp <= 0.89F && temp >= 0.8F && "FALL".equals(currentSeason) && random.nextInt(45) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.POMEGRANATE_FALL_LEAVES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
        }
        if (temp < 0.8F && "FALL".equals(currentSeason) && random.nextInt(25) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.POMEGRANATE_FALL_LEAVES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
        }
        // WINTER turns any leaf at 0.89 or below at 1 in 5. A leaf at temp 0.95 stays plain
        // through WINTER.
        if (temp <= 0.89F && "WINTER".equals(currentSeason) && random.nextInt(5) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.POMEGRANATE_FALL_LEAVES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
        }
    }

    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // Fixed burn values for every state and face, matching the other pomegranate leaves.
        return 90;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100;
    }

}
