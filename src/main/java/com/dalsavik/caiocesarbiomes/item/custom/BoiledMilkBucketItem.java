/*
 * Drinkable milk item held in a bucket. Drinking lasts 32 ticks with the drink animation.
 * Finishing records the use stat, applies the stack's food effects on the server and, outside
 * creative mode, leaves an empty bucket. Crafting with it also leaves a bucket behind.
 */
package com.dalsavik.caiocesarbiomes.item.custom;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.UseAction;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DrinkHelper;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fluids.capability.wrappers.FluidBucketWrapper;

public class BoiledMilkBucketItem extends Item {
    public BoiledMilkBucketItem(Properties properties) {
        super(properties);
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        return 32;
    }

    @Override
    public UseAction func_77661_b(ItemStack stack) {
        return UseAction.DRINK;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        // Begins the use at once; when the 32 ticks run out, the game calls the finish method
        // below.
        return DrinkHelper.func_234707_a_(worldIn, playerIn, handIn);
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving) {
        if (entityLiving instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) entityLiving;
            player.func_175145_a(Stats.field_75929_E.func_199076_b(this));
            if (!worldIn.field_72995_K) {
                this.applyDrinkEffects(stack, worldIn, player);
            }

            // The empty bucket replaces the drunk item in the hand. Creative players keep the
            // default finish result instead.
            if (!player.func_184812_l_()) {
                return new ItemStack(Items.field_151133_ar);
            }
        }

        return super.func_77654_b(stack, worldIn, entityLiving);
    }

    /**
     * Server-only hook called from the finish method; subclasses override it to change the
     * effects.
     */
    protected void applyDrinkEffects(ItemStack stack, World worldIn, PlayerEntity player) {
        player.func_213357_a(worldIn, stack);
    }

    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundNBT nbt) {
        return new FluidBucketWrapper(stack);
    }

    @Override
    public boolean hasContainerItem(ItemStack stack) {
        // When this item is used as a crafting ingredient, a fresh empty bucket is left in the
        // grid in its place, so the container is not lost.
        return true;
    }

    @Override
    public ItemStack getContainerItem(ItemStack itemStack) {
        Item containerItem = Items.field_151133_ar;
        return new ItemStack(containerItem);
    }
}
