/*
 * Leaf block that swaps itself for the block from its supplier on random ticks, but only where the
 * biome temperature at its position is at most 0.89. In those places the chance is 1 in 15 per
 * tick in fall and 1 in 2 in winter, while spring and summer bring no change. The season comes
 * from Season.getSeason on the world's day time, and the swap keeps leaf distance and persistence.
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

public class BaldCypressLeaves extends LeavesBlock implements IForgeShearable {
    /**
     * Supplier read only at swap time. A null supplier keeps the leaves as they are.
     */
    private final Supplier<Block> nextStage;
    public BaldCypressLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }
    /**
     * Ticks in every state, persistent ones included.
     */
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }
    /**
     * The parent leaf decay runs first. At 0.9 or above, and for any value between 0.89 and 0.9,
     * these leaves stay unchanged all year.
     */
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        Biome biome = worldIn.func_226691_t_(pos);
        // Temperature is taken at the exact position, so a tree that spans the cut-off may change
        // only in part. For example, 0.8 in fall gives 1 in 15, while 0.95 gives nothing.
        float temp = biome.func_225486_c(pos);
        if (temp <= 0.89F && "FALL".equals(currentSeason)) {
            // Advance to the next stage
            if (nextStage != null) {
                if (random.nextInt(15) == 0) {
                    // The next block must define both properties, or setting them throws.
                    int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                    boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                    BlockState newState = nextStage.get()
                            .func_176223_P()
                            .func_206870_a(LeavesBlock.field_208494_a, distance)
                            .func_206870_a(LeavesBlock.field_208495_b, persistent);
                    // Flag 2 sends the change to clients without neighbour updates.
                    worldIn.func_180501_a(pos, newState, 2);
                }
            } }
        if (temp <= 0.89F && "WINTER".equals(currentSeason)) {

            // Advance to the next stage
            if (nextStage != null) {
                // Winter rate is 1 in 2, so about two ticks on average.
                if (random.nextInt(2) == 0) {
                    int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                    boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                    BlockState newState = nextStage.get()
                            .func_176223_P()
                            .func_206870_a(LeavesBlock.field_208494_a, distance)
                            .func_206870_a(LeavesBlock.field_208495_b, persistent);
                    worldIn.func_180501_a(pos, newState, 2);
                }
            } }
    }
    /**
     * Fixed fire values for every state, face and position.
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
