/*
 * Models one seasonal stage of a leaf block. After the inherited leaf handling runs, it reads the
 * season from Season.getSeason using the world's time and may replace itself with the nextStage
 * block. The chance is 1 in 15 in winter and 1 in 5 in spring and summer; in fall nothing changes.
 * Each replacement copies distance and persistent onto the new block's default state, so a chain
 * of stage blocks carries those values through. Flammability and fire spread speed are constants.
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

public class CooperBeechFallLeaves extends LeavesBlock implements IForgeShearable {
    /**
     * Supplier of the block to switch to; get() runs only at the moment a switch is made. A null
     * value disables all switching.
     */
    private final Supplier<Block> nextStage;

    public CooperBeechFallLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random); // Vanilla leaf decay
        // Stops if the super call has already replaced or removed this block at pos. Without this
        // check, the switch could write a new block over whatever is now there.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }

        // The season is compared below with string literals on the left. A null season therefore
        // matches no branch and nothing changes.
        String currentSeason = Season.getSeason(worldIn.func_72820_D()); // Current world season

        // The season string equals at most one literal, so at most one of the three branches fires
        // per call. A 1 in 15 chance is about 6.7%; 1 in 5 is 20%.
        if ("WINTER".equals(currentSeason) && nextStage != null && random.nextInt(15) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }
        if ("SPRING".equals(currentSeason) && nextStage != null && random.nextInt(5) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }
        if ("SUMMER".equals(currentSeason) && nextStage != null && random.nextInt(5) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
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
