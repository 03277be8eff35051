// Stand-in for Minecraft's net.minecraft.world.gen.feature.BlockClusterFeatureConfig: what a random patch places, how, and how many tries it makes.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.blockplacer.BlockPlacer;
import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;

/**
 * Unlike the game's config, this stub has no whitelist or blacklist of ground blocks and no
 * replace, top-block projection or need-water options.
 */
public class BlockClusterFeatureConfig implements IFeatureConfig {
    final BlockStateProvider stateProvider;
    final BlockPlacer blockPlacer;
    final int tryCount;
    final int xSpread;
    final int ySpread;
    final int zSpread;

    private BlockClusterFeatureConfig(Builder builder) {
        this.stateProvider = builder.stateProvider;
        this.blockPlacer = builder.blockPlacer;
        this.tryCount = builder.tryCount;
        this.xSpread = builder.xSpread;
        this.ySpread = builder.ySpread;
        this.zSpread = builder.zSpread;
    }

    public static class Builder {
        private final BlockStateProvider stateProvider;
        private final BlockPlacer blockPlacer;
        private int tryCount = 64;
        private int xSpread = 7;
        private int ySpread = 3;
        private int zSpread = 7;

        public Builder(BlockStateProvider stateProvider, BlockPlacer blockPlacer) {
            this.stateProvider = stateProvider;
            this.blockPlacer = blockPlacer;
        }

        public Builder func_227315_a_(int tryCount) {
            this.tryCount = tryCount;
            return this;
        }

        public BlockClusterFeatureConfig func_227322_d_() {
            return new BlockClusterFeatureConfig(this);
        }
    }
}
