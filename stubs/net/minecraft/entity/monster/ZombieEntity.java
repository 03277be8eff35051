// Stand-in for Minecraft's net.minecraft.entity.monster.ZombieEntity.
package net.minecraft.entity.monster;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * Skips MonsterEntity, which Minecraft's zombie extends.
 */
public class ZombieEntity extends CreatureEntity {
    public ZombieEntity(EntityType<? extends ZombieEntity> type, World world) {
        super(type, world);
    }
}
