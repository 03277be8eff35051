/*
 * Turns a leaf block into the block given as its next stage during random ticks. The odds depend
 * on the season string from Season.getSeason and on whether the biome temperature at the block is
 * at least 0.9. Each tick first runs the normal leaf logic and stops if the block is no longer
 * there. It then tries four season and temperature cases, and each case builds the new state with
 * the old distance and persistent values. The burning values are fixed.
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

public class RedKapokFloweringBranches extends LeavesBlock implements IForgeShearable {

    /**
     * Read with get() only when a case fires, so the target block need not exist when this one is
     * built. If it is null, the block never changes stage.
     */
    private final Supplier<Block> nextStage;

    public RedKapokFloweringBranches(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }

    /**
     * Returns true for every state, so blocks that are not about to decay still get random ticks
     * and can follow the seasons.
     */
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        // The parent tick can remove decaying leaves, and without this check the stage change
        // would put a new block where the old one was just removed.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }

        // The season is one string and the two temperature tests exclude each other, so at most
        // one branch fires per call, and each branch reads the unchanged state.
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        Biome biome = worldIn.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);

        // Warm spring gives one chance in 10 per random tick, since nextInt(10) returns 0 to 9 and
        // only 0 passes.
        if (temp >= 0.9F && "SPRING".equals(currentSeason) && nextStage != null && random.nextInt(10) == 0) {
            // Copying these keeps the decay distance and the persistent flag. The next stage's
            // default state would otherwise reset them.
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);

            // Flag 2 sends the change to clients without notifying neighbouring blocks.
            worldIn.func_180501_a(pos, newState, 2);
        }

        if (temp >= 0.9F && "SUMMER".equals(currentSeason) && nextStage != null && random.nextInt(2) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);

            worldIn.func_180501_a(pos, newState, 2);
        }

        // Cool summer gives one chance in 15, so on average the change waits 15 random ticks here
        // against 2 in a warm summer.
        if (temp < 0.9F && "SUMMER".equals(currentSeason) && nextStage != null && random.nextInt(15) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);

            worldIn.func_180501_a(pos, newState, 2);
        }

        // Cool fall gives one chance in 2. Warm fall, any winter and cool spring have no case, so
        // the block stays as it is.
        if (temp < 0.9F && "FALL".equals(currentSeason) && nextStage != null && random.nextInt(2) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);

            worldIn.func_180501_a(pos, newState, 2);
        }

    }

    /**
     * Both burning values ignore the state, position and face.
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
