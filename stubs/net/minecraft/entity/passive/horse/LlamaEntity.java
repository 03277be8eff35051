// Stand-in for Minecraft's net.minecraft.entity.passive.horse.LlamaEntity.
package net.minecraft.entity.passive.horse;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * Minecraft's extends AbstractChestedHorseEntity, not CreatureEntity.
 */
public class LlamaEntity extends CreatureEntity {
    public LlamaEntity(EntityType<? extends LlamaEntity> type, World world) {
        super(type, world);
    }
}
