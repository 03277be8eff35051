package com.dalsavik.caiocesarbiomes.World.worldgen.Biomes.Util;

import com.dalsavik.caiocesarbiomes.CaioCesarBiomes;

import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;

/**
 * The mod's biome surfaces: top block, the blocks under it and the floor under water, registered
 * as configured surface builders the first time a biome reads one.
 */
public class ModConfiguredSurfaceBuilders {

    /** Grass over coarse dirt, gravel under water: the dry, stony soils of Mediterranean scrub. */
    public static final ConfiguredSurfaceBuilder<SurfaceBuilderConfig> MEDITERRANEAN_SURFACE = register("mediterranean_surface",
            new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(), Blocks.field_196660_k.func_176223_P(), Blocks.field_150351_n.func_176223_P()));

    /** Bare coarse dirt over dirt, sand under water: a dry steppe. */
    public static final ConfiguredSurfaceBuilder<SurfaceBuilderConfig> STEEPE_SURFACE = register("steepe_surface",
            new SurfaceBuilderConfig(Blocks.field_196660_k.func_176223_P(), Blocks.field_150346_d.func_176223_P(), Blocks.field_150354_m.func_176223_P()));

    /** Podzol over dirt, gravel under water: the leaf-littered ground of a cold forest edge. */
    public static final ConfiguredSurfaceBuilder<SurfaceBuilderConfig> VEGETATION_TUNDRA_SURFACE = register("vegetation_tundra_surface",
            new SurfaceBuilderConfig(Blocks.field_196661_l.func_176223_P(), Blocks.field_150346_d.func_176223_P(), Blocks.field_150351_n.func_176223_P()));

    private static ConfiguredSurfaceBuilder<SurfaceBuilderConfig> register(String name, SurfaceBuilderConfig config) {
        return Registry.func_218322_a(WorldGenRegistries.field_243651_c, new ResourceLocation(CaioCesarBiomes.MOD_ID, name),
                SurfaceBuilder.field_215396_G.func_242929_a(config));
    }
}
