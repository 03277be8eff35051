// Stand-in for Minecraft's net.minecraft.entity.monster.EvokerEntity.
package net.minecraft.entity.monster;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * Minecraft's extends SpellcastingIllagerEntity, not CreatureEntity.
 */
public class EvokerEntity extends CreatureEntity {
    public EvokerEntity(EntityType<? extends EvokerEntity> type, World world) {
        super(type, world);
    }
}
