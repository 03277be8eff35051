// Stand-in for Minecraft's net.minecraft.entity.item.ItemEntity: a stack lying in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
    private ItemStack stack;

    /**
     * Passes a null type and adds no random motion, unlike Minecraft's EntityType.ITEM and
     * scatter.
     */
    public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
        super(null, world);
        func_70107_b(x, y, z);
        this.stack = stack;
    }

    public ItemStack func_92059_d() {
        return stack;
    }

    public void func_92058_a(ItemStack stack) {
        this.stack = stack;
    }
}
