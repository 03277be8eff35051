/*
 * Plain white crape myrtle leaf block whose seasonal changes depend on the biome temperature at
 * its position. After the inherited leaf tick, and only if the block is still present, the
 * temperature picks one of three tiers. At 0.9 or above, the leaves skip fall and may turn
 * straight into winter branches in winter. From 0.8 up to 0.9, and below 0.8, they may turn into
 * crape myrtle fall leaves in fall or winter, and the colder tier changes more often. Every new
 * state gets the old distance and persistent values.
 */
package com.dalsavik.caiocesarbiomes.block.custom.leaves;

import com.dalsavik.caiocesarbiomes.Seasons.Season;
import com.dalsavik.caiocesarbiomes.block.TreeBlocks;

import java.util.Random;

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

public class WhiteCrapeMyrtleLeaves extends LeavesBlock implements IForgeShearable {

    public WhiteCrapeMyrtleLeaves(AbstractBlock.Properties properties){
        super(properties);
    }
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        // Without this re-check, leaves removed by the base tick's decay could be put back as a
        // new stage.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }


        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        Biome biome = worldIn.func_226691_t_(pos);
        // The temperature at this position decides which single tier applies on this tick.
        float temp = biome.func_225486_c(pos);
        if (temp >= 0.90f){
            if ("WINTER".equals(currentSeason)) {

                // The chance is 1 in 45, about 2.2% per random tick, and only in winter. In warm
                // biomes these leaves change in no other season.
                if (random.nextInt(45) == 0) {
                    int distance = state.func_177229_b(field_208494_a);
                    boolean persistent = state.func_177229_b(field_208495_b);
                    // Only the warm tier leads here to winter branches. The cooler tiers send
                    // leaves to the fall leaves block instead.
                    BlockState newState = TreeBlocks.WHITE_CRAPE_MYRTLE_WINTER_BRANCHES.get().func_176223_P()
                            .func_206870_a(field_208494_a, distance)
                            .func_206870_a(field_208495_b, persistent);

                    worldIn.func_180501_a(pos, newState, 3);
                }
            }
            // Returning here keeps warm leaves out of the cooler tiers, so each tick runs at most
            // one tier.
            return;
        }
        // From 0.80 up to 0.90, fall is 1 in 35 (about 2.9%) and winter is 1 in 10 (10%).
        if (temp < 0.90f && temp >= 0.80f) {
            if ("FALL".equals(currentSeason)) {
                if (random.nextInt(35) == 0) {
                    int distance = state.func_177229_b(field_208494_a);
                    boolean persistent = state.func_177229_b(field_208495_b);
                    // In this tier, both fall and winter lead to the fall leaves block, so no
                    // season here goes straight to winter branches.
                    BlockState newState = TreeBlocks.WHITE_CRAPE_MYRTLE_FALL_LEAVES.get().func_176223_P()
                            .func_206870_a(field_208494_a, distance)
                            .func_206870_a(field_208495_b, persistent);

                    // Flag 3 notifies neighbors and sends the change to clients.
                    worldIn.func_180501_a(pos, newState, 3);
                }
            }
            if ("WINTER".equals(currentSeason)) {

                if (random.nextInt(10) == 0) {
                    int distance = state.func_177229_b(field_208494_a);
                    boolean persistent = state.func_177229_b(field_208495_b);
                    BlockState newState = TreeBlocks.WHITE_CRAPE_MYRTLE_FALL_LEAVES.get().func_176223_P()
                            .func_206870_a(field_208494_a, distance)
                            .func_206870_a(field_208495_b, persistent);

                    worldIn.func_180501_a(pos, newState, 3);
                }

            }
        }
        // Below 0.80, fall is 1 in 25 (4%) and winter is 1 in 5 (20%).
        if (temp < 0.80f) {
            // In the coldest tier, leaves that miss fall still face a 1 in 5 roll each winter
            // tick, so few stay green.
            if ("FALL".equals(currentSeason)) {
                if (random.nextInt(25) == 0) {
                    int distance = state.func_177229_b(field_208494_a);
                    boolean persistent = state.func_177229_b(field_208495_b);
                    BlockState newState = TreeBlocks.WHITE_CRAPE_MYRTLE_FALL_LEAVES.get().func_176223_P()
                            .func_206870_a(field_208494_a, distance)
                            .func_206870_a(field_208495_b, persistent);

                    worldIn.func_180501_a(pos, newState, 3);
                }
                }
                // Despite the indentation, this winter check is still inside the below-0.80
                // block.
                if ("WINTER".equals(currentSeason)) {
                    // Winter also targets the fall leaves here, so cold-biome leaves always pass
                    // through the fall stage.
                    if (random.nextInt(5) == 0) {
                        int distance = state.func_177229_b(field_208494_a);

                        boolean persistent = state.func_177229_b(field_208495_b);

                        BlockState newState = TreeBlocks.WHITE_CRAPE_MYRTLE_FALL_LEAVES.get().func_176223_P()
                                .func_206870_a(field_208494_a, distance)
                                .func_206870_a(field_208495_b, persistent);

                        worldIn.func_180501_a(pos, newState, 3);
                    }



            }
        }

    }

    /**
     * These values are the same for every state and face, matching the other leaf blocks in this
     * package.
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
