/*
 * Plain fall hawthorn leaf block that turns into bare winter branches as the season changes. The
 * tick reads the season from the world time and the biome temperature at the position. In winter
 * the chance of converting depends on the temperature band, while in spring and summer it is one
 * in two at any temperature. Every conversion targets the winter branches block and copies the
 * distance and persistent values, and no items drop.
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

public class HawthornFallLeaves extends LeavesBlock implements IForgeShearable {
    public HawthornFallLeaves(AbstractBlock.Properties properties) {
        super(properties);
    }

    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // Non-persistent leaves at distance 7 receive only the parent tick; all other states
        // bypass it.
        if (!state.func_177229_b(LeavesBlock.field_208495_b) && state.func_177229_b(LeavesBlock.field_208494_a) == 7) {
            super.func_225542_b_(state, worldIn, pos, random);
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        Biome biome = worldIn.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);
        // Winter chance is 1 in 25 from 0.8 to 0.89 inclusive and 1 in 10 below 0.8. Above 0.89
        // it stays as is.
        if (temp <= 0.89F && temp >= 0.8F && "WINTER".equals(currentSeason) && random.nextInt(25) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.HAWTHORN_WINTER_BRANCHES.get().func_176223_P().func_206870_a(LeavesBlock.field_208494_a, distance).func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
        } else if (temp < 0.8F && "WINTER".equals(currentSeason) && random.nextInt(10) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.HAWTHORN_WINTER_BRANCHES.get().func_176223_P().func_206870_a(LeavesBlock.field_208494_a, distance).func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
        }

        // Spring and summer use separate if-blocks, but a single season value means only one can
        // match on a given tick.
        if ("SPRING".equals(currentSeason) && random.nextInt(2) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.HAWTHORN_WINTER_BRANCHES.get().func_176223_P().func_206870_a(LeavesBlock.field_208494_a, distance).func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
        }

        // Fall matches no branch, so in fall this tick leaves the block unchanged.
        if ("SUMMER".equals(currentSeason) && random.nextInt(2) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.HAWTHORN_WINTER_BRANCHES.get().func_176223_P().func_206870_a(LeavesBlock.field_208494_a, distance).func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
        }

    }

    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 90;
    }

    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100;
    }
}
