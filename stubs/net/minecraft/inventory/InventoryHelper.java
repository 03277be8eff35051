// Stand-in for Minecraft's net.minecraft.inventory.InventoryHelper: drops stacks into the world.
package net.minecraft.inventory;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class InventoryHelper {
    /** Drops the whole stack as one item entity at the middle of the block whose corner is given. */
    public static void func_180173_a(World world, double x, double y, double z, ItemStack stack) {
        if (!stack.func_190926_b()) {
            world.func_217376_c(new ItemEntity(world, x + 0.5, y + 0.5, z + 0.5, stack.func_77946_l()));
            stack.func_190920_e(0);
        }
    }
}
