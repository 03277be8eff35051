// Stand-in for Minecraft's net.minecraft.entity.ai.attributes.RangedAttribute: an attribute kept within bounds.
package net.minecraft.entity.ai.attributes;

public class RangedAttribute extends Attribute {
    private final double minimumValue;
    private final double maximumValue;

    /**
     * Bounds go unchecked here, unlike Minecraft, which throws for crossed bounds or an
     * out-of-range default.
     */
    public RangedAttribute(String translationKey, double defaultValue, double minimumValue, double maximumValue) {
        super(translationKey, defaultValue);
        this.minimumValue = minimumValue;
        this.maximumValue = maximumValue;
    }

    @Override
    public double func_111109_a(double value) {
        return Math.max(minimumValue, Math.min(maximumValue, value));
    }
}
