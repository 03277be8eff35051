/*
 * Looks up the USDA hardiness zone range for a sapling from its block id. A static block fills a
 * private map once, when the class loads, with one text range per sapling id under the mod's
 * namespace. After that, getZoneForSapling only reads the map and returns UNKNOWN for any id it
 * lacks. The ranges are stored and returned exactly as written, low zone first, and are never
 * parsed into numbers here.
 */
package com.dalsavik.caiocesarbiomes.World.worldgen.Climate;

import com.dalsavik.caiocesarbiomes.CaioCesarBiomes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/**
 * The USDA hardiness zones each of the mod's saplings grows in, as a range such as "5-9", keyed by
 * the sapling's block id.
 */
public class HardinessZones {

    /** The answer for a sapling that is not in the table. */
    public static final String UNKNOWN = "Unknown";

    /**
     * Keyed by the full ResourceLocation, which compares both namespace and path, so the same path
     * under another namespace does not match. Written only by the static block below and read-only
     * after class loading.
     */
    private static final Map<ResourceLocation, String> ZONES = new HashMap<>();

    static {
        // Each call adds one row; a repeated sapling name would replace the earlier range, because
        // put overwrites, so each name should appear once.
        zone("almond_sapling", "7-9");
        zone("aspen_sapling", "1-7");
        zone("avocado_sapling", "9-11");
        zone("bald_cypress_sapling", "4-10");
        zone("banana_sapling", "9-11");
        zone("baobab_sapling", "10-12");
        zone("bismarck_palm_sapling", "9-11");
        zone("black_poplar_sapling", "3-9");
        zone("blue_spruce_sapling", "2-7");
        zone("breadfruit_sapling", "10-12");
        zone("buddha_hand_sapling", "9-11");
        zone("bunya_pine_sapling", "9-11");
        zone("camellia_sapling", "7-9");
        zone("canary_date_sapling", "9-11");
        zone("canary_pine_sapling", "8-10");
        zone("carob_sapling", "9-11");
        zone("casuarina_sapling", "9-11");
        zone("cherry_plum_sapling", "4-8");
        zone("chinese_red_pine_sapling", "5-9");
        zone("citron_sapling", "9-11");
        zone("coast_cottonwood_sapling", "10-12");
        zone("coconut_sapling", "10-12");
        zone("cook_pine_sapling", "9-11");
        zone("cooper_beech_sapling", "4-7");
        zone("cork_oak_sapling", "8-10");
        zone("date_sapling", "9-11");
        zone("douglas_fir_sapling", "4-6");
        zone("dragon_blood_sapling", "9-11");
        zone("durian_sapling", "11-13");
        zone("elderberry_sapling", "3-9");
        zone("eucalyptus_sapling", "8-10");
        zone("fig_sapling", "7-10");
        zone("fremont_poplar_sapling", "6-9");
        zone("ginkgo_sapling", "3-8");
        zone("grapefruit_sapling", "9-11");
        zone("hawthorn_sapling", "4-8");
        zone("hazelnut_sapling", "4-8");
        zone("holly_sapling", "5-9");
        zone("holm_oak_sapling", "7-10");
        zone("indian_coral_sapling", "10-12");
        zone("indian_laurel_sapling", "9-11");
        zone("italian_cypress_sapling", "7-10");
        zone("jackalberry_sapling", "10-12");
        zone("japanese_pine_sapling", "5-9");
        zone("juniper_sapling", "2-9");
        zone("lemon_sapling", "9-11");
        zone("live_oak_sapling", "7-10");
        zone("loblolly_pine_sapling", "6-9");
        zone("loquat_sapling", "8-10");
        zone("mandarin_sapling", "9-11");
        zone("mango_sapling", "10-12");
        zone("marula_sapling", "10-12");
        zone("mesquite_sapling", "6-9");
        zone("monkey_puzzle_sapling", "7-10");
        zone("mossed_live_oak_sapling", "7-10");
        zone("mountain_hemlock_sapling", "4-8");
        zone("mugo_pine_sapling", "2-7");
        zone("mulberry_sapling", "5-9");
        zone("norfolk_pine_sapling", "10-11");
        zone("ocotea_forest_sapling", "9-11");
        zone("oil_palm_sapling", "10-12");
        zone("oleander_pink_sapling", "8-11");
        zone("oleander_red_sapling", "8-11");
        zone("oleander_white_sapling", "8-11");
        zone("olive_sapling", "8-11");
        zone("orange_plumeria_sapling", "10-12");
        zone("peach_sapling", "5-9");
        zone("persimmon_sapling", "7-10");
        zone("pink_crabapple_sapling", "4-8");
        zone("pink_crape_myrtle_sapling", "7-10");
        zone("pink_ivory_sapling", "9-11");
        zone("pink_plumeria_sapling", "10-12");
        zone("pinyon_sapling", "4-8");
        zone("pistachio_sapling", "7-10");
        zone("plane_sapling", "5-9");
        zone("pohutukawa_sapling", "9-11");
        zone("ponderosa_pine_sapling", "3-7");
        zone("purple_crape_myrtle_sapling", "7-10");
        zone("red_crabapple_sapling", "4-8");
        zone("red_crape_myrtle_sapling", "7-10");
        zone("red_kapok_sapling", "10-12");
        zone("red_maple_sapling", "3-9");
        zone("red_oak_sapling", "4-8");
        zone("red_plumeria_sapling", "10-12");
        zone("rowan_sapling", "3-7");
        zone("royal_poinciana_sapling", "10-12");
        zone("rubber_tree_sapling", "10-12");
        zone("sabal_sapling", "8-11");
        zone("sausage_tree_sapling", "10-12");
        zone("slash_pine_sapling", "8-10");
        zone("socotra_cucumber_sapling", "10-12");
        zone("socotra_desert_rose_sapling", "10-12");
        zone("southern_beech_sapling", "7-9");
        zone("southern_magnolia_sapling", "6-10");
        zone("southern_wax_myrtle_sapling", "7-11");
        zone("starfruit_sapling", "10-12");
        zone("stone_pine_sapling", "8-10");
        zone("strawberry_tree_sapling", "7-10");
        zone("subalpine_fir_sapling", "2-6");
        zone("sweet_chestnut_sapling", "5-8");
        zone("sycamore_fig_sapling", "10-12");
        zone("tahiti_lime_sapling", "9-11");
        zone("tamarind_sapling", "10-12");
        zone("tea_sapling", "7-9");
        zone("teak_sapling", "10-12");
        zone("tropical_almond_sapling", "10-12");
        zone("walnut_sapling", "4-9");
        zone("weeping_fig_sapling", "10-12");
        zone("white_crabapple_sapling", "4-8");
        zone("white_crape_myrtle_sapling", "7-10");
        zone("white_fir_sapling", "3-7");
        zone("white_plumeria_sapling", "10-12");
        zone("yellow_plumeria_sapling", "10-12");
    }

    /**
     * Private, since the class only offers static lookups and is never instantiated.
     */
    private HardinessZones() {}

    /**
     * Adds the mod namespace to the given path, so zone("olive_sapling", "8-11") stores the key
     * caiocesarbiomes:olive_sapling with the value "8-11".
     */
    private static void zone(String sapling, String zones) {
        ZONES.put(new ResourceLocation(CaioCesarBiomes.MOD_ID, sapling), zones);
    }

    /**
     * Returns the stored text unchanged, for example "8-11" for caiocesarbiomes:olive_sapling. An
     * id that is not in the table, such as a vanilla sapling or null, gives UNKNOWN, because
     * HashMap.getOrDefault falls back to the default for any missing key, null included.
     */
    public static String getZoneForSapling(ResourceLocation saplingId) {
        return ZONES.getOrDefault(saplingId, UNKNOWN);
    }
}
