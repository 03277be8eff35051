// Stand-in for Minecraft's net.minecraft.entity.ai.goal.LookRandomlyGoal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

/**
 * Sets no mutex flags, unlike Minecraft.
 */
public class LookRandomlyGoal extends Goal {
    private final MobEntity idleEntity;

    public LookRandomlyGoal(MobEntity entity) {
        this.idleEntity = entity;
    }
}
