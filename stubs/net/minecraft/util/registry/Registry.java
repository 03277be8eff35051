// Stand-in for Minecraft's net.minecraft.util.registry.Registry: the game's own registries, entries by id.
package net.minecraft.util.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.util.ResourceLocation;

public class Registry<T> {
    public static final Registry<IRecipeType<?>> field_218367_H = new Registry<>();

    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    public static <V, T extends V> T func_218322_a(Registry<V> registry, ResourceLocation id, T value) {
        if (registry.entries.containsKey(id)) {
            throw new IllegalStateException("Duplicate id " + id);
        }
        registry.entries.put(id, value);
        return value;
    }

    public Optional<T> func_241873_b(ResourceLocation id) {
        return Optional.ofNullable(entries.get(id));
    }
}
