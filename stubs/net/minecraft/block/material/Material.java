// Stand-in for Minecraft's net.minecraft.block.material.Material: whether a material is solid, blocks movement, is liquid or replaceable.
package net.minecraft.block.material;

public final class Material {
    public static final Material field_151579_a = new Material(false, false, false, true);
    public static final Material field_151584_j = new Material(true, true, false, false);
    public static final Material field_151585_k = new Material(false, false, false, false);
    public static final Material field_151577_b = new Material(true, true, false, false);
    public static final Material field_151578_c = new Material(true, true, false, false);
    public static final Material field_151576_e = new Material(true, true, false, false);
    public static final Material field_151575_d = new Material(true, true, false, false);
    public static final Material field_151595_p = new Material(true, true, false, false);
    public static final Material field_151573_f = new Material(true, true, false, false);
    public static final Material field_151586_h = new Material(false, false, true, true);
    public static final Material field_151582_l = new Material(false, false, false, true);
    public static final Material field_151594_q = new Material(false, false, false, false);
    public static final Material field_151592_s = new Material(true, true, false, false);

    private final boolean solid;
    private final boolean blocksMovement;
    private final boolean liquid;
    private final boolean replaceable;

    /**
     * Only four flags here; the game's Material also takes a colour, a push reaction, flammability
     * and opacity.
     */
    public Material(boolean solid, boolean blocksMovement, boolean liquid, boolean replaceable) {
        this.solid = solid;
        this.blocksMovement = blocksMovement;
        this.liquid = liquid;
        this.replaceable = replaceable;
    }

    public boolean func_76220_a() {
        return solid;
    }

    public boolean func_76230_c() {
        return blocksMovement;
    }

    public boolean func_76224_d() {
        return liquid;
    }

    public boolean func_76222_j() {
        return replaceable;
    }
}
