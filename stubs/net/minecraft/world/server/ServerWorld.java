// Stand-in for Minecraft's net.minecraft.world.server.ServerWorld: the server-side world.
package net.minecraft.world.server;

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
}
