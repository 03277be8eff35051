// Stand-in for Minecraft's net.minecraft.item.crafting.IRecipeType: a kind of recipe, registered in Registry.field_218367_H.
package net.minecraft.item.crafting;

public interface IRecipeType<T extends IRecipe<?>> {
}
