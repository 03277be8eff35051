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
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

/**
 * Plain rowan leaves, as the tree grows them, as the winter branches leaf out and as picking the
 * fruiting leaves leaves them. In spring they may turn into ROWAN_FLOWERING_LEAVES, and in fall or
 * winter into ROWAN_FALL_LEAVES. Summer leaves them as they are.
 */
public class RowanLeaves extends LeavesBlock implements IForgeShearable {


    public RowanLeaves(AbstractBlock.Properties properties) {
        super(properties);
    }

    /**
     * Returns true for every state, so the seasonal tick also runs for leaves whose persistent
     * value is true.
     */
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        if (worldIn.func_180495_p(pos) != state) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        Biome biome = worldIn.func_226691_t_(pos);

        // The biome temperature at this position decides the spring and fall odds.
        float temp = biome.func_225486_c(pos);

        // At 0.80 or above, spring flowering is 1 in 60 per tick.
        if (temp >= 0.80f && "SPRING".equals(currentSeason) && random.nextInt(60) == 0) {
            // Copying distance and persistent makes the new stage keep this block's leaf values.
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            // Flag 3 sends the change to clients and also notifies neighbours.
            worldIn.func_180501_a(pos,
                    TreeBlocks.ROWAN_FLOWERING_LEAVES.get().func_176223_P()
                            .func_206870_a(LeavesBlock.field_208494_a, distance)
                            .func_206870_a(LeavesBlock.field_208495_b, persistent),
                    3);
        }
        // At 0.80 or above the fall colour comes at 1 in 50.
        if (temp >= 0.80f && "FALL".equals(currentSeason) && random.nextInt(50) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            worldIn.func_180501_a(pos,
                    TreeBlocks.ROWAN_FALL_LEAVES.get().func_176223_P()
                            .func_206870_a(LeavesBlock.field_208494_a, distance)
                            .func_206870_a(LeavesBlock.field_208495_b, persistent),
                    3);
        }
        // Below 0.80 both come faster, at 1 in 25, about 25 ticks on average.
        if (temp < 0.80f && "SPRING".equals(currentSeason) && random.nextInt(25) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            worldIn.func_180501_a(pos,
                    TreeBlocks.ROWAN_FLOWERING_LEAVES.get().func_176223_P()
                            .func_206870_a(LeavesBlock.field_208494_a, distance)
                            .func_206870_a(LeavesBlock.field_208495_b, persistent),
                    3);
        }
        if (temp < 0.80f && "FALL".equals(currentSeason) && random.nextInt(25) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            worldIn.func_180501_a(pos,
                    TreeBlocks.ROWAN_FALL_LEAVES.get().func_176223_P()
                            .func_206870_a(LeavesBlock.field_208494_a, distance)
                            .func_206870_a(LeavesBlock.field_208495_b, persistent),
                    3);
        }
        // The winter check ignores temperature. At 1 in 5 it catches leaves the fall rolls missed,
        // warm ones included.
        if ("WINTER".equals(currentSeason) && random.nextInt(5) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            worldIn.func_180501_a(pos, TreeBlocks.ROWAN_FALL_LEAVES.get().func_176223_P()
                            .func_206870_a(LeavesBlock.field_208494_a, distance)
                            .func_206870_a(LeavesBlock.field_208495_b, persistent),
                    3);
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
