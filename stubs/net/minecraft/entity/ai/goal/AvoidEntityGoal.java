// Stand-in for Minecraft's net.minecraft.entity.ai.goal.AvoidEntityGoal: flee from one kind of entity.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    protected final CreatureEntity entity;
    protected final Class<T> classToAvoid;
    private final float avoidDistance;
    private final double farSpeed;
    private final double nearSpeed;

    public AvoidEntityGoal(CreatureEntity entity, Class<T> classToAvoid, float avoidDistance, double farSpeed, double nearSpeed) {
        this.entity = entity;
        this.classToAvoid = classToAvoid;
        this.avoidDistance = avoidDistance;
        this.farSpeed = farSpeed;
        this.nearSpeed = nearSpeed;
    }

    /** Stand-in only: the kind of entity fled from. */
    public Class<T> getClassToAvoid() {
        return classToAvoid;
    }

    /** Stand-in only: how near that entity must come to be fled from. */
    public float getAvoidDistance() {
        return avoidDistance;
    }
}
