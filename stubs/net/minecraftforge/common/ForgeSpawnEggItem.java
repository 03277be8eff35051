// Stand-in for Forge's net.minecraftforge.common.ForgeSpawnEggItem: a spawn egg whose type is looked up when needed.
package net.minecraftforge.common;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;

public class ForgeSpawnEggItem extends SpawnEggItem {
    private final Supplier<? extends EntityType<? extends MobEntity>> typeSupplier;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends MobEntity>> type, int backgroundColor, int highlightColor, Item.Properties props) {
        super(null, backgroundColor, highlightColor, props);
        this.typeSupplier = type;
    }

    /**
     * The tag is ignored here; Forge's version first takes an entity id from the tag's EntityTag
     * and falls back to the supplier only when there is none.
     */
    @Override
    public EntityType<?> func_208076_b(@Nullable CompoundNBT nbt) {
        return typeSupplier.get();
    }
}
