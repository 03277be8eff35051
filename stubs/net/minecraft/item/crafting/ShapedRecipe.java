// Stand-in for Minecraft's net.minecraft.item.crafting.ShapedRecipe: only its reading of a recipe's item output.
package net.minecraft.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ShapedRecipe {

    /** {"item": id, "count": n}: the stack of n (default 1) of that item. */
    public static ItemStack func_199798_a(JsonObject json) {
        String id = JSONUtils.func_151200_h(json, "item");
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        if (item == null) {
            throw new JsonSyntaxException("Unknown item '" + id + "'");
        }
        if (json.has("data")) {
            throw new JsonParseException("Disallowed data tag found");
        }
        return new ItemStack(item, JSONUtils.func_151208_a(json, "count", 1));
    }
}
