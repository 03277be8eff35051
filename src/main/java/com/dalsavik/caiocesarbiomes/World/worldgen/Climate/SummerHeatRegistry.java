/*
 * Keeps one static map from biome id to a SummerHeat level, shared by every caller. Both register
 * overloads write into that map, and get reads from it. The get method finds the biome at a block
 * position, resolves that biome's registry id and looks the id up. Entries must be registered
 * before get runs, or those biomes read as WARM. registerVanillaBiomes fills the map with a fixed
 * table of vanilla ids.
 */
package com.dalsavik.caiocesarbiomes.World.worldgen.Climate;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;

/**
 * Registro central da variável "heat" de cada bioma.
 */
public class SummerHeatRegistry {

    /**
     * Keyed by biome id; registering the same id again replaces the earlier heat.
     */
    private static final Map<ResourceLocation, SummerHeat> MAP = new HashMap<>();

    /**
     * Private so the class cannot be instantiated; every member is static and works on the shared
     * map.
     */
    private SummerHeatRegistry() {}

    /** Adiciona manualmente: */
    public static void register(String biomeId, SummerHeat heat) {
        // Parsed to a ResourceLocation so it matches ids found by get.
        MAP.put(new ResourceLocation(biomeId), heat);
    }

    /** Adiciona manualmente: */
    public static void register(ResourceLocation biomeId, SummerHeat heat) {
        // Stores the id exactly as given, with no parsing. To be found later, it must equal the id
        // that get resolves from the world's registry.
        MAP.put(biomeId, heat);
    }

    /** Retorna calor atribuído ao bioma na posição dada. */
    public static SummerHeat get(World world, BlockPos pos) {
        // Reads the biome at pos from the world; the next line depends on this exact Biome
        // instance to find its key.
        Biome biome = world.func_226691_t_(pos);
        // Looks the biome up in the registry reached from the world with field_239720_u_. That
        // registry can only return an id for a biome it contains; otherwise the id is null and the
        // check below handles it.
        ResourceLocation id = world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(biome);

        // A biome with no id returns WARM, the fourth of the six levels, instead of failing the
        // caller.
        if (id == null) return SummerHeat.WARM;   // fallback seguro
        // Biomes never registered get WARM, the same as a missing id.
        return MAP.getOrDefault(id, SummerHeat.WARM);
    }

