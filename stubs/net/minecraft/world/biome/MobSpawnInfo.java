// Stand-in for Minecraft's net.minecraft.world.biome.MobSpawnInfo: the creatures that spawn in a biome, by classification.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;

/**
 * Unlike the game's class, which answers the spawners of a classification, this stub gives no way
 * to read them back, and a classification given none has no entry.
 */
public class MobSpawnInfo {
    private final Map<EntityClassification, List<Spawners>> spawners;

    private MobSpawnInfo(Map<EntityClassification, List<Spawners>> spawners) {
        this.spawners = spawners;
    }

    public static class Spawners {
        private final EntityType<?> type;
        private final int weight;
        private final int minCount;
        private final int maxCount;

        /** One entry: the type, its weight against the others of its classification, and the group size range. */
        public Spawners(EntityType<?> type, int weight, int minCount, int maxCount) {
            this.type = type;
            this.weight = weight;
            this.minCount = minCount;
            this.maxCount = maxCount;
        }
    }

    public static class Builder {
        private final Map<EntityClassification, List<Spawners>> spawners = new EnumMap<>(EntityClassification.class);

        public Builder func_242575_a(EntityClassification classification, Spawners spawner) {
            spawners.computeIfAbsent(classification, c -> new ArrayList<>()).add(spawner);
            return this;
        }

        public MobSpawnInfo func_242577_b() {
            Map<EntityClassification, List<Spawners>> copy = new EnumMap<>(EntityClassification.class);
            spawners.forEach((classification, list) -> copy.put(classification, Collections.unmodifiableList(new ArrayList<>(list))));
            return new MobSpawnInfo(copy);
        }
    }
}
