// Stand-in for Minecraft's net.minecraft.item.crafting.RecipeManager: only its reading of one JSON recipe.
package net.minecraft.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class RecipeManager {

    /** Reads the recipe through the serializer registered under its "type". */
    public static IRecipe<?> func_215377_a(ResourceLocation recipeId, JsonObject json) {
        String type = JSONUtils.func_151200_h(json, "type");
        IRecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(type));
        if (serializer == null) {
            throw new JsonSyntaxException("Invalid or unsupported recipe type '" + type + "'");
        }
        return serializer.func_199425_a_(recipeId, json);
    }
}
