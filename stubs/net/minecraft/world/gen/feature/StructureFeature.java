// Stand-in for Minecraft's net.minecraft.world.gen.feature.StructureFeature: a configured structure a biome may start (no structures are built here).
package net.minecraft.world.gen.feature;

public class StructureFeature<FC, F> {
}
