// Stand-in for Minecraft's net.minecraft.world.gen.trunkplacer.ForkyTrunkPlacer: a column whose top leans off to one side.
package net.minecraft.world.gen.trunkplacer;

import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.gen.IWorldGenerationReader;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.foliageplacer.FoliagePlacer;

public class ForkyTrunkPlacer extends AbstractTrunkPlacer {
    public ForkyTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
        super(baseHeight, heightRandA, heightRandB);
    }

    /** The last one to three logs each step up and sideways in one random direction. */
    @Override
    public List<FoliagePlacer.Foliage> func_230382_a_(IWorldGenerationReader world, Random random, int height, BlockPos pos, Set<BlockPos> logs, MutableBoundingBox box, BaseTreeFeatureConfig config) {
        func_236909_a_(world, pos.func_177977_b());
        int lean = Math.min(height - 1, 1 + random.nextInt(3));
        Direction direction = randomHorizontal(random);
        BlockPos top = pos;
        // This places only one leaning column, while the game's forky trunk can also grow a second
        // branch in another direction, with its own foliage.
        for (int y = 0; y < height; y++) {
            top = y < height - lean ? pos.func_177981_b(y) : top.func_177984_a().func_177972_a(direction);
            func_236911_a_(world, random, top, logs, box, config);
        }
        return Collections.singletonList(new FoliagePlacer.Foliage(top.func_177984_a(), 0, false));
    }
}
