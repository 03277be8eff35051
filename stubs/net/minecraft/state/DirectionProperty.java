// Stand-in for Minecraft's net.minecraft.state.DirectionProperty.
package net.minecraft.state;

import java.util.Arrays;
import java.util.Collection;

import net.minecraft.util.Direction;

public class DirectionProperty extends EnumProperty<Direction> {
    protected DirectionProperty(String name, Collection<Direction> values) {
        super(name, Direction.class, values);
    }

    public static DirectionProperty func_196962_a(String name, Direction... values) {
        return new DirectionProperty(name, Arrays.asList(values));
    }
}
