// Stand-in for Minecraft's net.minecraft.util.registry.MutableRegistry: a registry entries can be added to.
package net.minecraft.util.registry;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;

public abstract class MutableRegistry<T> extends Registry<T> {
    protected MutableRegistry(RegistryKey<? extends Registry<T>> key) {
        super(key);
    }

    /** Stand-in only: adds the value under the id; an id is taken once. */
    public abstract void register(ResourceLocation name, T value);
}
