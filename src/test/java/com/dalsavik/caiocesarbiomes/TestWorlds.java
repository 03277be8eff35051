/*
 * Gives tests a plains biome at a chosen temperature, a ServerWorld built on that biome, and a
 * lookup of a registered item by its path under the mod id, calling ModLoader.load before each
 * world or lookup.
 */
package com.dalsavik.caiocesarbiomes;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** Loads the mod through the stand-in loader and makes worlds for the tests. */
public final class TestWorlds {

    private TestWorlds() {}

    public static Biome biome(float temperature) {
        return new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.PLAINS)
                .func_205414_c(temperature).func_205417_d(0.4F).func_242455_a();
    }

    public static ServerWorld serverWorld(float temperature) {
        ModLoader.load();
        return new ServerWorld(biome(temperature));
    }

    public static Item item(String name) {
        ModLoader.load();
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(CaioCesarBiomes.MOD_ID, name));
        // A missing item fails the test at once with its name, rather than passing null on.
        if (item == null) {
            throw new AssertionError("No item registered as " + name);
        }
        return item;
    }
}
