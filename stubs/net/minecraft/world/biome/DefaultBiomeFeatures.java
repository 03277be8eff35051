// Stand-in for Minecraft's net.minecraft.world.biome.DefaultBiomeFeatures: the vanilla groups of features, structures and spawns biomes are built from.
package net.minecraft.world.biome;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.structure.StructureFeatures;

/**
 * Each group adds its vanilla features to the stage they generate in. Vanilla terrain features
 * (ores, disks, grass, flowers, mushrooms, springs...) are not modelled here: each group's stands
 * in as one feature that places nothing, the same object every time the group is added. Carvers
 * and mob spawns are not modelled either: those groups add nothing.
 */
public class DefaultBiomeFeatures {
    private static final Map<String, ConfiguredFeature<?, ?>> VANILLA = new HashMap<>();

    private static ConfiguredFeature<?, ?> vanilla(String group) {
        return VANILLA.computeIfAbsent(group, g -> Feature.NO_OP.func_225566_b_(NoFeatureConfig.field_236559_b_));
    }

    private static void add(BiomeGenerationSettings.Builder builder, GenerationStage.Decoration stage, String group) {
        builder.func_242513_a(stage, vanilla(group));
    }

    /** Farm animals. */
    public static void func_243714_a(MobSpawnInfo.Builder builder) {
    }

    /** Bats and the common monsters. */
    public static void func_243737_c(MobSpawnInfo.Builder builder) {
    }

    /** Snowy biome animals and monsters. */
    public static void func_243741_e(MobSpawnInfo.Builder builder) {
    }

    /** Desert animals and monsters. */
    public static void func_243743_f(MobSpawnInfo.Builder builder) {
    }

    /** Mineshafts and strongholds. */
    public static void func_243733_b(BiomeGenerationSettings.Builder builder) {
        builder.func_242516_a(StructureFeatures.field_244136_b);
        builder.func_242516_a(StructureFeatures.field_244145_k);
    }

    /** Caves and canyons. */
    public static void func_243738_d(BiomeGenerationSettings.Builder builder) {
    }

    /** Water and lava lakes. */
    public static void func_243742_f(BiomeGenerationSettings.Builder builder) {
        builder.func_242513_a(GenerationStage.Decoration.LAKES, Features.field_243790_P);
        add(builder, GenerationStage.Decoration.LAKES, "lava_lakes");
    }

    public static void func_243746_h(BiomeGenerationSettings.Builder builder) {
        add(builder, GenerationStage.Decoration.UNDERGROUND_STRUCTURES, "dungeons");
    }

    public static void func_243748_i(BiomeGenerationSettings.Builder builder) {
        add(builder, GenerationStage.Decoration.UNDERGROUND_ORES, "mineables");
    }

    public static void func_243750_j(BiomeGenerationSettings.Builder builder) {
        add(builder, GenerationStage.Decoration.UNDERGROUND_ORES, "default_ores");
    }

    public static void func_243753_m(BiomeGenerationSettings.Builder builder) {
        add(builder, GenerationStage.Decoration.UNDERGROUND_DECORATION, "infested_stone");
    }

    public static void func_243755_o(BiomeGenerationSettings.Builder builder) {
        add(builder, GenerationStage.Decoration.UNDERGROUND_ORES, "clay");
    }

    public static void func_243756_p(BiomeGenerationSettings.Builder builder) {
        add(builder, GenerationStage.Decoration.LOCAL_MODIFICATIONS, "mossy_rocks");
    }

    public static void func_243757_q(BiomeGenerationSettings.Builder builder) {
        add(builder, GenerationStage.Decoration.VEGETAL_DECORATION, "large_ferns");
    }

    public static void func_243760_t(BiomeGenerationSettings.Builder builder) {
        add(builder, GenerationStage.Decoration.VEGETAL_DECORATION, "bamboo");
    }

    public static void func_243762_v(BiomeGenerationSettings.Builder builder) {
        add(builder, GenerationStage.Decoration.VEGETAL_DECORATION, "taiga_trees");
    }

    public static void func_243765_y(BiomeGenerationSettings.Builder builder) {
        add(builder, GenerationStage.Decoration.VEGETAL_DECORATION, "forest_trees");
    }

    public static void func_243695_I(BiomeGenerationSettings.Builder builder) {
        add(builder, GenerationStage.Decoration.VEGETAL_DECORATION, "jungle_grass");
    }

    public static void func_243698_L(BiomeGenerationSettings.Builder builder) {
        add(builder, GenerationStage.Decoration.VEGETAL_DECORATION, "savanna_grass");
    }

    public static void func_243699_M(BiomeGenerationSettings.Builder builder) {
        add(builder, GenerationStage.Decoration.VEGETAL_DECORATION, "badlands_grass");
    }

    public static void func_243700_N(BiomeGenerationSettings.Builder builder) {
        add(builder, GenerationStage.Decoration.VEGETAL_DECORATION, "forest_flowers");
    }

    public static void func_243701_O(BiomeGenerationSettings.Builder builder) {
        add(builder, GenerationStage.Decoration.VEGETAL_DECORATION, "forest_grass");
    }

    public static void func_243703_Q(BiomeGenerationSettings.Builder builder) {
        add(builder, GenerationStage.Decoration.VEGETAL_DECORATION, "mushroom_fields_vegetation");
    }

    public static void func_243705_S(BiomeGenerationSettings.Builder builder) {
        add(builder, GenerationStage.Decoration.VEGETAL_DECORATION, "desert_dead_bushes");
    }

    public static void func_243707_U(BiomeGenerationSettings.Builder builder) {
        add(builder, GenerationStage.Decoration.VEGETAL_DECORATION, "default_flowers");
    }

    public static void func_243708_V(BiomeGenerationSettings.Builder builder) {
        add(builder, GenerationStage.Decoration.VEGETAL_DECORATION, "extra_default_flowers");
    }

    public static void func_243711_Y(BiomeGenerationSettings.Builder builder) {
        add(builder, GenerationStage.Decoration.VEGETAL_DECORATION, "plains_tall_grass");
    }

    public static void func_243712_Z(BiomeGenerationSettings.Builder builder) {
        add(builder, GenerationStage.Decoration.VEGETAL_DECORATION, "default_mushrooms");
    }

    public static void func_243717_aa(BiomeGenerationSettings.Builder builder) {
        add(builder, GenerationStage.Decoration.VEGETAL_DECORATION, "sugar_cane_and_pumpkins");
    }

    public static void func_243719_ac(BiomeGenerationSettings.Builder builder) {
        add(builder, GenerationStage.Decoration.VEGETAL_DECORATION, "jungle_vegetation");
    }

    public static void func_243720_ad(BiomeGenerationSettings.Builder builder) {
        add(builder, GenerationStage.Decoration.VEGETAL_DECORATION, "desert_vegetation");
    }

    public static void func_243722_af(BiomeGenerationSettings.Builder builder) {
        add(builder, GenerationStage.Decoration.SURFACE_STRUCTURES, "desert_well");
    }

    public static void func_243723_ag(BiomeGenerationSettings.Builder builder) {
        add(builder, GenerationStage.Decoration.UNDERGROUND_STRUCTURES, "fossils");
    }

    public static void func_243727_ak(BiomeGenerationSettings.Builder builder) {
        add(builder, GenerationStage.Decoration.VEGETAL_DECORATION, "springs");
    }

    public static void func_243730_an(BiomeGenerationSettings.Builder builder) {
        add(builder, GenerationStage.Decoration.TOP_LAYER_MODIFICATION, "freeze_top_layer");
    }
}
