// Stand-in for Forge's net.minecraftforge.common.ToolType: the kind of tool that harvests a block.
package net.minecraftforge.common;

public final class ToolType {
    public static final ToolType AXE = new ToolType("axe");
    public static final ToolType HOE = new ToolType("hoe");

    private final String name;

    private ToolType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
