// Stand-in for Minecraft's net.minecraft.util.registry.DynamicRegistries: the registries a world reads its biomes and features from.
package net.minecraft.util.registry;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.ForgeRegistries;

public class DynamicRegistries {
    private static final DynamicRegistries BUILTIN = new DynamicRegistries();

    private final Map<RegistryKey<?>, MutableRegistry<?>> registries = new HashMap<>();

    protected DynamicRegistries() {
        registries.put(Registry.field_239720_u_, new BiomeRegistry());
    }

    /** The registries every world shares here: the built-in ones. */
    public static DynamicRegistries func_239770_b_() {
        return BUILTIN;
    }

    @SuppressWarnings("unchecked")
    public <E> MutableRegistry<E> func_243612_b(RegistryKey<? extends Registry<E>> key) {
        MutableRegistry<?> registry = registries.get(key);
        if (registry == null) {
            throw new IllegalStateException("Missing registry: " + key);
        }
        return (MutableRegistry<E>) registry;
    }

    /**
     * The biomes by id: a biome's id is the name it was registered under (in Forge's biome
     * registry or by hand); a biome without one has no id.
     */
    private static final class BiomeRegistry extends MutableRegistry<Biome> {
        BiomeRegistry() {
            super(Registry.field_239720_u_);
        }

        @Override
        public void register(ResourceLocation name, Biome value) {
            value.setRegistryName(name);
            ForgeRegistries.BIOMES.register(value);
        }

        @Nullable
        @Override
        public ResourceLocation func_177774_c(Biome value) {
            return value.getRegistryName();
        }

        @Override
        public Set<ResourceLocation> func_148742_b() {
            return ForgeRegistries.BIOMES.getKeys();
        }

        @Nullable
        @Override
        public Biome func_82594_a(@Nullable ResourceLocation name) {
            return name == null ? null : ForgeRegistries.BIOMES.getValue(name);
        }
    }
}
