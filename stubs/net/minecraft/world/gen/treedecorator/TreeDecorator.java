// Stand-in for Minecraft's net.minecraft.world.gen.treedecorator.TreeDecorator: adds blocks to a grown tree.
package net.minecraft.world.gen.treedecorator;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;

public abstract class TreeDecorator {
    protected abstract TreeDecoratorType<?> func_230380_a_();

    /**
     * Decorates a tree just placed: its log positions and its leaf positions, each lowest first;
     * the positions it places go into placed.
     */
    public abstract void func_225576_a_(ISeedReader world, Random rand, List<BlockPos> trunkPositions, List<BlockPos> leavesPositions, Set<BlockPos> placed, MutableBoundingBox boundingBox);
}
