/*
 * Plain elderberry leaves that move through the elderberry stages on random ticks. In warm biomes
 * they may turn into ELDERBERRY_FLOWERING_LEAVES in any season. In cold biomes, SUMMER may bring
 * flowering, and FALL or WINTER may turn them into ELDERBERRY_FALL_LEAVES. Each change lets the
 * inherited tick run first, then copies distance and persistent onto the new block's default
 * state.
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

public class ElderberryLeaves extends LeavesBlock implements IForgeShearable {

    public ElderberryLeaves(AbstractBlock.Properties properties) {
        super(properties);
    }


    @Override
    public boolean func_149653_t(BlockState state) { return true; }

        @Override
        public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
            super.func_225542_b_(state, worldIn, pos, random);
            // This compares whole states by reference, not just the block as the other classes do,
            // so any change the inherited tick made to a property also skips the rest. Minecraft
            // shares one BlockState instance per property combination, which makes != a valid
            // identity test.
            if (worldIn.func_180495_p(pos) != state) {
                return;
            }
            String currentSeason = Season.getSeason(worldIn.func_72820_D());

            Biome biome = worldIn.func_226691_t_(pos);
            float temp = biome.func_225486_c(pos);

            // Warm biomes ignore the season: there is a 1/75 chance (about 1.3%) per tick to
            // flower.
            if (temp >= 0.9f && random.nextInt(75) == 0) {
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                BlockState newState = TreeBlocks.ELDERBERRY_FLOWERING_LEAVES.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent);
                worldIn.func_180501_a(pos, newState, 3);
            }
            // 2. Frio (SUMMER): 1 em 55 chance de flower Leaves
            else if (temp < 0.9f && "SUMMER".equals(currentSeason) && random.nextInt(55) == 0) {
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

                worldIn.func_180501_a(pos, TreeBlocks.ELDERBERRY_FLOWERING_LEAVES.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
            }
            // 3. Frio (FALL): 1 em 25 chance de ficarem leaves secas
            else if (temp < 0.9f && "FALL".equals(currentSeason) && random.nextInt(25) == 0) {
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

                worldIn.func_180501_a(pos, TreeBlocks.ELDERBERRY_FALL_LEAVES.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
            }
            // 4. Frio (WINTER): 50% chance de ficarem leaves secas
            if (temp < 0.9f && "WINTER".equals(currentSeason) && random.nextInt(2) == 0) {
                // This is a plain if, not an else-if, but it can't fire after an earlier branch in
                // the same tick, since those need warm temperature or a season other than WINTER.
                // Cold SPRING matches nothing, so the leaves hold their state.
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

                worldIn.func_180501_a(pos, TreeBlocks.ELDERBERRY_FALL_LEAVES.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
            }
        }
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // These fire values are the same as in the other leaf classes.
        return 90;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100;
    }
}
