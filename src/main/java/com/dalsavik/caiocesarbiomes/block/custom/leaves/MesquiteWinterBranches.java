/*
 * Turns this branch block into the block supplied by nextStage during spring or summer. After
 * LeavesBlock's own func_225542_b_ handling and a check that this block is still at pos, it reads
 * the season. On a 1-in-15 roll it replaces itself with nextStage's default state, carrying over
 * the current distance and persistent values. Fall and winter leave it unchanged, and biome
 * temperature is not consulted.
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
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

public class MesquiteWinterBranches extends LeavesBlock implements IForgeShearable {
    /**
     * Looked up through get() only when a swap fires; when null, this block never changes stage.
     */
    private final Supplier<Block> nextStage;

    public MesquiteWinterBranches(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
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
        // Skips the swap if LeavesBlock's handling already replaced this block.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        if ("SPRING".equals(currentSeason) && nextStage != null && random.nextInt(15) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            BlockState newState = nextStage.get().func_176223_P().func_206870_a(LeavesBlock.field_208494_a, distance).func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }
        // The spring and summer branches are identical and cannot both match, so the chance is 1
        // in 15 per call in either season.
        if ("SUMMER".equals(currentSeason) && nextStage != null && random.nextInt(15) == 0) {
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
