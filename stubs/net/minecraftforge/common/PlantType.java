// Stand-in for Forge's net.minecraftforge.common.PlantType: a named kind of plant, one instance per name.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

public final class PlantType {
    private static final Map<String, PlantType> TYPES = new HashMap<>();

    public static final PlantType PLAINS = get("plains");
    public static final PlantType DESERT = get("desert");
    public static final PlantType BEACH = get("beach");
    public static final PlantType CROP = get("crop");

    private final String name;

    private PlantType(String name) {
        this.name = name;
    }

    /**
     * Any name is accepted here; Forge's version throws IllegalArgumentException for a name with
     * characters other than a to z and underscore.
     */
    public static synchronized PlantType get(String name) {
        return TYPES.computeIfAbsent(name, PlantType::new);
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
