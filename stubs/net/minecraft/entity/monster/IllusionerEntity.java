// Stand-in for Minecraft's net.minecraft.entity.monster.IllusionerEntity.
package net.minecraft.entity.monster;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * Minecraft's extends SpellcastingIllagerEntity, not CreatureEntity.
 */
public class IllusionerEntity extends CreatureEntity {
    public IllusionerEntity(EntityType<? extends IllusionerEntity> type, World world) {
        super(type, world);
    }
}
