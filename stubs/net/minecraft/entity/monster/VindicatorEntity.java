// Stand-in for Minecraft's net.minecraft.entity.monster.VindicatorEntity.
package net.minecraft.entity.monster;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * Minecraft's extends AbstractIllagerEntity, not CreatureEntity.
 */
public class VindicatorEntity extends CreatureEntity {
    public VindicatorEntity(EntityType<? extends VindicatorEntity> type, World world) {
        super(type, world);
    }
}
