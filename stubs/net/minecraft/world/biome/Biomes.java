// Stand-in for Minecraft's net.minecraft.world.biome.Biomes: the keys of the vanilla biomes the mod names; the biomes themselves are registered in Forge's biome registry with their category and climate.
package net.minecraft.world.biome;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilders;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Biomes {
    /**
     * In Minecraft these fields are bare registry keys, and creating them registers nothing. Here,
     * initialising this class also builds and registers one biome per field, 49 in all, in Forge's
     * biome registry.
     */
    public static final RegistryKey<Biome> field_76772_c = register("plains", Biome.Category.PLAINS, 0.8F, 0.4F);
    public static final RegistryKey<Biome> field_76769_d = register("desert", Biome.Category.DESERT, 2.0F, 0.0F);
    public static final RegistryKey<Biome> field_76770_e = register("mountains", Biome.Category.EXTREME_HILLS, 0.2F, 0.3F);
    public static final RegistryKey<Biome> field_76767_f = register("forest", Biome.Category.FOREST, 0.7F, 0.8F);
    public static final RegistryKey<Biome> field_76768_g = register("taiga", Biome.Category.TAIGA, 0.25F, 0.8F);
    public static final RegistryKey<Biome> field_76780_h = register("swamp", Biome.Category.SWAMP, 0.8F, 0.9F);
    public static final RegistryKey<Biome> field_76775_o = register("snowy_mountains", Biome.Category.ICY, 0.0F, 0.5F);
    public static final RegistryKey<Biome> field_76786_s = register("desert_hills", Biome.Category.DESERT, 2.0F, 0.0F);
    public static final RegistryKey<Biome> field_76785_t = register("wooded_hills", Biome.Category.FOREST, 0.7F, 0.8F);
    public static final RegistryKey<Biome> field_76784_u = register("taiga_hills", Biome.Category.TAIGA, 0.25F, 0.8F);
    public static final RegistryKey<Biome> field_76783_v = register("mountain_edge", Biome.Category.EXTREME_HILLS, 0.2F, 0.3F);
    public static final RegistryKey<Biome> field_76782_w = register("jungle", Biome.Category.JUNGLE, 0.95F, 0.9F);
    public static final RegistryKey<Biome> field_76792_x = register("jungle_hills", Biome.Category.JUNGLE, 0.95F, 0.9F);
    public static final RegistryKey<Biome> field_150574_L = register("jungle_edge", Biome.Category.JUNGLE, 0.95F, 0.8F);
    public static final RegistryKey<Biome> field_150583_P = register("birch_forest", Biome.Category.FOREST, 0.6F, 0.6F);
    public static final RegistryKey<Biome> field_150582_Q = register("birch_forest_hills", Biome.Category.FOREST, 0.6F, 0.6F);
    public static final RegistryKey<Biome> field_150585_R = register("dark_forest", Biome.Category.FOREST, 0.7F, 0.8F);
    public static final RegistryKey<Biome> field_150584_S = register("snowy_taiga", Biome.Category.TAIGA, -0.5F, 0.4F);
    public static final RegistryKey<Biome> field_150579_T = register("snowy_taiga_hills", Biome.Category.TAIGA, -0.5F, 0.4F);
    public static final RegistryKey<Biome> field_150578_U = register("giant_tree_taiga", Biome.Category.TAIGA, 0.3F, 0.8F);
    public static final RegistryKey<Biome> field_150581_V = register("giant_tree_taiga_hills", Biome.Category.TAIGA, 0.3F, 0.8F);
    public static final RegistryKey<Biome> field_150580_W = register("wooded_mountains", Biome.Category.EXTREME_HILLS, 0.2F, 0.3F);
    public static final RegistryKey<Biome> field_150588_X = register("savanna", Biome.Category.SAVANNA, 1.2F, 0.0F);
    public static final RegistryKey<Biome> field_150587_Y = register("savanna_plateau", Biome.Category.SAVANNA, 1.0F, 0.0F);
    public static final RegistryKey<Biome> field_150589_Z = register("badlands", Biome.Category.MESA, 2.0F, 0.0F);
    public static final RegistryKey<Biome> field_150607_aa = register("wooded_badlands_plateau", Biome.Category.MESA, 2.0F, 0.0F);
    public static final RegistryKey<Biome> field_150608_ab = register("badlands_plateau", Biome.Category.MESA, 2.0F, 0.0F);
    public static final RegistryKey<Biome> field_185441_Q = register("sunflower_plains", Biome.Category.PLAINS, 0.8F, 0.4F);
    public static final RegistryKey<Biome> field_185442_R = register("desert_lakes", Biome.Category.DESERT, 2.0F, 0.0F);
    public static final RegistryKey<Biome> field_185443_S = register("gravelly_mountains", Biome.Category.EXTREME_HILLS, 0.2F, 0.3F);
    public static final RegistryKey<Biome> field_185444_T = register("flower_forest", Biome.Category.FOREST, 0.7F, 0.8F);
    public static final RegistryKey<Biome> field_150590_f = register("taiga_mountains", Biome.Category.TAIGA, 0.25F, 0.8F);
    public static final RegistryKey<Biome> field_150599_m = register("swamp_hills", Biome.Category.SWAMP, 0.8F, 0.9F);
    public static final RegistryKey<Biome> field_185446_X = register("modified_jungle", Biome.Category.JUNGLE, 0.95F, 0.9F);
    public static final RegistryKey<Biome> field_185447_Y = register("modified_jungle_edge", Biome.Category.JUNGLE, 0.95F, 0.8F);
    public static final RegistryKey<Biome> field_185448_Z = register("tall_birch_forest", Biome.Category.FOREST, 0.6F, 0.6F);
    public static final RegistryKey<Biome> field_185429_aa = register("tall_birch_hills", Biome.Category.FOREST, 0.6F, 0.6F);
    public static final RegistryKey<Biome> field_185430_ab = register("dark_forest_hills", Biome.Category.FOREST, 0.7F, 0.8F);
    public static final RegistryKey<Biome> field_185431_ac = register("snowy_taiga_mountains", Biome.Category.TAIGA, -0.5F, 0.4F);
    public static final RegistryKey<Biome> field_185432_ad = register("giant_spruce_taiga", Biome.Category.TAIGA, 0.25F, 0.8F);
    public static final RegistryKey<Biome> field_185433_ae = register("giant_spruce_taiga_hills", Biome.Category.TAIGA, 0.25F, 0.8F);
    public static final RegistryKey<Biome> field_185434_af = register("modified_gravelly_mountains", Biome.Category.EXTREME_HILLS, 0.2F, 0.3F);
    public static final RegistryKey<Biome> field_185435_ag = register("shattered_savanna", Biome.Category.SAVANNA, 1.1F, 0.0F);
    public static final RegistryKey<Biome> field_185436_ah = register("shattered_savanna_plateau", Biome.Category.SAVANNA, 1.0F, 0.0F);
    public static final RegistryKey<Biome> field_185437_ai = register("eroded_badlands", Biome.Category.MESA, 2.0F, 0.0F);
    public static final RegistryKey<Biome> field_185438_aj = register("modified_wooded_badlands_plateau", Biome.Category.MESA, 2.0F, 0.0F);
    public static final RegistryKey<Biome> field_185439_ak = register("modified_badlands_plateau", Biome.Category.MESA, 2.0F, 0.0F);
    public static final RegistryKey<Biome> field_222370_aw = register("bamboo_jungle", Biome.Category.JUNGLE, 0.95F, 0.9F);
    public static final RegistryKey<Biome> field_222371_ax = register("bamboo_jungle_hills", Biome.Category.JUNGLE, 0.95F, 0.9F);

    /**
     * Registers the vanilla biome under its id. Only its category and climate are kept: it snows
     * below 0.15, deserts, savannas and badlands get no rain; deserts have the desert surface and
     * every other biome the grass one. Vanilla's own features are not modelled: the biome starts
     * with none, so what the BiomeLoadingEvent adds stands alone.
     */
    private static RegistryKey<Biome> register(String id, Biome.Category category, float temperature, float downfall) {
        Biome.RainType precipitation = temperature < 0.15F ? Biome.RainType.SNOW
                : category == Biome.Category.DESERT || category == Biome.Category.SAVANNA || category == Biome.Category.MESA
                        ? Biome.RainType.NONE : Biome.RainType.RAIN;
        // Minecraft gives badlands, swamp and mountain biomes surface builders of their own; this
        // stub gives them the same one as every other non-desert biome.
        BiomeGenerationSettings generation = new BiomeGenerationSettings.Builder()
                .func_242519_a(category == Biome.Category.DESERT ? () -> ConfiguredSurfaceBuilders.field_244172_d : () -> ConfiguredSurfaceBuilders.field_244178_j)
                .func_242508_a();
        // Unlike vanilla's biomes, these get no depth, scale, ambience or spawn settings: depth
        // and scale stay 0, and func_235089_q_ gives null for every one of them.
        Biome biome = new Biome.Builder().func_205415_a(precipitation).func_205419_a(category).func_205414_c(temperature)
                .func_205417_d(downfall).func_242457_a(generation).func_242455_a();
        biome.setRegistryName(new ResourceLocation(id));
        ForgeRegistries.BIOMES.register(biome);
        return RegistryKey.func_240903_a_(Registry.field_239720_u_, new ResourceLocation(id));
    }
}
