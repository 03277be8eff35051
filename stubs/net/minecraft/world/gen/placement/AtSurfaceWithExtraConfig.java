// Stand-in for Minecraft's net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig: a count, and a chance of some more.
package net.minecraft.world.gen.placement;

public class AtSurfaceWithExtraConfig implements IPlacementConfig {
    final int count;
    final float extraChance;
    final int extraCount;

    /** count spots, plus extraCount more when a roll comes under extraChance. */
    public AtSurfaceWithExtraConfig(int count, float extraChance, int extraCount) {
        this.count = count;
        this.extraChance = extraChance;
        this.extraCount = extraCount;
    }
}
