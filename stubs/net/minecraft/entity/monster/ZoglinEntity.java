// Stand-in for Minecraft's net.minecraft.entity.monster.ZoglinEntity.
package net.minecraft.entity.monster;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * Skips MonsterEntity, which Minecraft's zoglin extends.
 */
public class ZoglinEntity extends CreatureEntity {
    public ZoglinEntity(EntityType<? extends ZoglinEntity> type, World world) {
        super(type, world);
    }
}
