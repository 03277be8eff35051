/*
 * Drives a flowering loquat leaf block through the seasons on each func_225542_b_ call. The parent
 * step runs first, and the seasonal step follows only if the block at pos still holds the same
 * state. The season from Season.getSeason then decides what happens. In winter, the local
 * temperature at pos picks between fruiting leaves and plain leaves. In spring and summer the
 * block reverts to plain loquat leaves half the time. Every replacement goes through setFruiting
 * or setNormal, which keep distance and persistent.
 */
package com.dalsavik.caiocesarbiomes.block.custom.leaves;

import com.dalsavik.caiocesarbiomes.Seasons.Season;
import com.dalsavik.caiocesarbiomes.block.TreeBlocks;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

public class LoquatFloweringLeaves extends LeavesBlock implements IForgeShearable {

    public LoquatFloweringLeaves(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        // This is a reference comparison against the passed state. If the parent step replaced or
        // changed the block, the seasonal step is skipped so it cannot overwrite that result.
        if (worldIn.func_180495_p(pos) != state) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        // Only one season string can match per call, so at most one of the three season blocks
        // runs. The winter block first needs a 1 in 25 roll.
        if ("WINTER".equals(currentSeason) && random.nextInt(25) == 0) {
            float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            int distance = state.func_177229_b(field_208494_a);
            boolean persistent = state.func_177229_b(field_208495_b);

            // 0.80 to 0.89 inclusive always fruits, and 0.75 up to (not including) 0.80 rolls twice.
            // A value such as 0.895, or anything outside both bands, changes nothing.
            if (temp >= 0.80f && temp <= 0.89f) {
                setFruiting(worldIn, pos, distance, persistent);
            } else if (temp < 0.80f && temp >= 0.75f) {
                // The two rolls are independent. When both hit in one call, setFruiting runs last
                // and its state replaces the plain leaves. In this band the odds per call are 1/25
                // × 1/10 for plain leaves and 1/25 × 1/1200 for fruiting.
                if (random.nextInt(10) == 0) {
                    setNormal(worldIn, pos, distance, persistent);
                }
                if (random.nextInt(1200) == 0) {
                    setFruiting(worldIn, pos, distance, persistent);
                }
            }
        }

        // This is a 1 in 2 roll, so on average every second spring call reverts the block.
        if ("SPRING".equals(currentSeason) && random.nextInt(2) == 0) {
            int distance = state.func_177229_b(field_208494_a);
            boolean persistent = state.func_177229_b(field_208495_b);
            setNormal(worldIn, pos, distance, persistent);
        }

        if ("SUMMER".equals(currentSeason) && random.nextInt(2) == 0) {
            int distance = state.func_177229_b(field_208494_a);
            boolean persistent = state.func_177229_b(field_208495_b);
            setNormal(worldIn, pos, distance, persistent);
        }
    }

    /**
     * Builds the fruiting block's default state, copies distance and persistent from this block
     * and writes it with flag 3. setNormal does the same for plain loquat leaves.
     */
    private void setFruiting(ServerWorld world, BlockPos pos, int distance, boolean persistent) {
        world.func_180501_a(pos, TreeBlocks.LOQUAT_FRUITING_LEAVES.get().func_176223_P()
                .func_206870_a(field_208494_a, distance)
                .func_206870_a(field_208495_b, persistent), 3);
    }

    private void setNormal(ServerWorld world, BlockPos pos, int distance, boolean persistent) {
        world.func_180501_a(pos, TreeBlocks.LOQUAT_LEAVES.get().func_176223_P()
                .func_206870_a(field_208494_a, distance)
                .func_206870_a(field_208495_b, persistent), 3);
    }

    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // The value is fixed for every state, position and face, and every leaf class here uses
        // the same 90 and 100 pair.
        return 90;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100;
    }
}
