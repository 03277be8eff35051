// Stand-in for Minecraft's net.minecraft.util.RegistryKey: an entry's id together with the id of its registry.
package net.minecraft.util;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.util.registry.Registry;

public class RegistryKey<T> {
    private static final Map<String, RegistryKey<?>> KEYS = new ConcurrentHashMap<>();
    private static final ResourceLocation ROOT = new ResourceLocation("root");

    private final ResourceLocation registryName;
    private final ResourceLocation location;

    private RegistryKey(ResourceLocation registryName, ResourceLocation location) {
        this.registryName = registryName;
        this.location = location;
    }

    public static <T> RegistryKey<T> func_240903_a_(RegistryKey<? extends Registry<T>> registryKey, ResourceLocation location) {
        return intern(registryKey.location, location);
    }

    public static <T> RegistryKey<Registry<T>> func_240904_a_(ResourceLocation location) {
        return intern(ROOT, location);
    }

    /** One key per registry and id, as in the game, so keys compare by identity. */
    @SuppressWarnings("unchecked")
    private static <T> RegistryKey<T> intern(ResourceLocation registryName, ResourceLocation location) {
        return (RegistryKey<T>) KEYS.computeIfAbsent(registryName + " / " + location, name -> new RegistryKey<>(registryName, location));
    }

    public ResourceLocation func_240901_a_() {
        return location;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RegistryKey)) {
            return false;
        }
        RegistryKey<?> other = (RegistryKey<?>) o;
        return registryName.equals(other.registryName) && location.equals(other.location);
    }

    @Override
    public int hashCode() {
        return Objects.hash(registryName, location);
    }

    @Override
    public String toString() {
        return "ResourceKey[" + registryName + " / " + location + "]";
    }
}
