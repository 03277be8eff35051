// Stand-in for Minecraft's net.minecraft.entity.player.ServerPlayerEntity.
package net.minecraft.entity.player;

import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity {
    /**
     * Minecraft's constructor also takes the server, profile and interaction manager.
     */
    public ServerPlayerEntity(World world) {
        super(world);
    }
}
