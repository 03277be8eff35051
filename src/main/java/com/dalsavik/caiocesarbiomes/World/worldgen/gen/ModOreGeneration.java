package com.dalsavik.caiocesarbiomes.World.worldgen.gen;

import net.minecraftforge.event.world.BiomeLoadingEvent;

/**
 * The ore step of ModWorldEvents. The mod has no ore blocks, so no biome gets an ore feature.
 */
public class ModOreGeneration {

    public static void generateOres(final BiomeLoadingEvent event) {
    }
}
