// Stand-in for Minecraft's net.minecraft.item.crafting.Ingredient: the items that may fill one recipe slot.
package net.minecraft.item.crafting;

import java.util.function.Predicate;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import javax.annotation.Nullable;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient implements Predicate<ItemStack> {
    /** Matches only an empty slot. */
    public static final Ingredient field_193370_a = new Ingredient(new ItemStack[0]);

    private final ItemStack[] matchingStacks;

    protected Ingredient(ItemStack[] matchingStacks) {
        this.matchingStacks = matchingStacks;
    }

    @Override
    public boolean test(@Nullable ItemStack stack) {
        if (stack == null) {
            return false;
        }
        if (matchingStacks.length == 0) {
            return stack.func_190926_b();
        }
        for (ItemStack matching : matchingStacks) {
            if (!stack.func_190926_b() && matching.func_77973_b() == stack.func_77973_b()) {
                return true;
            }
        }
        return false;
    }

    /** Writes the count of matching stacks, then each stack. */
    public void func_199564_a(PacketBuffer buffer) {
        buffer.func_150787_b(matchingStacks.length);
        for (ItemStack stack : matchingStacks) {
            buffer.writeItemStack(stack, false);
        }
    }

    public static Ingredient func_199566_b(PacketBuffer buffer) {
        ItemStack[] stacks = new ItemStack[buffer.func_150792_a()];
        for (int i = 0; i < stacks.length; i++) {
            stacks[i] = buffer.func_150791_c();
        }
        return new Ingredient(stacks);
    }

    /** An {"item": id} object, or a non-empty array of them (any one matches). The stand-in knows no tags. */
    public static Ingredient func_199802_a(@Nullable JsonElement json) {
        if (json == null || json.isJsonNull()) {
            throw new JsonSyntaxException("Item cannot be null");
        }
        if (json.isJsonObject()) {
            return new Ingredient(new ItemStack[] {entry(json.getAsJsonObject())});
        }
        if (json.isJsonArray()) {
            JsonArray array = json.getAsJsonArray();
            if (array.size() == 0) {
                throw new JsonSyntaxException("Item array cannot be empty, at least one item must be defined");
            }
            ItemStack[] stacks = new ItemStack[array.size()];
            for (int i = 0; i < stacks.length; i++) {
                JsonElement element = array.get(i);
                if (!element.isJsonObject()) {
                    throw new JsonSyntaxException("Expected item to be object, was " + element);
                }
                stacks[i] = entry(element.getAsJsonObject());
            }
            return new Ingredient(stacks);
        }
        throw new JsonSyntaxException("Expected item to be object or array of objects");
    }

    private static ItemStack entry(JsonObject json) {
        // Any tag fails here, even one Minecraft knows. An entry with both a tag and an item is
        // reported here as an unknown tag, where Minecraft rejects it with its own message.
        if (json.has("tag")) {
            throw new JsonSyntaxException("Unknown item tag '" + JSONUtils.func_151200_h(json, "tag") + "'");
        }
        if (!json.has("item")) {
            throw new JsonSyntaxException("An ingredient entry needs either a tag or an item");
        }
        String id = JSONUtils.func_151200_h(json, "item");
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        if (item == null) {
            throw new JsonSyntaxException("Unknown item '" + id + "'");
        }
        return new ItemStack(item);
    }
}
