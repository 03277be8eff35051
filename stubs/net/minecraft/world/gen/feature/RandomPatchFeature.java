// Stand-in for Minecraft's net.minecraft.world.gen.feature.RandomPatchFeature: scatters blocks around a position where they can stand.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;

public class RandomPatchFeature extends Feature<BlockClusterFeatureConfig> {

    /**
     * Makes the config's tries at spots up to its spreads away from pos (nearer spots more
     * likely); a try places when the spot is air and the provided state may stand there. Answers
     * whether anything was placed.
     */
    @Override
    public boolean func_241855_a(ISeedReader world, Random rand, BlockPos pos, BlockClusterFeatureConfig config) {
        int placed = 0;
        for (int i = 0; i < config.tryCount; i++) {
            BlockPos spot = pos.func_177982_a(rand.nextInt(config.xSpread + 1) - rand.nextInt(config.xSpread + 1),
                    rand.nextInt(config.ySpread + 1) - rand.nextInt(config.ySpread + 1),
                    rand.nextInt(config.zSpread + 1) - rand.nextInt(config.zSpread + 1));
            BlockState state = config.stateProvider.func_225574_a_(rand, spot);
            if (world.func_175623_d(spot) && state.func_196955_c(world, spot)) {
                config.blockPlacer.func_225567_a_(world, spot, state, rand);
                placed++;
            }
        }
        return placed > 0;
    }
}
