// Stand-in for Minecraft's net.minecraft.entity.monster.HuskEntity.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * Unlike Minecraft's husk, no zombie behaviour is overridden here: sounds, sun burning and hunger
 * on hit stay as the zombie stub has them.
 */
public class HuskEntity extends ZombieEntity {
    public HuskEntity(EntityType<? extends HuskEntity> type, World world) {
        super(type, world);
    }
}
