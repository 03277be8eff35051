/*
 * Turns the block at a position into HAZELNUT_FLOWERING_LEAVES in spring, or into
 * HAZELNUT_FALL_LEAVES in fall and winter; both come from TreeBlocks. This happens only after the
 * inherited func_225542_b_ has run and left this block in place. Each swap copies the int and
 * boolean LeavesBlock properties from the state passed in onto the target's default state. In
 * spring and fall the branch returns right after writing, so the call ends there.
 */
package com.dalsavik.caiocesarbiomes.block.custom.leaves;

import com.dalsavik.caiocesarbiomes.Seasons.Season;
import com.dalsavik.caiocesarbiomes.block.TreeBlocks;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

public class HazelnutLeaves extends LeavesBlock implements IForgeShearable{

    public HazelnutLeaves(Properties properties) {
        super(properties);
    }


    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        // Nothing is written if the inherited call has already changed the block at pos.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        // Spring flowering hits 1 in 5 per call. Fall is slower at 1 in 25, while winter below
        // uses 1 in 2 toward the same fall block.
        if("SPRING".equals(currentSeason) && random.nextInt(5) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.HAZELNUT_FLOWERING_LEAVES.get().func_176223_P()
                            .func_206870_a(LeavesBlock.field_208494_a, distance)
                            .func_206870_a(LeavesBlock.field_208495_b, persistent),3);
            return;
            }
        if("FALL".equals(currentSeason) && random.nextInt(25) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.HAZELNUT_FALL_LEAVES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent),3);
            return;
        }
        // Under SUMMER, or any season name not matched above, no branch fires and the block stays
        // as it is.
        if("WINTER".equals(currentSeason) && random.nextInt(2) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.HAZELNUT_FALL_LEAVES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent),3);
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
