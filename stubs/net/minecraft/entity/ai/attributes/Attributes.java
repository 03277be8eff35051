// Stand-in for Minecraft's net.minecraft.entity.ai.attributes.Attributes: the vanilla attributes the mod names, under their vanilla ids.
package net.minecraft.entity.ai.attributes;

import net.minecraftforge.registries.ForgeRegistries;

/**
 * This stub declares only three of the game's attributes; attack damage and others are absent.
 */
public class Attributes {
    public static final Attribute field_233818_a_ = register("generic.max_health",
            new RangedAttribute("attribute.name.generic.max_health", 20.0D, 1.0D, 1024.0D));
    public static final Attribute field_233819_b_ = register("generic.follow_range",
            new RangedAttribute("attribute.name.generic.follow_range", 32.0D, 0.0D, 2048.0D));
    public static final Attribute field_233821_d_ = register("generic.movement_speed",
            new RangedAttribute("attribute.name.generic.movement_speed", 0.7D, 0.0D, 1024.0D));

    private static Attribute register(String id, Attribute attribute) {
        attribute.setRegistryName(id);
        ForgeRegistries.ATTRIBUTES.register(attribute);
        return attribute;
    }
}
