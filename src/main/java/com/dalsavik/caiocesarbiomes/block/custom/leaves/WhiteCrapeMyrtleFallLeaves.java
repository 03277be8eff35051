/*
 * Fall-colored white crape myrtle leaf block that may turn into a follow-up block, supplied at
 * construction, after the inherited leaf tick. In biomes whose temperature at this position is at
 * least 0.9, a 1 in 5 roll fires every tick whatever the season. The season then picks a second
 * roll: 1 in 5 in winter, 1 in 2 in spring and summer, and none in fall. Each swap copies distance
 * and persistent into the supplied block's default state. A null supplier disables every swap.
 */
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

public class WhiteCrapeMyrtleFallLeaves extends LeavesBlock implements IForgeShearable {
    private final Supplier<Block> nextStage;

    public WhiteCrapeMyrtleFallLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }
    @Override
    public boolean func_149653_t(BlockState state) {
        return true; // Always receive random ticks
    }

    @Override

    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        // The base tick may have removed the block through decay, so the live block is checked
        // before any swap. Otherwise removed leaves could reappear as the next stage.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }

        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        Biome biome = worldIn.func_226691_t_(pos);
        // The temperature is read at this position, and 0.9 or more selects the warm path.
        float temp = biome.func_225486_c(pos);
        // Warm biomes advance regardless of season
        if (temp >= 0.9f){


        // The season checks below still run after this roll, so a warm biome gets two rolls in one
        // tick. In winter the swap chance is 1 - (4/5 × 4/5) = 9/25, or 36%. In summer it is 1 -
        // (4/5 × 1/2) = 60%, and in fall it stays at 20%. Both rolls build the same state from the
        // tick's original state, so a second hit only writes it again.
        if (nextStage != null && random.nextInt(5) == 0) {
            int distance = state.func_177229_b(field_208494_a);
            boolean persistent = state.func_177229_b(field_208495_b);
            BlockState newState = this.nextStage.get().func_176223_P()
                    .func_206870_a(field_208494_a, distance)
                    .func_206870_a(field_208495_b, persistent);
            // Flag 2 sends the change to clients without notifying neighbors.
            worldIn.func_180501_a(pos, newState, 2);

        }
        }
        // Outside warm biomes, fall leaves never change during fall. They wait for winter, spring
        // or summer.
        if ("WINTER".equals(currentSeason))
        {
            if (nextStage != null && random.nextInt(5) == 0) {
                int distance = state.func_177229_b(field_208494_a);
                boolean persistent = state.func_177229_b(field_208495_b);
                BlockState newState = this.nextStage.get().func_176223_P()
                        .func_206870_a(field_208494_a, distance)
                        .func_206870_a(field_208495_b, persistent);
                worldIn.func_180501_a(pos, newState, 2);

            }

        }
        if ("SPRING".equals(currentSeason))
        {
            // Spring and summer use 1 in 2, so leaves still colored after winter tend to change
            // within a few random ticks.
            if (nextStage != null && random.nextInt(2) == 0) {
                int distance = state.func_177229_b(field_208494_a);
                boolean persistent = state.func_177229_b(field_208495_b);
                BlockState newState = this.nextStage.get().func_176223_P()
                        .func_206870_a(field_208494_a, distance)
                        .func_206870_a(field_208495_b, persistent);
                worldIn.func_180501_a(pos, newState, 2);

            }

        }
        if ("SUMMER".equals(currentSeason))
        {
            if (nextStage != null && random.nextInt(2) == 0) {
                int distance = state.func_177229_b(field_208494_a);
                boolean persistent = state.func_177229_b(field_208495_b);
                BlockState newState = this.nextStage.get().func_176223_P()
                        .func_206870_a(field_208494_a, distance)
                        .func_206870_a(field_208495_b, persistent);
                worldIn.func_180501_a(pos, newState, 2);

            }

        }

    }

    /**
     * These values are the same for every state and face.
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
