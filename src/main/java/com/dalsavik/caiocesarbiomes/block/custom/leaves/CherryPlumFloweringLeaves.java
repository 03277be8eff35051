/*
 * Drives the flowering stage of a cherry plum leaf block through the seasons. Each call to
 * func_225542_b_ reads the season from the world's day time and the temperature at the block. It
 * may then swap the block for the plain, fruiting or winter-branch leaf block taken from
 * TreeBlocks. Every swap copies the distance and persistence values from the incoming state, so
 * the tree's decay bookkeeping carries over. No branch matches spring, and the fire settings are
 * fixed constants.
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

public class CherryPlumFloweringLeaves extends LeavesBlock implements IForgeShearable {

    public CherryPlumFloweringLeaves(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        // Ativa os ticks aleatórios do bloco
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // Season names are matched by calling equals on the literal, so a null season simply
        // matches no branch.
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        Biome biome = worldIn.func_226691_t_(pos);
        // The summer band below is inclusive at both ends. A biome at 0.85 takes those rolls, a
        // biome at 0.95 sees no summer change, and a biome at 0.75 uses the cooler branch.
        float temp = biome.func_225486_c(pos);

        // Plain leaves roll first, at 1 in 15. The fruiting roll that follows also writes, so
        // fruiting wins if both succeed. Net per call: fruiting is 1/95, about 1.05%, and plain
        // leaves are (1/15)(94/95), about 6.6%.
        if (temp <= 0.89f && temp >= 0.80f && "SUMMER".equals(currentSeason)) {
            if (random.nextInt(15) == 0) {
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                // Flag 3 notifies neighbours and sends the new state to clients.
                worldIn.func_180501_a(pos, TreeBlocks.CHERRY_PLUM_LEAVES.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
            }
        }


        if (temp <= 0.89f && temp >= 0.80f && "SUMMER".equals(currentSeason)) {
            if (random.nextInt(95) == 0) {
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                worldIn.func_180501_a(pos, TreeBlocks.CHERRY_PLUM_FRUITING_LEAVES.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
            }
        }

        // Biomes below 0.80 go straight to fruiting at 1 in 25 (4% per call), against 1 in
        // 95 (about 1%) in the warmer band.
        if (temp < 0.80f && "SUMMER".equals(currentSeason)) {
            if (random.nextInt(25) == 0) {
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                worldIn.func_180501_a(pos, TreeBlocks.CHERRY_PLUM_FRUITING_LEAVES.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
            }
        }

        // Fall turns the block into fruiting leaves at 1 in 2 per call whatever the temperature,
        // so flowering leaves rarely stay long into fall.
        if ("FALL".equals(currentSeason)) {
            if (random.nextInt(2) == 0) {
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                worldIn.func_180501_a(pos, TreeBlocks.CHERRY_PLUM_FRUITING_LEAVES.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
            }
        }

        // Winter likewise swaps in winter branches at 1 in 2 in any temperature band.
        if ("WINTER".equals(currentSeason)) {
            if (random.nextInt(2) == 0) {
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                worldIn.func_180501_a(pos, TreeBlocks.CHERRY_PLUM_WINTER_BRANCHES.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
            }
        }

        // The parent's own tick handling still runs on every call, after the seasonal rolls and
        // with the state passed in.
        super.func_225542_b_(state, worldIn, pos, random);
    }

    // Defina a flamabilidade (chance de pegar fogo)
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // The value is the same for every state and face, and so is the spread speed below.
        return 90;
    }

    // Defina a velocidade de espalhamento do fogo
    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100;
    }
}
