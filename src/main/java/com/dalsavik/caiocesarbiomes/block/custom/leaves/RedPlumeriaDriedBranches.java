/*
 * Leaf block that, after the inherited tick work, may replace itself with the block from
 * nextStage, keeping the int in field_208494_a and the boolean in field_208495_b. The rate depends
 * on the season and on the biome float from func_225486_c at pos, split at 0.9. At or above the
 * split the block swaps 1 in 35 per call in WINTER and 1 in 5 in SPRING. Other seasons, and a null
 * nextStage, give no swap.
 */
package com.dalsavik.caiocesarbiomes.block.custom.leaves;

import com.dalsavik.caiocesarbiomes.Seasons.Season;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

public class RedPlumeriaDriedBranches extends LeavesBlock implements IForgeShearable {

    private final Supplier<Block> nextStage;


    public RedPlumeriaDriedBranches(Properties properties, Supplier<Block> nextStage) {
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
        // Stops if the super call left another block at pos, so a block already replaced is not
        // overwritten.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        Biome biome = worldIn.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);




        // The temperature split and the single season mean at most one of the four branches
        // matches per call. Example: temp 0.95 in WINTER takes this branch, and temp 0.9 exactly
        // also counts as warm.
        if (temp >= 0.9F && "WINTER".equals(currentSeason) && nextStage != null && random.nextInt(35) == 0) {
            int distance = state.func_177229_b(field_208494_a);
            boolean persistent = state.func_177229_b(field_208495_b);


            // Copying both values onto the default state keeps distance and persistent across the
            // swap.
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(field_208494_a, distance)
                    .func_206870_a(field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }
        if (temp >= 0.9F && "SPRING".equals(currentSeason) && nextStage != null && random.nextInt(5) == 0) {
            int distance = state.func_177229_b(field_208494_a);
            boolean persistent = state.func_177229_b(field_208495_b);


            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(field_208494_a, distance)
                    .func_206870_a(field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }
        // Cooler branch (temp below 0.9) runs one season later: 1 in 35 in spring, then 1 in 5
        // in summer.
        if (temp < 0.9F && "SPRING".equals(currentSeason) && nextStage != null && random.nextInt(35) == 0) {
            int distance = state.func_177229_b(field_208494_a);
            boolean persistent = state.func_177229_b(field_208495_b);


            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(field_208494_a, distance)
                    .func_206870_a(field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }
        // Below 0.9, summer is the last season with a chance; at any temperature, FALL gives no
        // swap.
        if (temp < 0.9F && "SUMMER".equals(currentSeason) && nextStage != null && random.nextInt(5) == 0) {
            int distance = state.func_177229_b(field_208494_a);
            boolean persistent = state.func_177229_b(field_208495_b);


            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(field_208494_a, distance)
                    .func_206870_a(field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }
    }


    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, net.minecraft.util.Direction face) {
        // Same values for every state, position and face, as in the other blocks here.
        return 90;
    }


    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, net.minecraft.util.Direction face) {
        return 100;
    }
}
