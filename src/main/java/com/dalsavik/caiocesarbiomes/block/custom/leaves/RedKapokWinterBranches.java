/*
 * Turns a bare winter leaf block into the block given as its next stage on random ticks. The odds
 * depend on the season string and on whether the biome temperature here is at least 0.9. The tick
 * runs the normal leaf logic first and stops if the block is gone. It then tries four season and
 * temperature cases, and each keeps the old distance and persistent values. The burning values are
 * fixed.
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

public class RedKapokWinterBranches extends LeavesBlock implements IForgeShearable {

    /**
     * Read with get() only when a case fires. If it is null, the block never changes stage.
     */
    private final Supplier<Block> nextStage;

    public RedKapokWinterBranches(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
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
        // would place a new block where the old one was just removed.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }

        // The season is a single string and the temperature tests exclude each other, so at most
        // one branch fires per call.
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        Biome biome = worldIn.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);

        // Warm winter gives one chance in 15 per random tick, so most warm blocks wait into
        // spring.
        if (temp >= 0.9F && "WINTER".equals(currentSeason) && nextStage != null && random.nextInt(15) == 0) {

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

        // Warm spring gives one chance in 2, so on average the change comes after 2 random ticks.
        if (temp >= 0.9F && "SPRING".equals(currentSeason) && nextStage != null && random.nextInt(2) == 0) {

            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);

            worldIn.func_180501_a(pos, newState, 2);

        }

        // Cool biomes run one season later, with spring at one chance in 15 and summer at one in
        // 2.
        if (temp < 0.9F && "SPRING".equals(currentSeason) && nextStage != null && random.nextInt(15) == 0) {

            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);

            worldIn.func_180501_a(pos, newState, 2);

        }

        // Fall has no case, and neither do warm summer or cool winter, so the block stays as it
        // is.
        if (temp < 0.9F && "SUMMER".equals(currentSeason) && nextStage != null && random.nextInt(2) == 0) {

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
