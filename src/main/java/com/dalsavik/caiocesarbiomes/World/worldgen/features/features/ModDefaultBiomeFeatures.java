/*
 * Adds named groups of the mod's trees and plant patches to a biome's generation settings builder,
 * all in the vegetal stage. Each public with... method passes a spot count and one or more
 * features to add. add asks pick for a single feature: the lone feature itself, or an equal-odds
 * random choice over several. It then chains the surface and count placements onto that feature
 * and appends it to the builder. The methods keep no state, so calling one twice on the same
 * builder adds its group twice.
 */
package com.dalsavik.caiocesarbiomes.World.worldgen.features.features;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.ConfiguredRandomFeatureList;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.MultipleRandomFeatureConfig;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.Placement;

/**
 * The groups of trees and plants the mod's biomes are built from. Each with... method adds one
 * feature to the vegetal stage: the trees its name says, one picked at each spot with every tree as
 * likely as the others, or its plant patch, placed on the top block at random spots of the chunk;
 * AtSurfaceWithExtraConfig gives how many spots. The vanilla groups (func_243708_V and the rest)
 * are DefaultBiomeFeatures' own, reached through this class.
 */
public class ModDefaultBiomeFeatures extends DefaultBiomeFeatures {

    /**
     * Three spots per chunk, or four on a one-in-ten roll. At each spot the plain ocotea and the
     * fancy ocotea each have a 1/2 chance.
     */
    public static void withForestOcoteaTrees(BiomeGenerationSettings.Builder builder) {
        add(builder, new AtSurfaceWithExtraConfig(3, 0.1F, 1), TreeFeatures.OCOTEA_FOREST_TREE, TreeFeatures.OCOTEA_FOREST_FANCY_TREE);
    }

    /**
     * There is only one tree here, so pick hands it back without a random wrapper. Four spots, or
     * five on a one-in-ten roll.
     */
    public static void withJungleOcoteaTrees(BiomeGenerationSettings.Builder builder) {
        add(builder, new AtSurfaceWithExtraConfig(4, 0.1F, 1), TreeFeatures.OCOTEA_JUNGLE_FANCY_TREE);
    }

    /**
     * The four trees share each spot at 1/4 apiece. pick gives the first three chances of 1/4, 1/3
     * and 1/2 in turn, and the second holly is the fallback.
     */
    public static void withSubtropicalLaurelForestTrees(BiomeGenerationSettings.Builder builder) {
        add(builder, new AtSurfaceWithExtraConfig(3, 0.1F, 1), TreeFeatures.INDIAN_LAUREL_TREE, TreeFeatures.BIG_INDIAN_LAUREL_TREE,
                TreeFeatures.HOLLY_TREE1, TreeFeatures.HOLLY_TREE2);
    }

    /**
     * One spot, or two on a one-in-ten roll; each oak has half the spots.
     */
    public static void withSubtropicalForestOaks(BiomeGenerationSettings.Builder builder) {
        add(builder, new AtSurfaceWithExtraConfig(1, 0.1F, 1), TreeFeatures.SOUTHERN_LIVE_OAK_TREE_WITHOUT_MOSS, TreeFeatures.HOLM_OAK_TREE);
    }

    public static void withCamelliaAndTeaTrees(BiomeGenerationSettings.Builder builder) {
        add(builder, new AtSurfaceWithExtraConfig(1, 0.1F, 1), TreeFeatures.CAMELLIA_TREE, TreeFeatures.TEA_TREE);
    }

    /**
     * With a base count of zero, most chunks get no citrus tree. One chunk in five gets a single
     * spot, and each of the six trees has a 1/6 share of it.
     */
    public static void withSubtropicalCitrusTrees(BiomeGenerationSettings.Builder builder) {
        add(builder, new AtSurfaceWithExtraConfig(0, 0.2F, 1), TreeFeatures.ORANGE_TREE, TreeFeatures.LEMON_TREE,
                TreeFeatures.GRAPEFRUIT_TREE, TreeFeatures.TAHITI_LIME_TREE, TreeFeatures.CITRON_TREE, TreeFeatures.BUDDHA_HAND_TREE);
    }

    public static void withPohutukawaTrees(BiomeGenerationSettings.Builder builder) {
        add(builder, new AtSurfaceWithExtraConfig(0, 0.2F, 1), TreeFeatures.POHUTUKAWA_TREE);
    }

    public static void withBunyaPines(BiomeGenerationSettings.Builder builder) {
        add(builder, new AtSurfaceWithExtraConfig(1, 0.1F, 1), TreeFeatures.BUNYA_PINE_TREE, TreeFeatures.YOUNG_BUNYA_PINE_TREE);
    }

