// Stand-in for Minecraft's net.minecraft.world.gen.trunkplacer.GiantTrunkPlacer: a two-by-two trunk.
package net.minecraft.world.gen.trunkplacer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.gen.IWorldGenerationReader;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.foliageplacer.FoliagePlacer;

public class GiantTrunkPlacer extends AbstractTrunkPlacer {
    public GiantTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
        super(baseHeight, heightRandA, heightRandB);
    }

    /** The trunk stands on pos and the three positions east, south and south-east of it. */
    @Override
    public List<FoliagePlacer.Foliage> func_230382_a_(IWorldGenerationReader world, Random random, int height, BlockPos pos, Set<BlockPos> logs, MutableBoundingBox box, BaseTreeFeatureConfig config) {
        for (int dx = 0; dx <= 1; dx++) {
            for (int dz = 0; dz <= 1; dz++) {
                func_236909_a_(world, pos.func_177982_a(dx, -1, dz));
                for (int y = 0; y < height; y++) {
                    func_236911_a_(world, random, pos.func_177982_a(dx, y, dz), logs, box, config);
                }
            }
        }
        // Returns a mutable list, which MegaJungleTrunkPlacer adds its branch foliage to; the
        // game's own placer returns an immutable list.
        List<FoliagePlacer.Foliage> foliage = new ArrayList<>();
        foliage.add(new FoliagePlacer.Foliage(pos.func_177981_b(height), 0, true));
        return foliage;
    }
}
