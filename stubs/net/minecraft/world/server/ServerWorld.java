// Stand-in for Minecraft's net.minecraft.world.server.ServerWorld: the server-side world.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;

public class ServerWorld extends World implements ISeedReader {
    public ServerWorld(Biome defaultBiome) {
        super(false, defaultBiome);
    }

    public void func_241114_a_(long time) {
        this.dayTime = time;
    }

    /** One of the world's living players, picked with the world's random, or null when it has none. */
    @Nullable
    public ServerPlayerEntity func_217472_l_() {
        List<ServerPlayerEntity> players = new ArrayList<>();
        for (Entity entity : getEntities()) {
            if (entity instanceof ServerPlayerEntity) {
                players.add((ServerPlayerEntity) entity);
            }
        }
        return players.isEmpty() ? null : players.get(field_73012_v.nextInt(players.size()));
    }
}
