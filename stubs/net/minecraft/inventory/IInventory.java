// Stand-in for Minecraft's net.minecraft.inventory.IInventory: slots holding item stacks.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory {
    ItemStack func_70301_a(int index);
}
