// Stand-in for Minecraft's net.minecraft.util.registry.Registry: the game's own registries, entries by id.
package net.minecraft.util.registry;

import java.util.Optional;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;

public abstract class Registry<T> {
    public static final RegistryKey<Registry<Biome>> field_239720_u_ = RegistryKey.func_240904_a_(new ResourceLocation("worldgen/biome"));
    public static final Registry<IRecipeType<?>> field_218367_H = new SimpleRegistry<>(RegistryKey.func_240904_a_(new ResourceLocation("recipe_type")));

    private final RegistryKey<? extends Registry<T>> key;

    protected Registry(RegistryKey<? extends Registry<T>> key) {
        this.key = key;
    }

    /** The id the value stands under, or null when it stands in no entry. */
    @Nullable
    public abstract ResourceLocation func_177774_c(T value);

    @Nullable
    public abstract T func_82594_a(@Nullable ResourceLocation name);

    public abstract Set<ResourceLocation> func_148742_b();

    public Optional<T> func_241873_b(ResourceLocation id) {
        return Optional.ofNullable(func_82594_a(id));
    }

    /** Adds the value under the id; an id is taken once. */
    public static <V, T extends V> T func_218322_a(Registry<V> registry, ResourceLocation id, T value) {
        ((MutableRegistry<V>) registry).register(id, value);
        return value;
    }

    @Override
    public String toString() {
        return "Registry[" + key.func_240901_a_() + "]";
    }
}
