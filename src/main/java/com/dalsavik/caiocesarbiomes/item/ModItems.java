/*
 * Registers every item of the mod in one deferred register: fruits, nuts, jams and creams through
 * food, plain materials through plain, and the custom item classes and spawn eggs inline. Each
 * field is a RegistryObject whose supplier builds its item only after register has attached ITEMS
 * to the event bus and the item registry event fires.
 */
package com.dalsavik.caiocesarbiomes.item;

import com.dalsavik.caiocesarbiomes.CaioCesarBiomes;
import com.dalsavik.caiocesarbiomes.entity.ModEntityTypes;
import com.dalsavik.caiocesarbiomes.item.custom.BeverageItem;
import com.dalsavik.caiocesarbiomes.item.custom.BoiledMilkBucketItem;
import com.dalsavik.caiocesarbiomes.item.custom.BreadKnifeItem;
import com.dalsavik.caiocesarbiomes.item.custom.ButterItem;
import com.dalsavik.caiocesarbiomes.item.custom.ChorusIceCream;
import com.dalsavik.caiocesarbiomes.item.custom.CoconutWaterItem;
import com.dalsavik.caiocesarbiomes.item.custom.NutcrackerItem;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModItems {

    /**
     * ITEMS must stay above every field that calls food or plain. Static fields initialise in
     * textual order, so if it were declared later it would still be null at those calls and class
     * loading would fail with a NullPointerException.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, CaioCesarBiomes.MOD_ID);

    // Fruits and nuts
    public static final RegistryObject<Item> ARBUTUS = food("arbutus", 2, 0.3F);
    /**
     * food("avocado", 4, 0.6F) registers "avocado" as a plain Item whose Food is built from 4
     * through func_221456_a and 0.6F through func_221454_a. Every line in this group follows that
     * pattern.
     */
    public static final RegistryObject<Item> AVOCADO = food("avocado", 4, 0.6F);
    public static final RegistryObject<Item> BLUEBERRIES = food("blueberries", 2, 0.1F);
    public static final RegistryObject<Item> CAROB_BEANS = food("carob_beans", 2, 0.2F);
    public static final RegistryObject<Item> CHERRY_PLUM = food("cherry_plum", 3, 0.3F);
    public static final RegistryObject<Item> CLOUDBERRY = food("cloudberry", 2, 0.1F);
    public static final RegistryObject<Item> CRABAPPLES = food("crabapples", 3, 0.3F);
    public static final RegistryObject<Item> DATES = food("dates", 3, 0.4F);
    public static final RegistryObject<Item> ELDERBERRIES = food("elderberries", 2, 0.1F);
    public static final RegistryObject<Item> FIGFRUIT = food("figfruit", 3, 0.4F);
    public static final RegistryObject<Item> HAWTHORN_BERRIES = food("hawthorn_berries", 2, 0.1F);
    public static final RegistryObject<Item> INKBERRY = food("inkberry", 1, 0.1F);
    public static final RegistryObject<Item> KIWI_FRUITS = food("kiwi_fruits", 3, 0.4F);
    public static final RegistryObject<Item> LOQUAT = food("loquat", 3, 0.3F);
    public static final RegistryObject<Item> MARULA = food("marula", 2, 0.2F);
    /**
     * RIPE_MARULA is a separate item with double the numbers of MARULA: 4 and 0.4F against 2 and
     * 0.2F.
     */
    public static final RegistryObject<Item> RIPE_MARULA = food("ripe_marula", 4, 0.4F);
    public static final RegistryObject<Item> MULBERRIES = food("mulberries", 2, 0.2F);
    public static final RegistryObject<Item> OLIVES = food("olives", 2, 0.3F);
    public static final RegistryObject<Item> PERSIMMON = food("persimmon", 4, 0.4F);
    public static final RegistryObject<Item> PISTACHIO = food("pistachio", 2, 0.4F);
    public static final RegistryObject<Item> POMEGRANATE = food("pomegranate", 4, 0.4F);
    public static final RegistryObject<Item> ROWAN_BERRIES = food("rowan_berries", 1, 0.1F);
    public static final RegistryObject<Item> SYCAMORE_FIG = food("sycamore_fig", 3, 0.3F);
    public static final RegistryObject<Item> TROPICAL_ALMOND = food("tropical_almond", 3, 0.4F);
    public static final RegistryObject<Item> UNRIPE_ALMOND = food("unripe_almond", 2, 0.2F);
    public static final RegistryObject<Item> UNRIPE_CREEPING_FIG = food("unripe_creeping_fig", 1, 0.1F);
    public static final RegistryObject<Item> WALNUT = food("walnut", 3, 0.5F);
    public static final RegistryObject<Item> WHITE_FIG = food("white_fig", 3, 0.4F);

    // Jams and creams
    public static final RegistryObject<Item> ARBUTUS_JAM = food("arbutus_jam", 6, 0.6F);
    /**
     * Every jam uses 6 and 0.6F; only PISTACHIO_CREAM below differs, with 0.8F.
     */
    public static final RegistryObject<Item> FIG_JAM = food("fig_jam", 6, 0.6F);
    public static final RegistryObject<Item> GREEN_ALMOND_JAM = food("green_almond_jam", 6, 0.6F);
    public static final RegistryObject<Item> POMEGRANATE_JAM = food("pomegranate_jam", 6, 0.6F);
    public static final RegistryObject<Item> PISTACHIO_CREAM = food("pistachio_cream", 6, 0.8F);

    // Plain items
    public static final RegistryObject<Item> ALMOND_SHELL = plain("almond_shell");
    public static final RegistryObject<Item> MALABAR_SILK_FLOSS = plain("malabar_silk_floss");
    public static final RegistryObject<Item> OREGANO_STALK = plain("oregano_stalk");
    public static final RegistryObject<Item> PEPPERCORN = plain("peppercorn");
    public static final RegistryObject<Item> RIPE_PEPPERCORN = plain("ripe_peppercorn");
    /**
     * Built inline rather than through plain, because its properties also call func_200917_a(1),
     * the same call the boiled milk bucket and the beverage use.
     */
    public static final RegistryObject<Item> HARDINESS_ZONE_SCANNER = ITEMS.register("hardiness_zone_scanner",
            () -> new Item(new Item.Properties().func_200917_a(1)));

    // The item/custom classes
    public static final RegistryObject<Item> BUTTER = ITEMS.register("butter",
            () -> new ButterItem(new Item.Properties().func_200918_c(24)));
    /**
     * The bread knife and the nutcracker both take func_200918_c(120), where BUTTER takes 24; none
     * of the three has a food.
     */
    public static final RegistryObject<Item> BREAD_KNIFE = ITEMS.register("bread_knife",
            () -> new BreadKnifeItem(new Item.Properties().func_200918_c(120)));
    public static final RegistryObject<Item> NUTCRACKER = ITEMS.register("nutcracker",
            () -> new NutcrackerItem(new Item.Properties().func_200918_c(120)));
    /**
     * The four drink and dessert items build their Food inline because they add func_221455_b(),
     * which the food helper never calls. Each one also wraps it in its own item class.
     */
    public static final RegistryObject<Item> CHORUS_ICE_CREAM = ITEMS.register("chorus_ice_cream",
            () -> new ChorusIceCream(new Item.Properties().func_221540_a(
                    new Food.Builder().func_221456_a(4).func_221454_a(0.3F).func_221455_b().func_221453_d())));
    public static final RegistryObject<Item> COCONUT_WATER = ITEMS.register("coconut_water",
            () -> new CoconutWaterItem(new Item.Properties().func_221540_a(
                    new Food.Builder().func_221456_a(2).func_221454_a(0.2F).func_221455_b().func_221453_d())));
    /**
     * Unlike the ice cream and the coconut water, the bucket and the beverage also set
     * func_200917_a(1) alongside their food.
     */
    public static final RegistryObject<Item> BOILED_MILK_BUCKET = ITEMS.register("boiled_milk_bucket",
            () -> new BoiledMilkBucketItem(new Item.Properties().func_200917_a(1).func_221540_a(
                    new Food.Builder().func_221456_a(4).func_221454_a(0.4F).func_221455_b().func_221453_d())));
    public static final RegistryObject<Item> BEVERAGE = ITEMS.register("beverage",
            () -> new BeverageItem(new Item.Properties().func_200917_a(1).func_221540_a(
                    new Food.Builder().func_221456_a(2).func_221454_a(0.3F).func_221455_b().func_221453_d())));

    // Spawn eggs: the entity types register after the items, so the eggs take their RegistryObjects
    public static final RegistryObject<Item> DESERT_MERCHANT_SPAWN_EGG = ITEMS.register("desert_merchant_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntityTypes.DESERT_MERCHANT, 0xD9C08C, 0x8B5A2B, new Item.Properties()));
    /**
     * The two int literals are the egg's base and spot colours, in that order. The egg reaches its
     * entity type only through the RegistryObject it holds.
     */
    public static final RegistryObject<Item> MEDITERRANEAN_MERCHANT_SPAWN_EGG = ITEMS.register("mediterranean_merchant_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntityTypes.MEDITERRANEAN_MERCHANT, 0xF2EEE3, 0x2F6DB5, new Item.Properties()));

    /**
     * Every food item goes through here. Hunger and saturation reach the Food builder unchanged,
     * and the Item gets no other properties, so it behaves as a default item apart from being
     * edible.
     */
    private static RegistryObject<Item> food(String name, int hunger, float saturation) {
        return ITEMS.register(name, () -> new Item(new Item.Properties().func_221540_a(
                new Food.Builder().func_221456_a(hunger).func_221454_a(saturation).func_221453_d())));
    }

    /**
     * Makes items with default properties and no food; the name becomes the registry path under
     * the mod id.
     */
    private static RegistryObject<Item> plain(String name) {
        return ITEMS.register(name, () -> new Item(new Item.Properties()));
    }

    /**
     * Attaches ITEMS to the given bus. Until the item registry event then fires, no field here
     * holds an item.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
