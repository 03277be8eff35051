// Stand-in for Minecraft's net.minecraft.state.properties.DoubleBlockHalf: the upper or lower block of a two-block plant.
package net.minecraft.state.properties;

public enum DoubleBlockHalf {
    UPPER, LOWER
}
