/*
 * Drinkable item that starts a 32-tick drinking use when right-clicked. Finishing falls back to
 * the inherited item behaviour, since no finish method is overridden here.
 */
package com.dalsavik.caiocesarbiomes.item.custom;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DrinkHelper;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fluids.capability.wrappers.FluidBucketWrapper;

public class CoconutWaterItem extends Item {

    public CoconutWaterItem(Properties builder) {
        super(builder);
    }

    public int func_77626_a(ItemStack stack) {
        return 32;
    }

    public UseAction func_77661_b(ItemStack stack) {
        return UseAction.DRINK;
    }

    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        // Begins the use at once, so the game runs the use timer and then calls the inherited
        // finish method.
        return DrinkHelper.func_234707_a_(worldIn, playerIn, handIn);
    }

    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundNBT nbt) {
        // Every stack carries the Forge bucket fluid-handler wrapper as its capability.
        return new FluidBucketWrapper(stack);
    }
}
