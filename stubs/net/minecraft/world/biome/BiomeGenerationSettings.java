// Stand-in for Minecraft's net.minecraft.world.biome.BiomeGenerationSettings: a biome's surface builder, structures and features by decoration stage.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;

/**
 * Unlike Minecraft's settings, this stub holds no carvers; only the surface builder, structures
 * and staged features are kept.
 */
public class BiomeGenerationSettings {
    private final Supplier<ConfiguredSurfaceBuilder<?>> surfaceBuilder;
    private final List<List<Supplier<ConfiguredFeature<?, ?>>>> features;
    private final List<Supplier<StructureFeature<?, ?>>> structures;

    private BiomeGenerationSettings(Supplier<ConfiguredSurfaceBuilder<?>> surfaceBuilder,
            List<List<Supplier<ConfiguredFeature<?, ?>>>> features, List<Supplier<StructureFeature<?, ?>>> structures) {
        this.surfaceBuilder = surfaceBuilder;
        this.features = features;
        this.structures = structures;
    }

    /** The features of each decoration stage, indexed by the stage's ordinal, up to the last stage given one. */
    public List<List<Supplier<ConfiguredFeature<?, ?>>>> func_242498_c() {
        return features;
    }

    public Supplier<ConfiguredSurfaceBuilder<?>> func_242500_d() {
        return surfaceBuilder;
    }

    /** Stand-in only: the structure features, in the order added. */
    public List<Supplier<StructureFeature<?, ?>>> getStructures() {
        return structures;
    }

    public static class Builder {
        protected Optional<Supplier<ConfiguredSurfaceBuilder<?>>> surfaceBuilder = Optional.empty();
        protected final List<List<Supplier<ConfiguredFeature<?, ?>>>> features = new ArrayList<>();
        protected final List<Supplier<StructureFeature<?, ?>>> structures = new ArrayList<>();

        public Builder func_242519_a(Supplier<ConfiguredSurfaceBuilder<?>> surfaceBuilder) {
            this.surfaceBuilder = Optional.of(surfaceBuilder);
            return this;
        }

        public Builder func_242513_a(GenerationStage.Decoration stage, ConfiguredFeature<?, ?> feature) {
            stage(stage).add(() -> feature);
            return this;
        }

        /** Stand-in only: the stage's list, after growing the stage lists as far as the stage. */
        protected List<Supplier<ConfiguredFeature<?, ?>>> stage(GenerationStage.Decoration stage) {
            while (features.size() <= stage.ordinal()) {
                features.add(new ArrayList<>());
            }
            return features.get(stage.ordinal());
        }

        public Builder func_242516_a(StructureFeature<?, ?> structure) {
            structures.add(() -> structure);
            return this;
        }

        /** A biome cannot be built without a surface builder. */
        public BiomeGenerationSettings func_242508_a() {
            Supplier<ConfiguredSurfaceBuilder<?>> surface = surfaceBuilder.orElseThrow(() -> new IllegalStateException("Missing surface builder"));
            List<List<Supplier<ConfiguredFeature<?, ?>>>> stages = new ArrayList<>();
            for (List<Supplier<ConfiguredFeature<?, ?>>> stage : features) {
                stages.add(Collections.unmodifiableList(new ArrayList<>(stage)));
            }
            return new BiomeGenerationSettings(surface, Collections.unmodifiableList(stages),
                    Collections.unmodifiableList(new ArrayList<>(structures)));
        }
    }
}
