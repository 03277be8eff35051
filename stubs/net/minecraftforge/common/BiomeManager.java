// Stand-in for Forge's net.minecraftforge.common.BiomeManager: the biomes the overworld picks from, by climate type, with weights.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.biome.Biome;

public class BiomeManager {
    private static final Map<BiomeType, List<BiomeEntry>> BIOMES = new EnumMap<>(BiomeType.class);

    /** Adds the biome to the overworld's choices for that climate type. */
    public static void addBiome(BiomeType type, BiomeEntry entry) {
        BIOMES.computeIfAbsent(type, t -> new ArrayList<>()).add(entry);
    }

    /** The entries added for the type, in order (the vanilla ones are not modelled here). */
    public static List<BiomeEntry> getBiomes(BiomeType type) {
        return Collections.unmodifiableList(new ArrayList<>(BIOMES.getOrDefault(type, Collections.emptyList())));
    }

    public enum BiomeType {
        DESERT, DESERT_LEGACY, WARM, COOL, ICY
    }

    public static class BiomeEntry {
        private final RegistryKey<Biome> key;
        private final int weight;

        public BiomeEntry(RegistryKey<Biome> key, int weight) {
            this.key = key;
            this.weight = weight;
        }

        public RegistryKey<Biome> getKey() {
            return key;
        }

        /** Stand-in only: the entry's weight against the other biomes of its type. */
        public int getWeight() {
            return weight;
        }
    }
}
