// Stand-in for Minecraft's net.minecraft.util.registry.SimpleRegistry: entries by id, in order.
package net.minecraft.util.registry;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;

public class SimpleRegistry<T> extends MutableRegistry<T> {
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> keys = new IdentityHashMap<>();

    public SimpleRegistry(RegistryKey<? extends Registry<T>> key) {
        super(key);
    }

    @Override
    public void register(ResourceLocation name, T value) {
        if (entries.containsKey(name)) {
            throw new IllegalStateException("Duplicate id " + name + " in " + this);
        }
        entries.put(name, value);
        keys.put(value, name);
    }

    @Override
    public Set<ResourceLocation> func_148742_b() {
        return Collections.unmodifiableSet(entries.keySet());
    }

    @Nullable
    @Override
    public ResourceLocation func_177774_c(T value) {
        return keys.get(value);
    }

    @Nullable
    @Override
    public T func_82594_a(@Nullable ResourceLocation name) {
        return entries.get(name);
    }
}
