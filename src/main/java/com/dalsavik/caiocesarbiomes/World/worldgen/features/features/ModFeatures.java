/*
 * Builds the mod's plant-patch features and registers each one as its static field initializes, in
 * declaration order. Every field calls patch or tallPatch, which differ only in the block placer
 * and try count they pass to cluster. cluster turns the plant list into an equal-weight
 * block-state provider and wraps it in a patch feature. register files the result under the mod's
 * namespace and returns that same object, which the field keeps. Other classes read these fields
 * directly, and their first read triggers all of the registrations at once.
 */
package com.dalsavik.caiocesarbiomes.World.worldgen.features.features;

import com.dalsavik.caiocesarbiomes.CaioCesarBiomes;
import com.dalsavik.caiocesarbiomes.block.ModPlants;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.gen.blockplacer.BlockPlacer;
import net.minecraft.world.gen.blockplacer.DoublePlantBlockPlacer;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.WeightedBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraftforge.fml.RegistryObject;

/**
 * The mod's plant patches: each scatters the ModPlants plants that fit its name around the spot it
 * is placed at, where they can stand, each plant as likely as the others. Tall plants are placed
 * with both halves. Each is registered as a configured feature under its name in lower case.
 *
 * The fields are built when this class is first used, which must be after the blocks are
 * registered, since the plants are read from their registry entries.
 */
public class ModFeatures {

    // Patches ModPlantGeneration adds to vanilla biomes.
    public static final ConfiguredFeature<?, ?> SWAMP_PLANT_VEGETATION = register("swamp_plant_vegetation",
            patch(ModPlants.INKBERRY_BUSH, ModPlants.CLUBMOSS));
    /**
     * Two tall plants, each placed at half of the successful tries. Both halves of a plant go down
     * together.
     */
    public static final ConfiguredFeature<?, ?> SWAMP_TALL_PLANTS_VEGETATION = register("swamp_tall_plants_vegetation",
            tallPatch(ModPlants.SPIDER_LILY, ModPlants.CANNA_LILY_YELLOW));
    /**
     * Three tall plants at 1/3 each, spread over 16 tries per patch.
     */
    public static final ConfiguredFeature<?, ?> BADLANDS_TALL_VEGETATION = register("badlands_tall_vegetation",
            tallPatch(ModPlants.CREOSOTE_BUSH, ModPlants.CREOSOTE_FLOWERING_BUSH, ModPlants.MANZANITA_BUSH));
    /**
     * With a single plant the provider has one entry, so every block this patch places is a
     * blueberry bush.
     */
    public static final ConfiguredFeature<?, ?> TEMPERATE_TALL_PLANTS_VEGETATION = register("temperate_tall_plants_vegetation",
            tallPatch(ModPlants.BLUEBERRY_BUSH));
    /**
     * CLUBMOSS also appears in the swamp and taiga patches. Each patch builds its own provider, so
     * here it is one of six plants at 1/6 each, while in the swamp patch it is one of two.
     */
    public static final ConfiguredFeature<?, ?> TEMPERATE_RAINFOREST_PLANTS = register("temperate_rainforest_plants",
            patch(ModPlants.CLUBMOSS, ModPlants.HYACINTH, ModPlants.DAFFODIL_WHITE, ModPlants.DAFFODIL_YELLOW,
                    ModPlants.RED_CURRANT_SHRUB, ModPlants.BLACK_CURRANT_SHRUB));
    public static final ConfiguredFeature<?, ?> PATCH_MOUNTAIN = register("patch_mountain",
            patch(ModPlants.EDELWEISS, ModPlants.LUPINUS));
    public static final ConfiguredFeature<?, ?> TAIGA_PLANTS = register("taiga_plants",
            patch(ModPlants.BUNCHBERRY_PLANT, ModPlants.CLOUDBERRY_PLANT, ModPlants.CLUBMOSS));
    /**
     * SNAKE_PLANT is listed here and in TROPICAL_PLANTS; each of those patches weights it
     * separately.
     */
    public static final ConfiguredFeature<?, ?> PATCH_SAVANNA = register("patch_savanna",
            patch(ModPlants.DRY_STEPPE_GRASS, ModPlants.SNAKE_PLANT));
    /**
     * PENCIL_TREE is shared with TALL_DESERT_VEGETATION, again with a separate provider in each
     * patch.
     */
    public static final ConfiguredFeature<?, ?> SAVANNA_TALL_PLANTS_VEGETATION = register("savanna_tall_plants_vegetation",
            tallPatch(ModPlants.ALOE_VERA, ModPlants.PENCIL_TREE));
    public static final ConfiguredFeature<?, ?> TROPICAL_PLANTS = register("tropical_plants",
            patch(ModPlants.CALABASH_VINE, ModPlants.SNAKE_PLANT));
    public static final ConfiguredFeature<?, ?> TROPICAL_TALL_PLANTS_VEGETATION = register("tropical_tall_plants_vegetation",
            tallPatch(ModPlants.CHINESE_HIBISCUS, ModPlants.GARDENIA_BUSH, ModPlants.CANNA_LILY_RED, ModPlants.CANNA_LILY_PURPLE_RED));
    public static final ConfiguredFeature<?, ?> DESERT_VEGETATION = register("desert_vegetation",
            patch(ModPlants.STUART_DESERT_PEA, ModPlants.BARREL_CACTUS));
    public static final ConfiguredFeature<?, ?> TALL_DESERT_VEGETATION = register("tall_desert_vegetation",
            tallPatch(ModPlants.DESERT_ROSE_PLANT, ModPlants.PENCIL_TREE));

