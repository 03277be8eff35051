/*
 * Leaf block that, on each func_225542_b_ call, may replace itself with the block given by
 * nextStage, with odds picked by the season string from Season.getSeason. The inherited
 * LeavesBlock step runs first, and the season rolls run only if this block is still at pos
 * afterwards. Each replacement copies the int and boolean leaf properties onto the new block's
 * default state, so those two values survive the change.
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

public class TeakFruitingLeaves extends LeavesBlock implements IForgeShearable {
    /**
     * get() is called only when a replacement is built, never in the constructor; if the supplier
     * itself is null, no season branch can fire and the block never changes.
     */
    private final Supplier<Block> nextStage;

    public TeakFruitingLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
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
        // The inherited step may leave another block at pos. Only the block is compared, so a
        // change there that touches just a property still lets the season rolls run.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        // The season is a single value, so at most one of the three branches fires per call. Odds
        // are 1 in 35 in SUMMER and 1 in 2 each in FALL and WINTER. SPRING, any other string or
        // null matches none, because each equals call is made on the literal.
        if ("SUMMER".equals(currentSeason) && nextStage != null && random.nextInt(35) == 0){
            int distance = state.func_177229_b(field_208494_a);
            boolean persistent = state.func_177229_b(field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(field_208494_a, distance)
                    .func_206870_a(field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }

        if ("FALL".equals(currentSeason) && nextStage != null && random.nextInt(2) == 0){
            int distance = state.func_177229_b(field_208494_a);
            boolean persistent = state.func_177229_b(field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(field_208494_a, distance)
                    .func_206870_a(field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }

        if ("WINTER".equals(currentSeason) && nextStage != null && random.nextInt(2) == 0){
            int distance = state.func_177229_b(field_208494_a);
            boolean persistent = state.func_177229_b(field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(field_208494_a, distance)
                    .func_206870_a(field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }
    }
    /**
     * Returns 90 for every state, position and face, as do the other leaf classes here.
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
