/*
 * Advances the block at a position to the block nextStage supplies, during spring and summer only.
 * This runs after the inherited func_225542_b_ has run and left this block in place. Both seasons
 * use the same 1 in 65 roll, and the replacement keeps the int and boolean LeavesBlock properties
 * of the state passed in.
 */
package com.dalsavik.caiocesarbiomes.block.custom.leaves;

import com.dalsavik.caiocesarbiomes.Seasons.Season;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

public class HazelnutWinterBranches extends LeavesBlock implements IForgeShearable{
    /**
     * Resolved through get() only when a roll hits. A null value means the block never advances.
     */
    private final Supplier<Block> nextStage;

    public HazelnutWinterBranches(Properties properties, Supplier<Block> nextStage) {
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
        // Returns early so a block already changed by the inherited call is not overwritten.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        // At 1 in 65 per call a block needs about 65 calls on average. In fall, winter or under
        // any other season name, it never moves on here.
        if (  "SPRING".equals(currentSeason) && nextStage != null && random.nextInt(65) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }

        if ("SUMMER".equals(currentSeason) && nextStage != null && random.nextInt(65) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }
    }

    /**
     * Fire values are fixed for every state, position and face.
     */
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 90;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100;
    }
}