    // Patches ModDefaultBiomeFeatures adds to the mod's biomes.
    public static final ConfiguredFeature<?, ?> HUMID_SUBTROPICAL_PLANTS = register("humid_subtropical_plants",
            patch(ModPlants.BUSH, ModPlants.AGAPANTHUS_PURPLE, ModPlants.AGAPANTHUS_WHITE, ModPlants.AZALEA_ORANGE,
                    ModPlants.AZALEA_RED, ModPlants.AZALEA_PURPLE, ModPlants.AZALEA_PINK, ModPlants.AZALEA_MAGENTA,
                    ModPlants.AZALEA_GREEN, ModPlants.AZALEA_WHITE));
    /**
     * GARDENIA_BUSH and CHINESE_HIBISCUS also sit in TROPICAL_TALL_PLANTS_VEGETATION. Here each of
     * the four plants has a 1/4 share.
     */
    public static final ConfiguredFeature<?, ?> SUBTROPICAL_TALL_PLANTS = register("subtropical_tall_plants",
            tallPatch(ModPlants.GARDENIA_BUSH, ModPlants.CHINESE_HIBISCUS, ModPlants.BAY_LAUREL, ModPlants.BAY_LAUREL_FLOWERING));
    /**
     * Fourteen plants at 1/14 each, so any one herb is rare within a single 32-try patch.
     */
    public static final ConfiguredFeature<?, ?> MEDITERRANEAN_FLOWERS = register("mediterranean_flowers",
            patch(ModPlants.ANIS, ModPlants.BASIL, ModPlants.PURPLE_BASIL, ModPlants.CINERARIA, ModPlants.FENNEL,
                    ModPlants.LAVENDER, ModPlants.MARJORAN, ModPlants.OREGANO, ModPlants.ROSEMARY, ModPlants.SAGE,
                    ModPlants.SANTOLINA, ModPlants.THYME, ModPlants.PINK_CISTUS, ModPlants.WHITE_CISTUS));
    /**
     * A tall patch with one plant. ModDefaultBiomeFeatures.withDesertRose places it without a
     * random wrapper.
     */
    public static final ConfiguredFeature<?, ?> DESERT_ROSE = register("desert_rose",
            tallPatch(ModPlants.DESERT_ROSE_PLANT));

    @SafeVarargs
    private static ConfiguredFeature<?, ?> patch(RegistryObject<Block>... plants) {
        // Short plants get 32 tries per patch, twice the count used for tall ones, and each try
        // that succeeds sets one block.
        return cluster(new SimpleBlockPlacer(), 32, plants);
    }

    @SafeVarargs
    private static ConfiguredFeature<?, ?> tallPatch(RegistryObject<Block>... plants) {
        // Only 16 tries, but each try that succeeds sets two blocks, the lower and the upper half.
        return cluster(new DoublePlantBlockPlacer(), 16, plants);
    }

    @SafeVarargs
    private static ConfiguredFeature<?, ?> cluster(BlockPlacer placer, int tries, RegistryObject<Block>... plants) {
        // A new provider is built for each patch, so no two fields share one.
        WeightedBlockStateProvider states = new WeightedBlockStateProvider();
        for (RegistryObject<Block> plant : plants) {
            // Each plant goes in as its block's default state with weight 1, so each of n plants
            // has a 1/n share; a plant listed twice would be added twice. plant.get() reads the
            // registry entry now, while the class loads, not when the world generates.
            states.func_227407_a_(plant.get().func_176223_P(), 1);
        }
        // The try count is the only builder setting changed. The builder's final call yields the
        // config that is paired here with the patch feature.
        return Feature.field_227248_z_.func_225566_b_(new BlockClusterFeatureConfig.Builder(states, placer).func_227315_a_(tries).func_227322_d_());
    }

    private static ConfiguredFeature<?, ?> register(String name, ConfiguredFeature<?, ?> feature) {
        // The ID is the mod's ID plus the given name: "desert_rose" becomes the mod ID followed by
        // ":desert_rose". The registry returns the feature it was given, so each field and its
        // registry entry are the same object.
        return Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation(CaioCesarBiomes.MOD_ID, name), feature);
    }
}
