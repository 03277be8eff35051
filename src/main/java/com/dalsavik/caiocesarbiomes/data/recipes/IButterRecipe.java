package com.dalsavik.caiocesarbiomes.data.recipes;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

public interface IButterRecipe extends IRecipe<IInventory> {

    /**
     * Resolves to "caiocesarbiomes:butter_mixer". func_222127_g looks the recipe type up under this
     * id, so the type must already be registered there.
     */
    public ResourceLocation TYPE_ID = new ResourceLocation("caiocesarbiomes", "butter_mixer");

    default IRecipeType<?> func_222127_g() {
        return Registry.field_218367_H.func_241873_b(TYPE_ID).get();
    }

    /**
     * Accepts any width and height.
     */
    default boolean func_194133_a(int width, int height) {
        return true;
    }

    default boolean func_192399_d() {
        return true;
    }
}
