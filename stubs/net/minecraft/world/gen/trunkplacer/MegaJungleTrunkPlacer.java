// Stand-in for Minecraft's net.minecraft.world.gen.trunkplacer.MegaJungleTrunkPlacer: a two-by-two trunk with side branches.
package net.minecraft.world.gen.trunkplacer;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.gen.IWorldGenerationReader;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.foliageplacer.FoliagePlacer;

public class MegaJungleTrunkPlacer extends GiantTrunkPlacer {
    public MegaJungleTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
        super(baseHeight, heightRandA, heightRandB);
    }

    /** Branches two to four long leave the trunk every two to five blocks, from the top down to half height. */
    @Override
    public List<FoliagePlacer.Foliage> func_230382_a_(IWorldGenerationReader world, Random random, int height, BlockPos pos, Set<BlockPos> logs, MutableBoundingBox box, BaseTreeFeatureConfig config) {
        List<FoliagePlacer.Foliage> foliage = super.func_230382_a_(world, random, height, pos, logs, box, config);
        for (int y = height - 2 - random.nextInt(4); y > height / 2; y -= 2 + random.nextInt(4)) {
            // Each branch here is a straight line of logs along one direction; the game's own
            // placer aims each branch at a random angle and raises it as it extends.
            Direction direction = randomHorizontal(random);
            BlockPos end = pos.func_177981_b(y);
            int length = 2 + random.nextInt(3);
            for (int step = 1; step <= length; step++) {
                end = end.func_177972_a(direction);
                func_236911_a_(world, random, end, logs, box, config);
            }
            foliage.add(new FoliagePlacer.Foliage(end.func_177984_a(), -1, false));
        }
        return foliage;
    }
}
