// Stand-in for Minecraft's net.minecraft.entity.ai.attributes.Attribute: a named value with a default.
package net.minecraft.entity.ai.attributes;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Attribute extends ForgeRegistryEntry<Attribute> {
    private final double defaultValue;
    private final String translationKey;

    protected Attribute(String translationKey, double defaultValue) {
        this.translationKey = translationKey;
        this.defaultValue = defaultValue;
    }

    public double func_111110_b() {
        return defaultValue;
    }

    /** The value as this attribute allows it. */
    public double func_111109_a(double value) {
        return value;
    }
}
