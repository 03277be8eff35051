/*
 * Runs each random tick of a sycamore fig branch block and, depending on season and local biome
 * temperature, may swap it for sycamore fig leaves or for fruiting branches. Every swap keeps the
 * block's distance and persistent values. Order matters in one place: the decay check comes first,
 * so a non-persistent block at distance 7 takes the parent leaves tick and nothing else. The
 * season string comes from Season.getSeason on the world's day time. The replacement blocks come
 * from TreeBlocks suppliers, read at tick time.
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

public class SycamoreFigBranches extends LeavesBlock implements IForgeShearable {

    public SycamoreFigBranches(Properties properties) {
        super(properties);
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        // Vanilla leaves tick randomly only when they are about to decay, so returning true for
        // every state is what lets the seasonal code below run on these blocks at all.
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // A non-persistent block at distance 7 is handed to the parent tick, which decays it. The
        // early return keeps any seasonal swap from writing a block back in its place.
        if (!state.func_177229_b(LeavesBlock.field_208495_b) && state.func_177229_b(LeavesBlock.field_208494_a) == 7) {
            super.func_225542_b_(state, worldIn, pos, random);
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        Biome biome = worldIn.func_226691_t_(pos);
        // temp selects the band below: the warm band is 0.9 or more, and anything lower is the
        // cool band.
        float temp = biome.func_225486_c(pos);        
        // The warm band is temp >= 0.9 and the cool band is temp < 0.9. Warm odds: winter 1 in 15,
        // spring 1 in 2. Cool odds: spring 1 in 15, summer 1 in 2.
        if (temp >= 0.9F && "WINTER".equals(currentSeason) && random.nextInt(15) == 0) {
            // Each of the four seasonal checks pairs a band with a different season, so at most
            // one can match in a tick. For example, at temp 1.0 in spring the block becomes leaves
            // with odds of 1 in 2.
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            // Flag 3 updates neighbours and also sends the change to clients.
            worldIn.func_180501_a(pos, TreeBlocks.SYCAMORE_FIG_LEAVES.get().func_176223_P().func_206870_a(LeavesBlock.field_208494_a, distance).func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
        }
        if (temp >= 0.9F && "SPRING".equals(currentSeason) && random.nextInt(2) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.SYCAMORE_FIG_LEAVES.get().func_176223_P().func_206870_a(LeavesBlock.field_208494_a, distance).func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
        }
        if (temp < 0.9F && "SPRING".equals(currentSeason) && random.nextInt(15) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.SYCAMORE_FIG_LEAVES.get().func_176223_P().func_206870_a(LeavesBlock.field_208494_a, distance).func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
        }
        if (temp < 0.9F && "SUMMER".equals(currentSeason) && random.nextInt(2) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.SYCAMORE_FIG_LEAVES.get().func_176223_P().func_206870_a(LeavesBlock.field_208494_a, distance).func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
        }
        // The fruiting roll ignores season and temperature and succeeds 1 in 65 per tick. It reads
        // the original state, not the world, so if it also succeeds it replaces leaves placed
        // above in the same tick.
        if (random.nextInt(65) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.SYCAMORE_FIG_FRUITING_BRANCHES.get().func_176223_P().func_206870_a(LeavesBlock.field_208494_a, distance).func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
        }
    }

    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // Forge fire values, the same for every state and face: 90 flammability here, 100 spread
        // speed below.
        return 90;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100;
    }
}
