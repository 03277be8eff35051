// Stand-in for Forge's net.minecraftforge.common.IForgeShearable: marks what shears can cut.
package net.minecraftforge.common;

public interface IForgeShearable {
}