    /**
     * The summer heat of each vanilla overworld biome, registered in common setup. The mod's own
     * biomes get theirs with world generation.
     */
    public static void registerVanillaBiomes() {
        // Entries are grouped by heat in enum order, ICY first. Each id appears only once, so the
        // order of calls does not change the result. Running this after other register calls for
        // the same ids overwrites those calls, because the map keeps the last value. For example,
        // registering "minecraft:taiga" as HOT earlier would be replaced by TUNDRA_COLD here.
        register("minecraft:snowy_tundra", SummerHeat.ICY);
        register("minecraft:ice_spikes", SummerHeat.ICY);
        register("minecraft:snowy_mountains", SummerHeat.ICY);
        register("minecraft:snowy_beach", SummerHeat.ICY);
        register("minecraft:snowy_taiga", SummerHeat.ICY);
        register("minecraft:snowy_taiga_hills", SummerHeat.ICY);
        register("minecraft:snowy_taiga_mountains", SummerHeat.ICY);
        register("minecraft:frozen_river", SummerHeat.ICY);
        register("minecraft:frozen_ocean", SummerHeat.ICY);
        register("minecraft:deep_frozen_ocean", SummerHeat.ICY);
        register("minecraft:taiga", SummerHeat.TUNDRA_COLD);
        register("minecraft:taiga_hills", SummerHeat.TUNDRA_COLD);
        register("minecraft:taiga_mountains", SummerHeat.TUNDRA_COLD);
        register("minecraft:giant_tree_taiga", SummerHeat.TUNDRA_COLD);
        register("minecraft:giant_tree_taiga_hills", SummerHeat.TUNDRA_COLD);
        register("minecraft:giant_spruce_taiga", SummerHeat.TUNDRA_COLD);
        register("minecraft:giant_spruce_taiga_hills", SummerHeat.TUNDRA_COLD);
        register("minecraft:gravelly_mountains", SummerHeat.TUNDRA_COLD);
        register("minecraft:modified_gravelly_mountains", SummerHeat.TUNDRA_COLD);
        register("minecraft:cold_ocean", SummerHeat.TUNDRA_COLD);
        register("minecraft:deep_cold_ocean", SummerHeat.TUNDRA_COLD);
        register("minecraft:mountains", SummerHeat.COOLER);
        register("minecraft:wooded_mountains", SummerHeat.COOLER);
        register("minecraft:mountain_edge", SummerHeat.COOLER);
        register("minecraft:stone_shore", SummerHeat.COOLER);
        register("minecraft:birch_forest", SummerHeat.COOLER);
        register("minecraft:birch_forest_hills", SummerHeat.COOLER);
        register("minecraft:tall_birch_forest", SummerHeat.COOLER);
        register("minecraft:tall_birch_hills", SummerHeat.COOLER);
        register("minecraft:dark_forest", SummerHeat.COOLER);
        register("minecraft:dark_forest_hills", SummerHeat.COOLER);
        // These WARM entries match what get already returns for unknown ids. Listing them still
        // pins these biomes to WARM even if that fallback is changed.
        register("minecraft:plains", SummerHeat.WARM);
        register("minecraft:sunflower_plains", SummerHeat.WARM);
        register("minecraft:forest", SummerHeat.WARM);
        register("minecraft:wooded_hills", SummerHeat.WARM);
        register("minecraft:flower_forest", SummerHeat.WARM);
        register("minecraft:river", SummerHeat.WARM);
        register("minecraft:beach", SummerHeat.WARM);
        register("minecraft:ocean", SummerHeat.WARM);
        register("minecraft:deep_ocean", SummerHeat.WARM);
        register("minecraft:mushroom_fields", SummerHeat.WARM);
        register("minecraft:mushroom_field_shore", SummerHeat.WARM);
        register("minecraft:swamp", SummerHeat.HOT);
        register("minecraft:swamp_hills", SummerHeat.HOT);
        register("minecraft:jungle", SummerHeat.HOT);
        register("minecraft:jungle_hills", SummerHeat.HOT);
        register("minecraft:modified_jungle", SummerHeat.HOT);
        register("minecraft:jungle_edge", SummerHeat.HOT);
        register("minecraft:modified_jungle_edge", SummerHeat.HOT);
        register("minecraft:bamboo_jungle", SummerHeat.HOT);
        register("minecraft:bamboo_jungle_hills", SummerHeat.HOT);
        register("minecraft:savanna", SummerHeat.HOT);
        register("minecraft:savanna_plateau", SummerHeat.HOT);
        register("minecraft:shattered_savanna", SummerHeat.HOT);
        register("minecraft:shattered_savanna_plateau", SummerHeat.HOT);
        register("minecraft:lukewarm_ocean", SummerHeat.HOT);
        register("minecraft:deep_lukewarm_ocean", SummerHeat.HOT);
        register("minecraft:warm_ocean", SummerHeat.HOT);
        register("minecraft:deep_warm_ocean", SummerHeat.HOT);
        // This last group holds the hottest level; nothing in the table ranks above SCHORCHING.
        register("minecraft:desert", SummerHeat.SCHORCHING);
        register("minecraft:desert_hills", SummerHeat.SCHORCHING);
        register("minecraft:desert_lakes", SummerHeat.SCHORCHING);
        register("minecraft:badlands", SummerHeat.SCHORCHING);
        register("minecraft:badlands_plateau", SummerHeat.SCHORCHING);
        register("minecraft:wooded_badlands_plateau", SummerHeat.SCHORCHING);
        register("minecraft:eroded_badlands", SummerHeat.SCHORCHING);
        register("minecraft:modified_badlands_plateau", SummerHeat.SCHORCHING);
        register("minecraft:modified_wooded_badlands_plateau", SummerHeat.SCHORCHING);
    }
}
