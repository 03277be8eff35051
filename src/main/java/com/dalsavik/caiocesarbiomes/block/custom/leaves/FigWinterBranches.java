/*
 * Bare fig branches that, on random ticks, may turn into a configured next block without dropping
 * anything. The odds depend on the season and on whether the biome temperature at the position is
 * at least 0.9. Hot biomes can convert in winter or spring and cold biomes in spring or summer, so
 * the block stays as it is in hot summer and fall and in cold fall and winter. The vanilla leaf
 * tick runs first and the method stops if that removed the block. Distance and persistent carry
 * over to the replacement.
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
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

public class FigWinterBranches extends LeavesBlock implements IForgeShearable {
    /**
     * The next block is looked up only when a transition fires; if it is null no branch runs, and
     * the block only decays like ordinary leaves.
     */
    private final Supplier<Block> nextStage;

    public FigWinterBranches(Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }

@Override
public boolean func_149653_t(BlockState state) {
        return true; // make the block random tick.
    }

    /**
     * Hot means at least 0.9 and cold means below 0.9.
     */
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // The vanilla leaf tick can remove a decaying leaf, so the block type at pos is checked
        // before any conversion.
        super.func_225542_b_(state, worldIn, pos, random);
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        // get current season using date
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        // get bioma da posição atual
        Biome biome = worldIn.func_226691_t_(pos);

        // get temperature from biome.
        float temp = biome.func_225486_c(pos);
        // for hot biomes (temperature atleast 0.9)
        if (temp >= 0.9F && "WINTER".equals(currentSeason) && nextStage != null) {
            // The odds are 1 in 25 (4%) for hot winter, 1 in 5 (20%) for hot spring, 1 in 25 for
            // cold spring and 1 in 2 for cold summer. At 20%, about 0.8^5 ≈ 33% of blocks are
            // still bare after five ticks in a hot spring.
            if (random.nextInt(25) == 0) {
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

                // The next block must carry both leaf properties, because setting a property its
                // state lacks throws.
                BlockState newState = nextStage.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent);

                // Flag 2 updates clients but not neighbours, so the swap itself causes no nearby
                // shape updates.
                worldIn.func_180501_a(pos, newState, 2);

            }
        }

        // The season strings differ, so once one branch's season has matched, the later season
        // checks are all false and at most one conversion happens per tick.
        if (temp >= 0.9F && "SPRING".equals(currentSeason) && nextStage != null) {
            if (random.nextInt( 5) == 0) {
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

                BlockState newState = nextStage.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent);

                worldIn.func_180501_a(pos, newState, 2);
            }
        }

        /* for cold biomes (temperature below 0.9) */
        if (temp < 0.9F && "SPRING".equals(currentSeason) && nextStage != null) {
            if (random.nextInt(25) == 0) {
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

                BlockState newState = nextStage.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent);

                worldIn.func_180501_a(pos, newState, 2);

            }
        }

        if (temp < 0.9F && "SUMMER".equals(currentSeason) && nextStage != null) {
            if (random.nextInt(2) == 0) {
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

                BlockState newState = nextStage.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent);

                worldIn.func_180501_a(pos, newState, 2);
            }
        }
    }

    /**
     * The fire odds match the other seasonal leaves here: 90 to burn away and 100 for fire
     * spreading next to it, for every state and face.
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
