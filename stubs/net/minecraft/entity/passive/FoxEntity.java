// Stand-in for Minecraft's net.minecraft.entity.passive.FoxEntity.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

/**
 * Minecraft's extends AnimalEntity; this skips MobEntity entirely.
 */
public class FoxEntity extends LivingEntity {
    public FoxEntity(EntityType<? extends FoxEntity> type, World world) {
        super(type, world);
    }
}
