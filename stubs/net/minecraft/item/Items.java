// Stand-in for Minecraft's net.minecraft.item.Items: the vanilla items the mod names, under their vanilla ids.
package net.minecraft.item;

import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item field_151069_bo = register("glass_bottle", new Item(new Item.Properties()));
    public static final Item field_151133_ar = register("bucket", new Item(new Item.Properties().func_200917_a(16)));
    public static final Item field_151166_bC = register("emerald", new Item(new Item.Properties()));
    public static final Item field_151045_i = register("diamond", new Item(new Item.Properties()));
    public static final Item field_151042_j = register("iron_ingot", new Item(new Item.Properties()));
    public static final Item field_234760_kn_ = register("netherite_scrap", new Item(new Item.Properties()));
    public static final Item field_151015_O = register("wheat", new Item(new Item.Properties()));
    /**
     * The seeds and cactus are plain items here, not block items as in Minecraft, and beetroot
     * gets no food properties.
     */
    public static final Item field_151014_N = register("wheat_seeds", new Item(new Item.Properties()));
    public static final Item field_151080_bb = register("pumpkin_seeds", new Item(new Item.Properties()));
    public static final Item field_185164_cV = register("beetroot", new Item(new Item.Properties()));
    public static final Item field_221774_cw = register("cactus", new Item(new Item.Properties()));

    public static final Item field_196106_bc = register("bone_meal", new BoneMealItem(new Item.Properties()));

    private static Item register(String id, Item item) {
        item.setRegistryName(id);
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
