// Stand-in for Minecraft's net.minecraft.world.gen.trunkplacer.StraightTrunkPlacer: one straight column of logs.
package net.minecraft.world.gen.trunkplacer;

import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.gen.IWorldGenerationReader;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.foliageplacer.FoliagePlacer;

public class StraightTrunkPlacer extends AbstractTrunkPlacer {
    public StraightTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
        super(baseHeight, heightRandA, heightRandB);
    }

    @Override
    public List<FoliagePlacer.Foliage> func_230382_a_(IWorldGenerationReader world, Random random, int height, BlockPos pos, Set<BlockPos> logs, MutableBoundingBox box, BaseTreeFeatureConfig config) {
        func_236909_a_(world, pos.func_177977_b());
        for (int y = 0; y < height; y++) {
            // Unlike Minecraft's, placing a log here leaves box unchanged, so box never grows to
            // cover these logs.
            func_236911_a_(world, random, pos.func_177981_b(y), logs, box, config);
        }
        return Collections.singletonList(new FoliagePlacer.Foliage(pos.func_177981_b(height), 0, false));
    }
}
