// Stand-in for Minecraft's net.minecraft.world.gen.foliageplacer.BushFoliagePlacer: a low blob with ragged corners, for shrubs.
package net.minecraft.world.gen.foliageplacer;

import java.util.Random;

import net.minecraft.world.gen.feature.FeatureSpread;

public class BushFoliagePlacer extends BlobFoliagePlacer {
    public BushFoliagePlacer(FeatureSpread radius, FeatureSpread offset, int height) {
        super(radius, offset, height);
    }

    /** Every corner has an even chance of staying empty, the top layer's too. */
    @Override
    protected boolean func_230373_a_(Random random, int dx, int y, int dz, int radius, boolean giantTrunk) {
        return dx == radius && dz == radius && radius > 0 && random.nextInt(2) == 0;
    }
}
