// Stand-in for Minecraft's net.minecraft.world.gen.trunkplacer.FancyTrunkPlacer: a column with rising side branches, foliage on each.
package net.minecraft.world.gen.trunkplacer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.gen.IWorldGenerationReader;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.foliageplacer.FoliagePlacer;

public class FancyTrunkPlacer extends StraightTrunkPlacer {
    public FancyTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
        super(baseHeight, heightRandA, heightRandB);
    }

    /** The straight column, then one branch for every four blocks of height, from half height up, each two or three long. */
    @Override
    public List<FoliagePlacer.Foliage> func_230382_a_(IWorldGenerationReader world, Random random, int height, BlockPos pos, Set<BlockPos> logs, MutableBoundingBox box, BaseTreeFeatureConfig config) {
        List<FoliagePlacer.Foliage> foliage = new ArrayList<>(super.func_230382_a_(world, random, height, pos, logs, box, config));
        for (int i = 0; i < Math.max(1, height / 4); i++) {
            Direction direction = randomHorizontal(random);
            BlockPos end = pos.func_177981_b(height / 2 + random.nextInt(Math.max(1, height / 2 - 1)));
            int length = 2 + random.nextInt(2);
            for (int step = 1; step <= length; step++) {
                end = end.func_177972_a(direction).func_177981_b(step % 2);
                func_236911_a_(world, random, end, logs, box, config);
            }
            foliage.add(new FoliagePlacer.Foliage(end.func_177984_a(), -1, false));
        }
        return foliage;
    }
}
