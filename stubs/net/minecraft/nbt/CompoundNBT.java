// Stand-in for Minecraft's net.minecraft.nbt.CompoundNBT: named values of an entity's saved data.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT {
    private final Map<String, Object> values = new HashMap<>();

    public void func_74768_a(String key, int value) {
        values.put(key, value);
    }

    /** The int under the key, or 0 when there is none. */
    public int func_74762_e(String key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    /** Whether a value of the type stands under the key; type 3 is an int, 99 any number. */
    public boolean func_150297_b(String key, int type) {
        return values.get(key) instanceof Integer && (type == 3 || type == 99);
    }
}
