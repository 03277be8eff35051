// Stand-in for Minecraft's net.minecraft.util.DamageSource: what hurt an entity.
package net.minecraft.util;

public class DamageSource {
    private final String damageType;

    public DamageSource(String damageType) {
        this.damageType = damageType;
    }
}
