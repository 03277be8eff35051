// Stand-in for Minecraft's net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

/**
 * Extends Goal directly; Minecraft's extends RandomWalkingGoal.
 */
public class WaterAvoidingRandomWalkingGoal extends Goal {
    protected final CreatureEntity creature;
    protected final double speed;

    public WaterAvoidingRandomWalkingGoal(CreatureEntity creature, double speed) {
        this.creature = creature;
        this.speed = speed;
    }
}
