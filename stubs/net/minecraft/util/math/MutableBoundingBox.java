// Stand-in for Minecraft's net.minecraft.util.math.MutableBoundingBox: the box world generation writes in, grown to take each placed block.
package net.minecraft.util.math;

public class MutableBoundingBox {
    public int field_78897_a = Integer.MAX_VALUE;
    public int field_78895_b = Integer.MAX_VALUE;
    public int field_78896_c = Integer.MAX_VALUE;
    public int field_78893_d = Integer.MIN_VALUE;
    public int field_78894_e = Integer.MIN_VALUE;
    public int field_78892_f = Integer.MIN_VALUE;

    private MutableBoundingBox() {
    }

    /** The box from one corner to the other. */
    public MutableBoundingBox(BlockPos first, BlockPos second) {
        field_78897_a = Math.min(first.func_177958_n(), second.func_177958_n());
        field_78895_b = Math.min(first.func_177956_o(), second.func_177956_o());
        field_78896_c = Math.min(first.func_177952_p(), second.func_177952_p());
        field_78893_d = Math.max(first.func_177958_n(), second.func_177958_n());
        field_78894_e = Math.max(first.func_177956_o(), second.func_177956_o());
        field_78892_f = Math.max(first.func_177952_p(), second.func_177952_p());
    }

    /** An empty box, which the first expansion sets. */
    public static MutableBoundingBox func_78887_a() {
        return new MutableBoundingBox();
    }

    /** Grows this box to hold the other. */
    public void func_78888_b(MutableBoundingBox other) {
        field_78897_a = Math.min(field_78897_a, other.field_78897_a);
        field_78895_b = Math.min(field_78895_b, other.field_78895_b);
        field_78896_c = Math.min(field_78896_c, other.field_78896_c);
        field_78893_d = Math.max(field_78893_d, other.field_78893_d);
        field_78894_e = Math.max(field_78894_e, other.field_78894_e);
        field_78892_f = Math.max(field_78892_f, other.field_78892_f);
    }
}
