// Stand-in for Minecraft's net.minecraft.item.crafting.IRecipe: a recipe matched against an inventory.
package net.minecraft.item.crafting;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public interface IRecipe<C extends IInventory> {
    boolean func_77569_a(C inv, World worldIn);

    ItemStack func_77572_b(C inv);

    boolean func_194133_a(int width, int height);

    ItemStack func_77571_b();

    /**
     * Abstract in this stub, while Minecraft's default gives an empty list.
     */
    NonNullList<Ingredient> func_192400_c();

    boolean func_192399_d();

    ItemStack func_222128_h();

    ResourceLocation func_199560_c();

    IRecipeSerializer<?> func_199559_b();

    IRecipeType<?> func_222127_g();
}
