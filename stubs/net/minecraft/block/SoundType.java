// Stand-in for Minecraft's net.minecraft.block.SoundType (no sounds are played here).
package net.minecraft.block;

public class SoundType {
    public static final SoundType field_185848_a = new SoundType("wood");
    public static final SoundType field_185849_b = new SoundType("ground");
    public static final SoundType field_185850_c = new SoundType("plant");
    public static final SoundType field_185851_d = new SoundType("stone");
    public static final SoundType field_211382_m = new SoundType("wet_grass");
    public static final SoundType field_235601_w_ = new SoundType("vines");

    private final String name;

    /**
     * Only a name here, unlike the game's volume, pitch and sound events.
     */
    public SoundType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
