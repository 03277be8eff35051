// Stand-in for Forge's net.minecraftforge.common.IForgeShearable: marks a block that shears can harvest.
package net.minecraftforge.common;

public interface IForgeShearable {
}
