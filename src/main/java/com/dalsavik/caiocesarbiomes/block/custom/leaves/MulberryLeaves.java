/*
 * Starts the seasonal cycle for this leaf block: in summer it can ripen into
 * MULBERRY_FRUITING_LEAVES, and in fall or winter it can turn into MULBERRY_FALL_LEAVES, with
 * temperature deciding how likely that is. The func_225542_b_ override runs LeavesBlock's handling
 * first, checks that this block is still at pos, then reads the season and the biome temperature
 * at pos. Each swap copies distance and persistent from the current state onto the new block's
 * default state.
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

public class MulberryLeaves extends LeavesBlock implements IForgeShearable {

    public MulberryLeaves(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        // Avoids swapping a block that LeavesBlock's handling has already replaced.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        Biome biome = worldIn.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);

        // Summer ripening ignores temperature and has a 1-in-35 chance per call. The return just
        // ends the call, since the branches below only match fall or winter.
        if ("SUMMER".equals(currentSeason) && random.nextInt(35) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            worldIn.func_180501_a(pos, TreeBlocks.MULBERRY_FRUITING_LEAVES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
            return;
        }
        // Fall rate depends on temperature. From 0.8 to 0.89 inclusive, the roll is 1 in 45; below
        // 0.8, it is 1 in 25. Anything above 0.89 never changes in fall.
        if (temp <= 0.89f && temp >= 0.8f && "FALL".equals(currentSeason) && random.nextInt(45) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            worldIn.func_180501_a(pos, TreeBlocks.MULBERRY_FALL_LEAVES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
        }
        if (temp < 0.8f && "FALL".equals(currentSeason) && random.nextInt(25) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            worldIn.func_180501_a(pos, TreeBlocks.MULBERRY_FALL_LEAVES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
        }
        // Winter swaps on a 1-in-2 roll at 0.89 or below. A biome at, say, 0.95 never leaves this
        // stage except by summer ripening, and spring never changes this block at any temperature.
        if (temp <= 0.89f && "WINTER".equals(currentSeason) && random.nextInt(2) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            worldIn.func_180501_a(pos, TreeBlocks.MULBERRY_FALL_LEAVES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
        }
    }


    /**
     * Fixed at 90 for flammability and 100 for spread speed for any state, position or face, the
     * same pair the other leaf blocks here return.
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
