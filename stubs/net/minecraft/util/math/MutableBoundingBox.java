// Stand-in for Minecraft's net.minecraft.util.math.MutableBoundingBox: the box world generation may write in (not bounded here).
package net.minecraft.util.math;

public class MutableBoundingBox {
    public static MutableBoundingBox func_78887_a() {
        return new MutableBoundingBox();
    }
}
