/*
 * Defines a recipe with two inputs, one result and a redstone flag, along with its recipe type and
 * a serializer. The serializer builds recipes from JSON data files and also writes them to and
 * reads them from a packet buffer. func_77569_a then tests the first two inventory slots against
 * the first two ingredients, in position order. Both result getters read the same output field,
 * and func_222128_h returns a stack of the butter mixer block.
 */
package com.dalsavik.caiocesarbiomes.data.recipes;

import com.dalsavik.caiocesarbiomes.block.MiscBlocks;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import javax.annotation.Nullable;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipe;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ButterRecipe implements IButterRecipe {

    private final ResourceLocation id;
    private final ItemStack output;
    private final NonNullList<Ingredient> recipeItems;
    /**
     * Filled from JSON or the network, but matching never reads it; only isRedstoneActivated
     * exposes it, and the serializer uses that getter to send it.
     */
    private final boolean redstoneActivated;

    public ButterRecipe(ResourceLocation id,
                        ItemStack output, NonNullList<Ingredient> recipeItems, boolean redstoneActivated) {
        this.id = id;
        this.output = output;
        this.recipeItems = recipeItems;
        this.redstoneActivated = redstoneActivated;
    }
    @Override
    public boolean func_77569_a(IInventory inv, World worldIn) {
        // Matching depends on position: slot 0 must pass ingredient 0 and slot 1 must pass
        // ingredient 1. Fewer than two ingredients never matches.
        if (recipeItems.size() > 1 && recipeItems.get(0).test(inv.func_70301_a(0))) {
            return recipeItems.get(1).test(inv.func_70301_a(1));
        }
        return false;
    }

    @Override
    public NonNullList<Ingredient> func_192400_c() {
        return recipeItems;
    }

    @Override
    public ItemStack func_77572_b(IInventory inv) {
        // Returns the stored stack itself, while func_77571_b passes it through func_77946_l
        // first, so callers of this method get the recipe's own instance.
        return output;
    }

    @Override
    public ItemStack func_77571_b() {
        return output.func_77946_l();
    }

    public boolean isRedstoneActivated() {
        return redstoneActivated;
    }

    @Override
    public ItemStack func_222128_h() { return new ItemStack(MiscBlocks.BUTTER_MIXER.get());}

    @Override
    public ResourceLocation func_199560_c() { return id; }

    @Override
    public IRecipeSerializer<?> func_199559_b() {
        return ModRecipeTypes.BUTTER_SERIALIZER.get();
    }

    public static class ButterRecipeType implements IRecipeType<ButterRecipe> {
        @Override
        public String toString() {return ButterRecipe.TYPE_ID.toString();}
    }

    public static class Serializer extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<ButterRecipe> {

        public Serializer() {}

        @Override
        public ButterRecipe func_199425_a_(ResourceLocation recipeId, JsonObject json) {
            ItemStack output = ShapedRecipe.func_199798_a(JSONUtils.func_152754_s(json, "output"));
            // A missing redstoneActivated key falls back to false, so recipe files may leave it
            // out.
            boolean redstoneActivated = JSONUtils.func_151209_a(json, "redstoneActivated", false);

            JsonArray ingredients = JSONUtils.func_151214_t(json, "ingredients");
            // The list is sized to the JSON array and pre-filled with the empty ingredient, then
            // each entry is overwritten in order. For example, an array of three entries gives
            // three ingredients, but matching only ever looks at the first two.
            NonNullList<Ingredient> inputs =
                    NonNullList.func_191197_a(ingredients.size(), Ingredient.field_193370_a);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.func_199802_a(ingredients.get(i)));
            }

            return new ButterRecipe(recipeId, output, inputs, redstoneActivated);
        }

        @Nullable
        @Override
        public ButterRecipe func_199426_a_(ResourceLocation recipeId, PacketBuffer buffer) {
            // Reads the fields in the same order func_199427_a_ writes them: the count, each
            // ingredient, the output stack, then the flag. Changing the order on one side only
            // would misread every field after it.
            int size = buffer.readInt();
            NonNullList<Ingredient> inputs =  NonNullList.func_191197_a(size, Ingredient.field_193370_a);
            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.func_199566_b(buffer));
            }

            ItemStack output = buffer.func_150791_c();
            boolean redstoneActivated = buffer.readBoolean();
            return new ButterRecipe(recipeId, output, inputs, redstoneActivated);
        }

        @Override
        public void func_199427_a_(PacketBuffer buffer, ButterRecipe recipe) {
            // The count goes first so the reader knows how many ingredients to read before the
            // output stack.
            buffer.writeInt(recipe.func_192400_c().size());

            for (Ingredient ing : recipe.func_192400_c()) {
                ing.func_199564_a(buffer);
            }

            buffer.writeItemStack(recipe.func_77571_b(), false);
            // The flag is written last, so the reader's final readBoolean picks it up.
            buffer.writeBoolean(recipe.isRedstoneActivated());

        }
    }
}
