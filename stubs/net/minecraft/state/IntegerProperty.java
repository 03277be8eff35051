// Stand-in for Minecraft's net.minecraft.state.IntegerProperty.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IntegerProperty extends Property<Integer> {
    private final List<Integer> values = new ArrayList<>();

    protected IntegerProperty(String name, int min, int max) {
        super(name, Integer.class);
        // Unlike Minecraft, this allows a negative min and a max not above min.
        for (int i = min; i <= max; i++) {
            values.add(i);
        }
    }

    public static IntegerProperty func_177719_a(String name, int min, int max) {
        return new IntegerProperty(name, min, max);
    }

    @Override
    public Collection<Integer> func_177700_c() {
        return values;
    }
}