    public static void withCrapeMyrtles(BiomeGenerationSettings.Builder builder) {
        add(builder, new AtSurfaceWithExtraConfig(0, 0.2F, 1), TreeFeatures.PINK_CRAPE_MYRTLE_TREE, TreeFeatures.PURPLE_CRAPE_MYRTLE_TREE,
                TreeFeatures.RED_CRAPE_MYRTLE_TREE, TreeFeatures.WHITE_CRAPE_MYRTLE_TREE);
    }

    public static void withSubtropicalPlaneTrees(BiomeGenerationSettings.Builder builder) {
        add(builder, new AtSurfaceWithExtraConfig(0, 0.2F, 1), TreeFeatures.PLANE_TREE, TreeFeatures.PLANE_FANCY_TREE);
    }

    public static void withCanaryPineTrees(BiomeGenerationSettings.Builder builder) {
        // Four spots, or five on a one-in-ten roll, split evenly between the plain and the tall
        // canary pine.
        add(builder, new AtSurfaceWithExtraConfig(4, 0.1F, 1), TreeFeatures.CANARY_PINE_TREE, TreeFeatures.CANARY_PINE_TREE_TALL);
    }

    public static void withPlainsEucalyptusTrees(BiomeGenerationSettings.Builder builder) {
        add(builder, new AtSurfaceWithExtraConfig(1, 0.1F, 1), TreeFeatures.EUCALYPTUS_TALL_TREE, TreeFeatures.EUCALYPTUS_FANCY_TREE);
    }

    public static void withSocotraTrees(BiomeGenerationSettings.Builder builder) {
        add(builder, new AtSurfaceWithExtraConfig(1, 0.1F, 1), TreeFeatures.DRAGON_BLOOD_TREE, TreeFeatures.SOCOTRA_CUCUMBER_TREE,
                TreeFeatures.SOCOTRA_DESERT_ROSE_TREE);
    }

    public static void withHumidSubtropicalPlants(BiomeGenerationSettings.Builder builder) {
        // Plant patches use an extra count of 2: three spots, or five on a one-in-four roll. Each
        // spot then scatters a whole patch, not a single plant.
        add(builder, new AtSurfaceWithExtraConfig(3, 0.25F, 2), ModFeatures.HUMID_SUBTROPICAL_PLANTS);
    }

    public static void withSubtropicalTallPlants(BiomeGenerationSettings.Builder builder) {
        add(builder, new AtSurfaceWithExtraConfig(2, 0.25F, 2), ModFeatures.SUBTROPICAL_TALL_PLANTS);
    }

    public static void withMediterraneanFlowers(BiomeGenerationSettings.Builder builder) {
        add(builder, new AtSurfaceWithExtraConfig(3, 0.25F, 2), ModFeatures.MEDITERRANEAN_FLOWERS);
    }

    public static void withDesertRose(BiomeGenerationSettings.Builder builder) {
        // A single patch, so there is no random wrapper: one spot, or two on a one-in-four roll.
        add(builder, new AtSurfaceWithExtraConfig(1, 0.25F, 1), ModFeatures.DESERT_ROSE);
    }

    /**
     * The count placement is chained last, so it wraps the others. It yields the chunk's spots,
     * and each spot then goes through the placement chained before it. Every group lands in
     * VEGETAL_DECORATION, whatever kind of feature it is.
     */
    private static void add(BiomeGenerationSettings.Builder builder, AtSurfaceWithExtraConfig count, ConfiguredFeature<?, ?>... features) {
        builder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, pick(features)
                .func_227228_a_(Features.Placements.field_244001_l)
                .func_227228_a_(Placement.field_242902_f.func_227446_a_(count)));
    }

    /**
     * One of the features: the first with chance 1/n, else the second with 1/(n-1), and so on,
     * else the last, so each is as likely as the others.
     */
    private static ConfiguredFeature<?, ?> pick(ConfiguredFeature<?, ?>... features) {
        // A lone feature skips the wrapper, because an empty list with this feature as the
        // fallback would place the same thing. With an empty array this check fails, and
        // features[features.length - 1] below throws ArrayIndexOutOfBoundsException, so every
        // caller passes at least one feature.
        if (features.length == 1) {
            return features[0];
        }
        List<ConfiguredRandomFeatureList> chances = new ArrayList<>();
        // The last feature is kept out of the loop because it becomes the fallback. For four
        // features the chances are 1/4, 1/3 and 1/2. The first wins 1/4 of the time, the second
        // 3/4 x 1/3 = 1/4, the third 3/4 x 2/3 x 1/2 = 1/4, and the fallback takes the remaining
        // 1/4. Inside the loop the divisor is at least 2, so there is no division by zero.
        for (int i = 0; i < features.length - 1; i++) {
            chances.add(features[i].func_227227_a_(1.0F / (features.length - i)));
        }
        // The entries are rolled in list order, and the shares only come out equal in this order.
        // The last feature is placed when every roll fails.
        return Feature.field_202292_al.func_225566_b_(new MultipleRandomFeatureConfig(chances, features[features.length - 1]));
    }
}
