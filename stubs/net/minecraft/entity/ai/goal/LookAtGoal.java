// Stand-in for Minecraft's net.minecraft.entity.ai.goal.LookAtGoal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

/**
 * Unlike Minecraft, this sets no look chance or mutex flags.
 */
public class LookAtGoal extends Goal {
    protected final MobEntity entity;
    protected final Class<? extends LivingEntity> watchedClass;
    protected final float maxDistance;

    public LookAtGoal(MobEntity entity, Class<? extends LivingEntity> watchTargetClass, float maxDistance) {
        this.entity = entity;
        this.watchedClass = watchTargetClass;
        this.maxDistance = maxDistance;
    }
}
