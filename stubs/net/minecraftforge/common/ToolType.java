// Stand-in for Forge's net.minecraftforge.common.ToolType: a named kind of harvesting tool, one instance per name.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

public final class ToolType {
    private static final Map<String, ToolType> TYPES = new HashMap<>();

    public static final ToolType AXE = get("axe");
    public static final ToolType HOE = get("hoe");

    private final String name;

    private ToolType(String name) {
        this.name = name;
    }

    public static synchronized ToolType get(String name) {
        return TYPES.computeIfAbsent(name, ToolType::new);
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
