/*
 * Plain sycamore fig leaves change on random ticks in two ways. When the biome temperature and
 * season fall in a shedding band they drop their leaves to SYCAMORE_FIG_BRANCHES, and at 1 in 65
 * per tick, whatever the season, they start bearing as SYCAMORE_FIG_FRUITING_LEAVES. There is no
 * click handling here, so figs come only from the fruiting stage, which turns back into this block
 * when picked or when it drops fruit on its own. Each swap keeps distance and persistent.
 */
package com.dalsavik.caiocesarbiomes.block.custom.leaves;

import com.dalsavik.caiocesarbiomes.Seasons.Season;
import com.dalsavik.caiocesarbiomes.block.TreeBlocks;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

/**
 * On each tick this block may shed its leaves and become SYCAMORE_FIG_BRANCHES, depending on
 * season and local temperature, or SYCAMORE_FIG_FRUITING_LEAVES in any season and temperature.
 */
public class SycamoreFigLeaves extends LeavesBlock implements IForgeShearable {

    public SycamoreFigLeaves(Properties properties) {
        super(properties);
    }

    /**
     * Returns true for every state, whatever its properties.
     */
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    /**
     * Rolls the four shedding checks and then the fruiting check, in that order, each with a fresh
     * random draw.
     */
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        // Nothing more happens if the inherited step left a different block at pos.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        // The temperature is read at this position on each call, so the band can differ between
        // positions.
        Biome biome = worldIn.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);
        // The same bands as the branches, which leaf out again in the seasons after these: warm
        // (temp >= 0.9) sheds in summer at 1 in 35 and in fall at 1 in 5, cool (temp < 0.9) in
        // fall at 1 in 35 and in winter at 1 in 5.
        if (temp >= 0.9F && "SUMMER".equals(currentSeason) && random.nextInt(35) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.SYCAMORE_FIG_BRANCHES.get().func_176223_P().func_206870_a(LeavesBlock.field_208494_a, distance).func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
        }
        // In warm fall, 1 in 5 averages about five ticks, against about 35 for warm summer.
        if (temp >= 0.9F && "FALL".equals(currentSeason) && random.nextInt(5) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.SYCAMORE_FIG_BRANCHES.get().func_176223_P().func_206870_a(LeavesBlock.field_208494_a, distance).func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
        }
        // In the cool band, fall is the slow season at 1 in 35 and winter the fast one at 1 in 5.
        if (temp < 0.9F && "FALL".equals(currentSeason) && random.nextInt(35) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.SYCAMORE_FIG_BRANCHES.get().func_176223_P().func_206870_a(LeavesBlock.field_208494_a, distance).func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
        }
        if (temp < 0.9F && "WINTER".equals(currentSeason) && random.nextInt(5) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.SYCAMORE_FIG_BRANCHES.get().func_176223_P().func_206870_a(LeavesBlock.field_208494_a, distance).func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
        }
        // This roll has no season or temperature guard: at 1 in 65, about 65 ticks on average, in
        // every season including winter.
        if (random.nextInt(65) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.SYCAMORE_FIG_FRUITING_LEAVES.get().func_176223_P().func_206870_a(LeavesBlock.field_208494_a, distance).func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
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
