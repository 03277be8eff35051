// Stand-in for Minecraft's net.minecraft.client.world.ClientWorld: the client-side world.
package net.minecraft.client.world;

import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;

public class ClientWorld extends World {
    public ClientWorld(Biome defaultBiome) {
        super(true, defaultBiome);
    }
}
