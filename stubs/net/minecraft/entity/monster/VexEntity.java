// Stand-in for Minecraft's net.minecraft.entity.monster.VexEntity.
package net.minecraft.entity.monster;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * Skips MonsterEntity, which Minecraft's vex extends.
 */
public class VexEntity extends CreatureEntity {
    public VexEntity(EntityType<? extends VexEntity> type, World world) {
        super(type, world);
    }
}
