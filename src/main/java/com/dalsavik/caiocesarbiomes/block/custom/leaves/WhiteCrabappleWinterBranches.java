/*
 * Bare white crabapple branches move on to whatever block nextStage supplies once spring or summer
 * arrives. They roll 1 in 25 per tick in spring and 1 in 15 in summer, and the supplier is only
 * called when a swap happens. The default state of the new block gets the old distance and
 * persistent values.
 */
package com.dalsavik.caiocesarbiomes.block.custom.leaves;

import com.dalsavik.caiocesarbiomes.Seasons.Season;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

/**
 * Bare white crabapple branches, reached from the fall leaves or from a blossom caught by
 * winter. They swap to nextStage only in SPRING or SUMMER; fall, winter and a null nextStage
 * leave them unchanged.
 */
public class WhiteCrabappleWinterBranches extends LeavesBlock implements IForgeShearable {

    /**
     * Because the supplier is called only at swap time, the target block need not exist when this
     * block is constructed. A null here turns off every transition.
     */
    private final Supplier<Block> nextStage;


    public WhiteCrabappleWinterBranches(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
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
        // Returns early if the inherited step has already replaced the block.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());


        // The null check comes before the roll, so a null nextStage uses no random draw.
        if ("SPRING".equals(currentSeason) && nextStage != null) {
            // In spring, 1 in 25 averages about 25 ticks.
            if (random.nextInt(25) == 0) {
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

                BlockState newState = nextStage.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent);

                // Flag 2 here, unlike the 3 used by the sycamore and rowan stages.
                worldIn.func_180501_a(pos, newState, 2);
            }
        }

        if ("SUMMER".equals(currentSeason) && nextStage != null) {
            // The summer chance of 1 in 15 is higher, so branches still bare after spring change
            // within about 15 ticks on average.
            if (random.nextInt(15) == 0) {
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

                BlockState newState = nextStage.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent);

                worldIn.func_180501_a(pos, newState, 2);
            }
        }
    }

    @Override
    public int getFlammability(BlockState state, net.minecraft.world.IBlockReader world, BlockPos pos, net.minecraft.util.Direction face) {
        return 90;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, net.minecraft.world.IBlockReader world, BlockPos pos, net.minecraft.util.Direction face) {
        return 100;
    }

}
