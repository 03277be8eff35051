// Stand-in for Minecraft's net.minecraft.world.gen.feature.NoOpFeature: places nothing.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;

public class NoOpFeature extends Feature<NoFeatureConfig> {
    @Override
    public boolean func_241855_a(ISeedReader world, Random rand, BlockPos pos, NoFeatureConfig config) {
        return true;
    }
}
