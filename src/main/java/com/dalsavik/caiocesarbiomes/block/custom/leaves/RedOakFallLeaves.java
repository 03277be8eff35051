/*
 * Leaf block that may replace itself with the block from nextStage, keeping the int in
 * field_208494_a and the boolean in field_208495_b. It hands the tick to the super method only
 * when field_208495_b is false and field_208494_a is exactly 7, and returns straight after. In
 * every other case the super method is skipped and the season logic runs instead. Swaps are 1 in
 * 15 in WINTER and 1 in 2 in SPRING or SUMMER.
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
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

public class RedOakFallLeaves extends LeavesBlock implements IForgeShearable {

    private final Supplier<Block> nextStage;


    public RedOakFallLeaves(Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }


    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }




    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // Example: persistent false with distance 7 goes to super and returns, so that block never
        // swaps here; persistent false with distance 3, or persistent true, skips super entirely.
        if (!state.func_177229_b(field_208495_b) && state.func_177229_b(field_208494_a) == 7) {
            super.func_225542_b_(state, worldIn, pos, random);
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());


        // The season equals at most one literal, so at most one branch runs per call; a null
        // season matches none.
        if ("WINTER".equals(currentSeason) && nextStage != null && random.nextInt(15) == 0) {
            int distance = state.func_177229_b(field_208494_a);
            boolean persistent = state.func_177229_b(field_208495_b);


            // Both values go onto the next block's default state, so the swap keeps them.
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(field_208494_a, distance)
                    .func_206870_a(field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }
        if ("SPRING".equals(currentSeason) && nextStage != null && random.nextInt(2) == 0) {
            int distance = state.func_177229_b(field_208494_a);
            boolean persistent = state.func_177229_b(field_208495_b);


            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(field_208494_a, distance)
                    .func_206870_a(field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }
        if ("SUMMER".equals(currentSeason) && nextStage != null && random.nextInt(2) == 0) {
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
        return 90;
    }


    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, net.minecraft.util.Direction face) {
        return 100;
    }
}
