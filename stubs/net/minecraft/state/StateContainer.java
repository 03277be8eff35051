// Stand-in for Minecraft's net.minecraft.state.StateContainer: one shared state per combination of values.
package net.minecraft.state;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;

public class StateContainer<O, S> {
    private final Block owner;
    private final Map<String, Property<?>> properties;
    private final Map<Map<Property<?>, Comparable<?>>, BlockState> states = new HashMap<>();
    private final BlockState base;

    private StateContainer(Block owner, Map<String, Property<?>> properties) {
        this.owner = owner;
        this.properties = properties;
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (Property<?> property : properties.values()) {
            values.put(property, property.func_177700_c().iterator().next());
        }
        this.base = stateFor(values);
    }

    /** Stand-in only: the shared state with these values. */
    public BlockState stateFor(Map<Property<?>, Comparable<?>> values) {
        Map<Property<?>, Comparable<?>> key = Collections.unmodifiableMap(new LinkedHashMap<>(values));
        // Builds each state on first request, and keeps the properties in the order they were
        // added. Minecraft builds every combination up front and sorts the properties by name.
        return states.computeIfAbsent(key, k -> new BlockState(owner, k));
    }

    public BlockState func_177621_b() {
        return base;
    }

    public Block func_177622_c() {
        return owner;
    }

    public Collection<Property<?>> func_177623_d() {
        return Collections.unmodifiableCollection(properties.values());
    }

    public Property<?> func_185920_a(String name) {
        return properties.get(name);
    }

    public static class Builder<O, S> {
        private final Block owner;
        private final Map<String, Property<?>> properties = new LinkedHashMap<>();

        public Builder(Block owner) {
            this.owner = owner;
        }

        public Builder<O, S> func_206894_a(Property<?>... added) {
            for (Property<?> property : added) {
                // Only duplicates are rejected here, while Minecraft also rejects bad names and
                // properties with fewer than two values.
                if (properties.containsKey(property.func_177701_a())) {
                    throw new IllegalArgumentException("Duplicate property " + property + " on " + owner);
                }
                properties.put(property.func_177701_a(), property);
            }
            return this;
        }

        /** Stand-in only: builds the container. */
        public StateContainer<Block, BlockState> build() {
            return new StateContainer<>(owner, properties);
        }
    }

}
