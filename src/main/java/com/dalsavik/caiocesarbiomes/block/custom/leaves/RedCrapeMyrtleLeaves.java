/*
 * Turns red crape myrtle leaves into a seasonal stage chosen by the biome temp at pos. In WINTER,
 * a temp of 0.9 or more turns the block into RED_CRAPE_MYRTLE_WINTER_BRANCHES with a one in 45
 * chance, while cooler biomes turn it into RED_CRAPE_MYRTLE_FALL_LEAVES. In FALL only biomes below
 * 0.9 change, again to the fall leaves. SPRING and SUMMER never change the block. distance and
 * persistent carry over in every transition.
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
import net.minecraftforge.common.util.Constants;

public class RedCrapeMyrtleLeaves extends LeavesBlock implements IForgeShearable {
    public RedCrapeMyrtleLeaves(Properties properties) {
        super(properties);
    }

    /**
     * Answers true for every state.
     */
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        // Compares whole states, so any change the super call made at pos, block or property, ends
        // this call.
        if (worldIn.func_180495_p(pos) != state) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        Biome biome = worldIn.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);
        // The bands 0.9 and up, 0.8 up to 0.9, and below 0.8 don't overlap, and seasons are
        // exclusive. So at most one of the five checks can pass per call, even though most are
        // separate ifs. Example: temp 0.95 in FALL matches none of them and the block stays.
        if(temp >= 0.9F && "WINTER".equals(currentSeason) && random.nextInt(45) == 0){
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.RED_CRAPE_MYRTLE_WINTER_BRANCHES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent),Constants.BlockFlags.BLOCK_UPDATE | Constants.BlockFlags.NOTIFY_NEIGHBORS);
        } else if (temp < 0.9F && temp >= 0.8F && "FALL".equals(currentSeason) && random.nextInt(35) == 0){
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.RED_CRAPE_MYRTLE_FALL_LEAVES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent),Constants.BlockFlags.BLOCK_UPDATE | Constants.BlockFlags.NOTIFY_NEIGHBORS);
        }
        // Example: temp 0.85 in WINTER fails the first two checks and turns into the fall stage
        // here with chance one in ten.
        if (temp < 0.9F && temp >= 0.8F && "WINTER".equals(currentSeason) && random.nextInt(10) == 0){
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.RED_CRAPE_MYRTLE_FALL_LEAVES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent),Constants.BlockFlags.BLOCK_UPDATE | Constants.BlockFlags.NOTIFY_NEIGHBORS);
        }
        // Below 0.8 the chances rise to one in 25 in FALL. So colder biomes color sooner
        // than the 0.8 to 0.9 band.
        if(temp < 0.8F && "FALL".equals(currentSeason) && random.nextInt(25) == 0){
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.RED_CRAPE_MYRTLE_FALL_LEAVES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent),Constants.BlockFlags.BLOCK_UPDATE | Constants.BlockFlags.NOTIFY_NEIGHBORS);
        }
        // And one in five in WINTER below 0.8.
        if (temp < 0.8F && "WINTER".equals(currentSeason) && random.nextInt(5) == 0){
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.RED_CRAPE_MYRTLE_FALL_LEAVES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent),Constants.BlockFlags.BLOCK_UPDATE | Constants.BlockFlags.NOTIFY_NEIGHBORS);
        }
    }

    /**
     * Fixed 90, with 100 for the spread speed, at every position and face.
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
