// Stand-in for Minecraft's net.minecraft.entity.passive.WolfEntity.
package net.minecraft.entity.passive;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * Minecraft's extends TameableEntity, not CreatureEntity.
 */
public class WolfEntity extends CreatureEntity {
    public WolfEntity(EntityType<? extends WolfEntity> type, World world) {
        super(type, world);
    }
}
