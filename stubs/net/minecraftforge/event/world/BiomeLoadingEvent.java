// Stand-in for Forge's net.minecraftforge.event.world.BiomeLoadingEvent: posted on the Forge bus for each biome as it loads, so its generation can be changed.
package net.minecraftforge.event.world;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.eventbus.api.Event;

public class BiomeLoadingEvent extends Event {
    private final ResourceLocation name;
    private final BiomeGenerationSettingsBuilder gen;

    public BiomeLoadingEvent(ResourceLocation name, BiomeGenerationSettingsBuilder gen) {
        this.name = name;
        this.gen = gen;
    }

    /** The biome's registry id. */
    public ResourceLocation getName() {
        return name;
    }

    public BiomeGenerationSettingsBuilder getGeneration() {
        return gen;
    }
}
