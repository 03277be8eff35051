// Stand-in for Minecraft's net.minecraft.world.biome.Biome: climate and category of a biome.
package net.minecraft.world.biome;

import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.ForgeRegistryEntry;

public final class Biome extends ForgeRegistryEntry<Biome> {
    private final RainType precipitation;
    private final Category category;
    private final float depth;
    private final float scale;
    private final float temperature;
    private final float downfall;
    private final BiomeAmbience effects;
    private final MobSpawnInfo mobSpawnInfo;
    private BiomeGenerationSettings generationSettings;

    private Biome(Builder builder) {
        this.precipitation = builder.precipitation;
        this.category = builder.category;
        this.depth = builder.depth;
        this.scale = builder.scale;
        this.temperature = builder.temperature;
        this.downfall = builder.downfall;
        this.effects = builder.effects;
        this.mobSpawnInfo = builder.mobSpawnInfo;
        this.generationSettings = builder.generationSettings;
    }

    public RainType func_201851_b() {
        return precipitation;
    }

    public Category func_201856_r() {
        return category;
    }

    public float func_185355_j() {
        return depth;
    }

    public float func_185360_m() {
        return scale;
    }

    public float func_242445_k() {
        return temperature;
    }

    /** The temperature at a position: the biome's own, as no height or noise is modelled here. */
    public float func_225486_c(BlockPos pos) {
        return temperature;
    }

    public float func_76727_i() {
        return downfall;
    }

    public BiomeAmbience func_235089_q_() {
        return effects;
    }

    /** The surface builder, structures and features; null for a biome built without them. */
    public BiomeGenerationSettings func_242440_e() {
        return generationSettings;
    }

    /**
     * Stand-in only: the settings Forge's BiomeLoadingEvent left, which the loader puts in place
     * of those the biome was built with.
     */
    public void setGenerationSettings(BiomeGenerationSettings generationSettings) {
        this.generationSettings = generationSettings;
    }

    @Override
    public String toString() {
        return "Biome{" + getRegistryName() + "}";
    }

    public enum RainType {
        NONE, RAIN, SNOW
    }

    public enum Category {
        NONE, TAIGA, EXTREME_HILLS, JUNGLE, MESA, PLAINS, SAVANNA, ICY, THEEND, BEACH, FOREST, OCEAN, DESERT, RIVER, SWAMP, MUSHROOM, NETHER
    }

    public static class Builder {
        private RainType precipitation;
        private Category category;
        private float depth;
        private float scale;
        private float temperature;
        private float downfall;
        private BiomeAmbience effects;
        private MobSpawnInfo mobSpawnInfo;
        private BiomeGenerationSettings generationSettings;

        public Builder func_205415_a(RainType precipitation) {
            this.precipitation = precipitation;
            return this;
        }

        public Builder func_205419_a(Category category) {
            this.category = category;
            return this;
        }

        public Builder func_205421_a(float depth) {
            this.depth = depth;
            return this;
        }

        public Builder func_205420_b(float scale) {
            this.scale = scale;
            return this;
        }

        public Builder func_205414_c(float temperature) {
            this.temperature = temperature;
            return this;
        }

        public Builder func_205417_d(float downfall) {
            this.downfall = downfall;
            return this;
        }

        public Builder func_235097_a_(BiomeAmbience effects) {
            this.effects = effects;
            return this;
        }

        public Builder func_242458_a(MobSpawnInfo mobSpawnInfo) {
            this.mobSpawnInfo = mobSpawnInfo;
            return this;
        }

        public Builder func_242457_a(BiomeGenerationSettings generationSettings) {
            this.generationSettings = generationSettings;
            return this;
        }

        public Biome func_242455_a() {
            // Only precipitation and category are checked in this stub. Minecraft's builder throws
            // IllegalStateException when any setting is unset, including depth, scale,
            // temperature, downfall, effects, spawns and generation settings. Here an unset float
            // stays 0 and an unset object stays null.
            if (precipitation == null || category == null) {
                throw new IllegalStateException("Biome is missing its precipitation or category");
            }
            return new Biome(this);
        }
    }
}
