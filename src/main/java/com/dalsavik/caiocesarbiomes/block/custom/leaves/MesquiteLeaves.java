/*
 * Turns this leaf block into the block supplied by nextStage during fall in cooler biomes. After
 * LeavesBlock's own func_225542_b_ handling, it checks that it is still at pos, then reads the
 * season and the biome temperature at pos. On a 1-in-15 roll it swaps to nextStage's default
 * state, copying the current distance and persistent values across.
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

public class MesquiteLeaves extends LeavesBlock implements IForgeShearable {
    /**
     * Resolved with get() only at the moment of a swap, so the target block need not exist when
     * this one is built; null turns the fall change off entirely.
     */
    private final Supplier<Block> nextStage;

    public MesquiteLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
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
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        Biome biome = worldIn.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);

        // Both limits are inclusive: a temperature of 0.79 still qualifies and 0.8 does not.
        // Outside fall, nothing changes.
        if (temp <= 0.79f && "FALL".equals(currentSeason) && nextStage != null && random.nextInt(15) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            BlockState newState = nextStage.get().func_176223_P().func_206870_a(LeavesBlock.field_208494_a, distance).func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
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
