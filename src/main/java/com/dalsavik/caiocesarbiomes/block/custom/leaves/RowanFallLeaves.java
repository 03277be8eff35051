/*
 * Moves a leaves block into ROWAN_WINTER_BRANCHES in func_225542_b_, with a per-call chance set by
 * season and, in WINTER, by temp band. Only a state with persistent false and distance 7 gets the
 * parent's func_225542_b_, after which the method returns. That state never changes by season, and
 * all other states skip the parent call. Each change copies distance and persistent onto the new
 * block's default state. FALL has no branch, so the block stays through that season.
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
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

public class RowanFallLeaves extends LeavesBlock implements IForgeShearable {


    public RowanFallLeaves(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        if (!state.func_177229_b(LeavesBlock.field_208495_b) && state.func_177229_b(LeavesBlock.field_208494_a) == 7) {
            super.func_225542_b_(state, worldIn, pos, random);
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        Biome biome = worldIn.func_226691_t_(pos);

        // ObtÃ©m a temperatura real
        float temp = biome.func_225486_c(pos);

        // The winter band from 0.80 to 0.89 inclusive changes with a chance of 1 in 25, and below
        // 0.80 with 1 in 10. In WINTER, a temp above 0.89 matches neither and the block stays.
        if (temp <= 0.89f && temp >= 0.80f && "WINTER".equals(currentSeason) && random.nextInt(25) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            worldIn.func_180501_a(pos,
                    TreeBlocks.ROWAN_WINTER_BRANCHES.get().func_176223_P()
                            .func_206870_a(LeavesBlock.field_208494_a, distance)
                            .func_206870_a(LeavesBlock.field_208495_b, persistent),
                    3);
            return; // Garantir que ele nÃ£o cairÃ¡ nas verificaÃ§Ãµes abaixo
        }

        // Even without a return here, at most one change happens per call, since the later checks
        // test other season names.
        if (temp < 0.80f && "WINTER".equals(currentSeason) && random.nextInt(10) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            worldIn.func_180501_a(pos,
                    TreeBlocks.ROWAN_WINTER_BRANCHES.get().func_176223_P()
                            .func_206870_a(LeavesBlock.field_208494_a, distance)
                            .func_206870_a(LeavesBlock.field_208495_b, persistent),
                    3);
        }
        // Spring ignores temp and changes the block on about one call in five.
        if ("SPRING".equals(currentSeason) && random.nextInt(5) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            worldIn.func_180501_a(pos, TreeBlocks.ROWAN_WINTER_BRANCHES.get().func_176223_P()
                            .func_206870_a(LeavesBlock.field_208494_a, distance)
                            .func_206870_a(LeavesBlock.field_208495_b, persistent),
                    3);
        }
        // Summer also ignores temp; with 1 in 2, the chance a state stays through three calls is 1
        // in 8.
        if ("SUMMER".equals(currentSeason) && random.nextInt(2) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            worldIn.func_180501_a(pos, TreeBlocks.ROWAN_WINTER_BRANCHES.get().func_176223_P()
                            .func_206870_a(LeavesBlock.field_208494_a, distance)
                            .func_206870_a(LeavesBlock.field_208495_b, persistent),
                    3);
        }
    }


    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // Returned for every state, position and face; burning does not depend on distance or
        // persistent.
        return 90;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100;
    }
}
