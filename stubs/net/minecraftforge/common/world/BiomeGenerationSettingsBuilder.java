// Stand-in for Forge's net.minecraftforge.common.world.BiomeGenerationSettingsBuilder: a biome's generation settings opened up for change while the biome loads.
package net.minecraftforge.common.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;

public class BiomeGenerationSettingsBuilder extends BiomeGenerationSettings.Builder {

    /** Starts from a copy of the biome's settings: the surface builder, every stage's features and the structures. */
    public BiomeGenerationSettingsBuilder(BiomeGenerationSettings orig) {
        surfaceBuilder = Optional.of(orig.func_242500_d());
        for (List<Supplier<ConfiguredFeature<?, ?>>> stage : orig.func_242498_c()) {
            features.add(new ArrayList<>(stage));
        }
        structures.addAll(orig.getStructures());
    }

    /** The stage's own list: what is added to it goes into the biome, after the features already there. */
    public List<Supplier<ConfiguredFeature<?, ?>>> getFeatures(GenerationStage.Decoration stage) {
        return stage(stage);
    }
}
