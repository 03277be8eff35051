// Stand-in for Minecraft's net.minecraft.stats.Stat: a statistic about one value.
package net.minecraft.stats;

public class Stat<T> {
    private final StatType<T> type;
    private final T value;

    public Stat(StatType<T> type, T value) {
        this.type = type;
        this.value = value;
    }

    public StatType<T> func_197921_a() {
        return type;
    }

    public T func_197920_b() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        // Field equality stands in for Minecraft's one cached Stat per value.
        return o instanceof Stat && ((Stat<?>) o).type == type && ((Stat<?>) o).value == value;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(type) * 31 + System.identityHashCode(value);
    }
}
