/*
 * Defines the toaster recipe: two positional inputs, one result and a redstone flag, with a type
 * class and a serializer. The serializer creates recipes from JSON data, and on the network it
 * writes and reads the ingredient count, the ingredients, the output and the flag in that order.
 * Matching compares the first two inventory slots with the first two ingredients. The type id and
 * default behaviour come from IToastRecipe, and isRedstonePowered combines the flag with the
 * world's state at a position.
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
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ToastRecipe implements IToastRecipe{

    private final ResourceLocation id;
    private final ItemStack output;
    private final NonNullList<Ingredient> recipeItems;
    /**
     * Read by isRedstonePowered and sent over the network by the serializer; func_77569_a does not
     * check it.
     */
    private final boolean redstoneActivated;

    public ToastRecipe(ResourceLocation id,
                       ItemStack output, NonNullList<Ingredient> recipeItems, boolean redstoneActivated) {
        this.id = id;
        this.output = output;
        this.recipeItems = recipeItems;
        this.redstoneActivated = redstoneActivated;
    }
    @Override
    public boolean func_77569_a(IInventory inv, World worldIn) {
        // Matching depends on position: slot 0 must pass ingredient 0 and slot 1 must pass
        // ingredient 1. A recipe with fewer than two ingredients never matches.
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
        // Returns the output field itself, whereas func_77571_b returns it after func_77946_l. The
        // serializer uses func_77571_b when writing.
        return output;
    }

    @Override
    public ItemStack func_77571_b() {
        return output.func_77946_l();
    }

    public boolean isRedstoneActivated() {
        return redstoneActivated;
    }

    public boolean isRedstonePowered(World world, BlockPos pos) {
        // Is true only when all three hold: the recipe asks for redstone, a world is given, and
        // the world's func_175640_z check on pos succeeds. A null world returns false and is never
        // queried.
        return redstoneActivated && world != null && world.func_175640_z(pos);
    }

    @Override
    public ItemStack func_222128_h() { return new ItemStack(MiscBlocks.TOASTER.get());}

    @Override
    public ResourceLocation func_199560_c() { return id; }

    @Override
    public IRecipeSerializer<?> func_199559_b() {
        return ModRecipeTypes.TOASTER_SERIALIZER.get();
    }

    public static class ToastRecipeType implements IRecipeType<ToastRecipe> {
        /**
         * The type's string form is IToastRecipe.TYPE_ID, the same id func_222127_g looks up in
         * the registry.
         */
        @Override
        public String toString() {return ToastRecipe.TYPE_ID.toString();}
    }

    public static class Serializer extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<ToastRecipe> {

        public Serializer() {}

        @Override
        public ToastRecipe func_199425_a_(ResourceLocation recipeId, JsonObject json) {
            ItemStack output = ShapedRecipe.func_199798_a(JSONUtils.func_152754_s(json, "output"));
            // Falls back to false when redstoneActivated is absent, so a file that leaves it out
            // gives a recipe that isRedstonePowered never reports as powered.
            boolean redstoneActivated = JSONUtils.func_151209_a(json, "redstoneActivated", false);

            JsonArray ingredients = JSONUtils.func_151214_t(json, "ingredients");
            // Starts with one empty ingredient per JSON entry and then replaces each in order. For
            // example, two entries give a recipe that can match, while a single entry loads but
            // always fails func_77569_a.
            NonNullList<Ingredient> inputs =
                    NonNullList.func_191197_a(ingredients.size(), Ingredient.field_193370_a);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.func_199802_a(ingredients.get(i)));
            }

            return new ToastRecipe(recipeId, output, inputs, redstoneActivated);
        }

        @Nullable
        @Override
        public ToastRecipe func_199426_a_(ResourceLocation recipeId, PacketBuffer buffer) {
            // The count read here decides how many ingredients are read before the output. It must
            // match what func_199427_a_ wrote, or the stack and flag reads that follow pick up the
            // wrong bytes.
            int size = buffer.readInt();
            NonNullList<Ingredient> inputs =  NonNullList.func_191197_a(size, Ingredient.field_193370_a);
            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.func_199566_b(buffer));
            }

            ItemStack output = buffer.func_150791_c();
            boolean redstoneActivated = buffer.readBoolean();
            return new ToastRecipe(recipeId, output, inputs, redstoneActivated);
        }

        @Override
        public void func_199427_a_(PacketBuffer buffer, ToastRecipe recipe) {
            // Writes the count, then each ingredient, then the output, then the flag.
            // func_199426_a_ depends on this exact order.
            buffer.writeInt(recipe.func_192400_c().size());

            for (Ingredient ing : recipe.func_192400_c()) {
                ing.func_199564_a(buffer);
            }

            buffer.writeItemStack(recipe.func_77571_b(), false);
            buffer.writeBoolean(recipe.isRedstoneActivated());

        }
    }
}
