/*
 * Dried pink ivory branch stage that lets the LeavesBlock logic run first and then, if this block
 * is still at the position, may become the block supplied by nextStage. Which seasons act, and how
 * fast, depends on whether the biome temperature at the position is at least 0.9. Each band and
 * season pair matches at most one branch, so no call writes twice. Each write carries distance and
 * persistent over from the incoming state. A null nextStage turns every branch off.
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

public class PinkIvoryDriedBranches extends LeavesBlock implements IForgeShearable {
    /**
     * Target of every conversion, resolved through get() only when a roll succeeds.
     */
    private final Supplier<Block> nextStage;

    public PinkIvoryDriedBranches(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    /**
     * The warm band (0.9 and above) acts only in WINTER and SPRING. The cooler band (below
     * 0.9) acts in SPRING, SUMMER and FALL. Warm-band SUMMER and FALL, and cool-band WINTER, do
     * nothing.
     */
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        // Stops if the superclass step replaced this block, so its result isn't overwritten.
        // Changes to properties alone still pass this check.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        Biome biome = worldIn.func_226691_t_(pos);
        // Exactly 0.9 falls in the warm band. Any lower value, negatives included, uses the
        // cool-band branches.
        float temp = biome.func_225486_c(pos);

        // Warm WINTER is slow at 1/35 per call, so the expected wait is about 35 calls.
        if (temp >= 0.9F) {
            if ("WINTER".equals(currentSeason)) {
                if (nextStage != null && random.nextInt(35) == 0) {
                    int distance = state.func_177229_b(field_208494_a);
                    boolean persistent = state.func_177229_b(field_208495_b);
                    BlockState newState = nextStage.get().func_176223_P()
                            .func_206870_a(field_208494_a, distance)
                            .func_206870_a(field_208495_b, persistent);
                    worldIn.func_180501_a(pos, newState, 2);
                }
            }
        }
        // Warm SPRING converts at 1/5, seven times the warm WINTER rate.
        if (temp >= 0.9F) {
            if ("SPRING".equals(currentSeason)) {
                if (nextStage != null && random.nextInt(5) == 0) {
                    int distance = state.func_177229_b(field_208494_a);
                    boolean persistent = state.func_177229_b(field_208495_b);
                    BlockState newState = nextStage.get().func_176223_P()
                            .func_206870_a(field_208494_a, distance)
                            .func_206870_a(field_208495_b, persistent);
                    worldIn.func_180501_a(pos, newState, 2);
                }
            }
        }
        // Cool SPRING converts at 1/15. The chance of still being dried after 15 such calls is
        // (14/15)^15, about 0.35.
        if (temp < 0.9F) {
            if ("SPRING".equals(currentSeason)) {
                if (nextStage != null && random.nextInt(15) == 0) {
                    int distance = state.func_177229_b(field_208494_a);
                    boolean persistent = state.func_177229_b(field_208495_b);
                    BlockState newState = nextStage.get().func_176223_P()
                            .func_206870_a(field_208494_a, distance)
                            .func_206870_a(field_208495_b, persistent);
                    worldIn.func_180501_a(pos, newState, 2);
                }
            }
        }

        // Cool SUMMER and the cool FALL branch below both use 1/2, so the block seldom lasts more
        // than a few calls in those seasons.
        if (temp < 0.9F) {
            if ("SUMMER".equals(currentSeason)) {
                if (nextStage != null && random.nextInt(2) == 0) {
                    int distance = state.func_177229_b(field_208494_a);
                    boolean persistent = state.func_177229_b(field_208495_b);
                    BlockState newState = nextStage.get().func_176223_P()
                            .func_206870_a(field_208494_a, distance)
                            .func_206870_a(field_208495_b, persistent);
                    worldIn.func_180501_a(pos, newState, 2);
                }
            }
        }
        if (temp < 0.9F) {
            if ("FALL".equals(currentSeason)) {
                if (nextStage != null && random.nextInt(2) == 0) {
                    int distance = state.func_177229_b(field_208494_a);
                    boolean persistent = state.func_177229_b(field_208495_b);
                    BlockState newState = nextStage.get().func_176223_P()
                            .func_206870_a(field_208494_a, distance)
                            .func_206870_a(field_208495_b, persistent);
                    worldIn.func_180501_a(pos, newState, 2);
                }
            }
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
