// Stand-in for Minecraft's net.minecraft.entity.monster.PillagerEntity.
package net.minecraft.entity.monster;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * Minecraft's extends AbstractIllagerEntity, not CreatureEntity.
 */
public class PillagerEntity extends CreatureEntity {
    public PillagerEntity(EntityType<? extends PillagerEntity> type, World world) {
        super(type, world);
    }
}
