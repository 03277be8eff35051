// Stand-in for Minecraft's net.minecraft.world.gen.feature.BaseTreeFeatureConfig: the blocks, shapes and decorators of a tree.
package net.minecraft.world.gen.feature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;
import net.minecraft.world.gen.foliageplacer.FoliagePlacer;
import net.minecraft.world.gen.treedecorator.TreeDecorator;
import net.minecraft.world.gen.trunkplacer.AbstractTrunkPlacer;

/**
 * The game's config also carries the maximum water depth, whether vines are ignored and the
 * heightmap a tree stands on, with builder setters for them; this stub carries none of them.
 */
public class BaseTreeFeatureConfig implements IFeatureConfig {
    public final BlockStateProvider field_227368_m_;
    public final BlockStateProvider field_227369_n_;
    public final List<TreeDecorator> field_227370_o_;
    public final FoliagePlacer field_236677_f_;
    public final AbstractTrunkPlacer field_236678_g_;
    public final AbstractFeatureSizeType field_236679_h_;

    private BaseTreeFeatureConfig(Builder builder) {
        this.field_227368_m_ = builder.trunkProvider;
        this.field_227369_n_ = builder.leavesProvider;
        this.field_227370_o_ = Collections.unmodifiableList(new ArrayList<>(builder.decorators));
        this.field_236677_f_ = builder.foliagePlacer;
        this.field_236678_g_ = builder.trunkPlacer;
        this.field_236679_h_ = builder.minimumSize;
    }

    public static class Builder {
        private final BlockStateProvider trunkProvider;
        private final BlockStateProvider leavesProvider;
        private final FoliagePlacer foliagePlacer;
        private final AbstractTrunkPlacer trunkPlacer;
        private final AbstractFeatureSizeType minimumSize;
        private List<TreeDecorator> decorators = Collections.emptyList();

        public Builder(BlockStateProvider trunkProvider, BlockStateProvider leavesProvider, FoliagePlacer foliagePlacer, AbstractTrunkPlacer trunkPlacer, AbstractFeatureSizeType minimumSize) {
            this.trunkProvider = trunkProvider;
            this.leavesProvider = leavesProvider;
            this.foliagePlacer = foliagePlacer;
            this.trunkPlacer = trunkPlacer;
            this.minimumSize = minimumSize;
        }

        public Builder func_236703_a_(List<TreeDecorator> decorators) {
            this.decorators = decorators;
            return this;
        }

        public BaseTreeFeatureConfig func_225568_b_() {
            return new BaseTreeFeatureConfig(this);
        }
    }
}
