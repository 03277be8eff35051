// Stand-in for Minecraft's net.minecraft.util.JSONUtils: typed reads of JSON members.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class JSONUtils {

    private static JsonElement member(JsonObject json, String name, String expected) {
        if (!json.has(name)) {
            throw new JsonSyntaxException("Missing " + name + ", expected to find " + expected);
        }
        return json.get(name);
    }

    public static String func_151200_h(JsonObject json, String name) {
        JsonElement element = member(json, name, "a string");
        // This is stricter than Minecraft, whose reader takes any JSON primitive as text, so a
        // number there passes as a string; here it throws.
        if (!element.isJsonPrimitive() || !element.getAsJsonPrimitive().isString()) {
            throw new JsonSyntaxException("Expected " + name + " to be a string, was " + element);
        }
        return element.getAsString();
    }

    public static boolean func_151209_a(JsonObject json, String name, boolean fallback) {
        if (!json.has(name)) {
            return fallback;
        }
        JsonElement element = json.get(name);
        // Only a JSON boolean passes here; Minecraft takes any primitive, so the string "true"
        // reads as true there.
        if (!element.isJsonPrimitive() || !element.getAsJsonPrimitive().isBoolean()) {
            throw new JsonSyntaxException("Expected " + name + " to be a Boolean, was " + element);
        }
        return element.getAsBoolean();
    }

    public static int func_151208_a(JsonObject json, String name, int fallback) {
        if (!json.has(name)) {
            return fallback;
        }
        JsonElement element = json.get(name);
        if (!element.isJsonPrimitive() || !element.getAsJsonPrimitive().isNumber()) {
            throw new JsonSyntaxException("Expected " + name + " to be an Int, was " + element);
        }
        return element.getAsInt();
    }

    public static JsonObject func_152754_s(JsonObject json, String name) {
        JsonElement element = member(json, name, "a JsonObject");
        if (!element.isJsonObject()) {
            throw new JsonSyntaxException("Expected " + name + " to be a JsonObject, was " + element);
        }
        return element.getAsJsonObject();
    }

    public static JsonArray func_151214_t(JsonObject json, String name) {
        JsonElement element = member(json, name, "a JsonArray");
        if (!element.isJsonArray()) {
            throw new JsonSyntaxException("Expected " + name + " to be a JsonArray, was " + element);
        }
        return element.getAsJsonArray();
    }
}
