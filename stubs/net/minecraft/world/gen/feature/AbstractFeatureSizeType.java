// Stand-in for Minecraft's net.minecraft.world.gen.feature.AbstractFeatureSizeType: the free space a tree needs around its trunk.
package net.minecraft.world.gen.feature;

public abstract class AbstractFeatureSizeType {
    /** How far around the trunk must be free at height y of a tree this tall. */
    public abstract int func_230369_a_(int height, int y);
}
