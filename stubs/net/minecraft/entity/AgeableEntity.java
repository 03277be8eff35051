// Stand-in for Minecraft's net.minecraft.entity.AgeableEntity.
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public abstract class AgeableEntity extends CreatureEntity {
    protected AgeableEntity(EntityType<? extends AgeableEntity> type, World world) {
        super(type, world);
    }

    /** The child this entity has with a mate, if any. */
    @Nullable
    public abstract AgeableEntity func_241840_a(ServerWorld world, AgeableEntity mate);
}
