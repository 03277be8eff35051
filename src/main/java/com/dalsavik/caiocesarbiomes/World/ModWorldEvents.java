/*
 * Subscribes to Forge's biome loading event and hands each loading biome's event, in turn, to the
 * mod's plant, tree and ore generation helpers.
 */
package com.dalsavik.caiocesarbiomes.World;

import com.dalsavik.caiocesarbiomes.World.worldgen.gen.ModOreGeneration;
import com.dalsavik.caiocesarbiomes.World.worldgen.gen.ModPlantGeneration;
import com.dalsavik.caiocesarbiomes.World.worldgen.gen.ModTreeGeneration;

import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Without a bus argument, this annotation registers the static handler on the Forge bus, where
 * biome loading events are posted.
 */
@Mod.EventBusSubscriber(modid = "caiocesarbiomes")
public class ModWorldEvents
{
    @SubscribeEvent
    public static void biomeLoadingEvent(final BiomeLoadingEvent event)
    {
        ModPlantGeneration.generatePlants(event);
        ModTreeGeneration.generateTrees(event);
        ModOreGeneration.generateOres(event);
    }
}
