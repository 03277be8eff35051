// Stand-in for Minecraft's net.minecraft.entity.ai.goal.PanicGoal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

/**
 * Sets no MOVE flag, unlike Minecraft.
 */
public class PanicGoal extends Goal {
    protected final CreatureEntity creature;
    protected final double speed;

    public PanicGoal(CreatureEntity creature, double speed) {
        this.creature = creature;
        this.speed = speed;
    }
}
