/*
 * Bare-branch leaf block that, after the inherited tick work, may replace itself with the block
 * from nextStage, keeping the int in field_208494_a and the boolean in field_208495_b. In SPRING
 * it swaps 1 in 25 per call where the biome float from func_225486_c at pos is at least 0.4; in
 * SUMMER it swaps 1 in 2 at any temperature.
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

public class RedOakWinterBranches extends LeavesBlock implements IForgeShearable {

    private final Supplier<Block> nextStage;


    public RedOakWinterBranches(Properties properties, Supplier<Block> nextStage) {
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
        // Compares the whole state by reference, so any change the super call made at pos, even to
        // one property, ends this tick.
        if (worldIn.func_180495_p(pos) != state) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        Biome biome = worldIn.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);




        // Example: temp 0.39 in SPRING never swaps and waits for SUMMER; 0.4 and up gets the 1 in
        // 25 chance.
        if (temp >= 0.4F && "SPRING".equals(currentSeason) && nextStage != null && random.nextInt(25) == 0) {
            int distance = state.func_177229_b(field_208494_a);
            boolean persistent = state.func_177229_b(field_208495_b);


            // Copying both values onto the default state keeps them across the swap.
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(field_208494_a, distance)
                    .func_206870_a(field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }
        // No temperature test here, so cold locations can still change in summer.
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
