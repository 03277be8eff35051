/*
 * Crafting ingredient that is kept after each craft, with wear added, rather than used up.
 */
package com.dalsavik.caiocesarbiomes.item.custom;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ButterItem extends Item {

    public ButterItem(Properties properties) {
        super(properties);
    }

    @Override
    public ItemStack getContainerItem(ItemStack itemStack) {
        ItemStack container = itemStack.func_77946_l();
        // The kept copy takes 6 points of damage per craft; once that breaks it, nothing is
        // returned.
        if (container.func_96631_a(6, field_77697_d, null)) {
            return ItemStack.field_190927_a;
        }
        return container;
    }

    public boolean hasContainerItem(ItemStack stack) {
        return true;
    }

}
