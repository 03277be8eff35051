// Stand-in for Minecraft's net.minecraft.item.SpawnEggItem: an egg naming the entity type it spawns.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;

public class SpawnEggItem extends Item {
    @Nullable
    private final EntityType<?> typeIn;
    private final int primaryColor;
    private final int secondaryColor;

    public SpawnEggItem(@Nullable EntityType<?> typeIn, int primaryColor, int secondaryColor, Item.Properties builder) {
        super(builder);
        this.typeIn = typeIn;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }

    /** The type this egg spawns. */
    public EntityType<?> func_208076_b(@Nullable CompoundNBT nbt) {
        return typeIn;
    }
}
