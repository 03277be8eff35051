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

    private SummerHeatRegistry() {}

    /** Adiciona manualmente: */
    public static void register(String biomeId, SummerHeat heat) {
        // Parsed to a ResourceLocation so it matches ids found by get.
        MAP.put(new ResourceLocation(biomeId), heat);
    }

    /** Adiciona manualmente: */
    public static void register(ResourceLocation biomeId, SummerHeat heat) {
        MAP.put(biomeId, heat);
    }

    /** Retorna calor atribuído ao bioma na posição dada. */
    public static SummerHeat get(World world, BlockPos pos) {
        Biome biome = world.func_226691_t_(pos);
        ResourceLocation id = world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(biome);

        if (id == null) return SummerHeat.WARM;   // fallback seguro
        // Biomes never registered get WARM, the same as a missing id.
        return MAP.getOrDefault(id, SummerHeat.WARM);
    }
}
