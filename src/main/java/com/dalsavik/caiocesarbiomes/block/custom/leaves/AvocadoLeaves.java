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

/**
 * Plain avocado leaves, as the tree grows them and as the fruiting leaves leave them once the
 * avocado is gone. They set fruit by turning into nextStage; the chance per random tick depends on
 * the season and on the biome temperature at this position.
 */
public class AvocadoLeaves extends LeavesBlock implements IForgeShearable {
    private final Supplier<Block> nextStage;
    /**
     * A null nextStage stops all tick changes.
     */
    public AvocadoLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }
    /**
     * Every state ticks, persistent ones included, and the parent leaf decay runs first in the
     * tick.
     */
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        // The same bands as the fruiting leaves: cool is below 0.9, warm is 0.9 or above.
        Biome biome = worldIn.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);
        // In the cool band, spring is 1 in 25 and summer 1 in 5, so the fruit hangs until the
        // fruiting leaves drop it in fall or winter. Fall and winter do nothing here.
        if (temp < 0.9F && "SPRING".equals(currentSeason) && nextStage != null && random.nextInt(25) == 0) {
            // Distance and persistence are copied, so nextStage must have both properties or
            // setting them throws.
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get()
                    .func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            // Flag 2 sends the change to clients only, with no neighbour updates.
            worldIn.func_180501_a(pos, newState, 2);
        }
        if (temp < 0.9F && "SUMMER".equals(currentSeason) && nextStage != null && random.nextInt(5) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get()
                    .func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }

        // In the warm band the fruit drops from summer on, so it sets in spring, at 1 in 5. The
        // bands and seasons exclude each other, so at most one branch fires per tick.
        if (temp >= 0.9F && "SPRING".equals(currentSeason) && nextStage != null && random.nextInt(5) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get()
                    .func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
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
