/*
 * Leaf block that, after the inherited tick work, may replace itself with the block from
 * nextStage, keeping the int in field_208494_a and the boolean in field_208495_b. Swaps happen 1
 * in 15 per call in FALL and 1 in 5 in WINTER; other seasons and a null nextStage never swap.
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

public class RedOakLeaves extends LeavesBlock implements IForgeShearable {

    private final Supplier<Block> nextStage;


    public RedOakLeaves(Properties properties, Supplier<Block> nextStage) {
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
        // Stops if the super call left another block at pos; only the block is compared, so this
        // same block with changed properties still goes on to the season checks.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());


        // The seasons exclude each other, so at most one branch runs; a block that stays through
        // FALL meets the higher WINTER rate.
        if ("FALL".equals(currentSeason) && nextStage != null && random.nextInt(15) == 0) {
            int distance = state.func_177229_b(field_208494_a);
            boolean persistent = state.func_177229_b(field_208495_b);


            // Copying both values onto the default state keeps distance and persistent across the
            // swap.
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(field_208494_a, distance)
                    .func_206870_a(field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }
        if ("WINTER".equals(currentSeason) && nextStage != null && random.nextInt(5) == 0) {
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
