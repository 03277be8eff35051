// Stand-in for Minecraft's net.minecraft.block.trees.Tree: the tree a sapling grows.
package net.minecraft.block.trees;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;

public abstract class Tree {
    /** The tree feature to grow; largeHive tells whether flowers stand near (never looked for here). */
    @Nullable
    protected abstract ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive);

    /**
     * Takes the sapling away and grows the tree feature from its position; puts the sapling back
     * when the tree does not grow. (The game's chunk generator argument is left out here.)
     */
    public boolean func_230339_a_(ServerWorld world, BlockPos pos, BlockState state, Random random) {
        ConfiguredFeature<BaseTreeFeatureConfig, ?> feature = this.func_225546_b_(random, false);
        if (feature == null) {
            return false;
        }
        world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 4);
        if (feature.func_242765_a(world, random, pos)) {
            return true;
        }
        world.func_180501_a(pos, state, 4);
        return false;
    }
}
