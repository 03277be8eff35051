/*
 * Helpers for world-generation tests. They fetch a loaded biome by id, list its configured
 * features for one decoration stage, strip placement wrappers down to the feature they place, and
 * build a world whose floor can be generated on and then scanned. ModWorldEventsTest uses them in
 * that order: biome, features, placed, then floor, generation and above.
 */
package com.dalsavik.caiocesarbiomes.World;

import com.dalsavik.caiocesarbiomes.TestWorlds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.ConfiguredRandomFeatureList;
import net.minecraft.world.gen.feature.DecoratedFeatureConfig;
import net.minecraft.world.gen.feature.MultipleRandomFeatureConfig;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** The loaded biomes' features, and stand-in worlds with a floor to generate them on. */
public final class GeneratedFeatures {

    /** The floor is y = 64 over x and z 0 to 15. */
    public static final int FLOOR = 64;

    private GeneratedFeatures() {}

    /**
     * An id without a namespace resolves in the minecraft namespace, so biome("desert") looks up
     * minecraft:desert. A null result fails with the id in the message.
     */
    public static Biome biome(String id) {
        ModLoader.load();
        Biome biome = ForgeRegistries.BIOMES.getValue(new ResourceLocation(id));
        if (biome == null) {
            throw new AssertionError("No biome registered as " + id);
        }
        return biome;
    }

    public static List<ConfiguredFeature<?, ?>> features(Biome biome, GenerationStage.Decoration stage) {
        List<List<Supplier<ConfiguredFeature<?, ?>>>> stages = biome.func_242440_e().func_242498_c();
        List<ConfiguredFeature<?, ?>> features = new ArrayList<>();
        // There can be fewer stage lists than decoration stages, so a stage past the end gives an
        // empty list instead of an index error. The features of a matching stage keep their order.
        if (stages.size() > stage.ordinal()) {
            stages.get(stage.ordinal()).forEach(feature -> features.add(feature.get()));
        }
        return features;
    }

    /** The feature a placed feature places, past all its placements. */
    public static ConfiguredFeature<?, ?> placed(ConfiguredFeature<?, ?> feature) {
        // Each pass removes one placement layer. A feature decorated twice takes two passes, and a
        // feature with no decoration comes back unchanged.
        while (feature.field_222738_b instanceof DecoratedFeatureConfig) {
            feature = ((DecoratedFeatureConfig) feature.field_222738_b).feature.get();
        }
        return feature;
    }

    /** The features a feature may place: past its placements, each choice of a random selector. */
    public static List<ConfiguredFeature<?, ?>> choices(ConfiguredFeature<?, ?> feature) {
        ConfiguredFeature<?, ?> placed = placed(feature);
        if (!(placed.field_222738_b instanceof MultipleRandomFeatureConfig)) {
            return Collections.singletonList(placed);
        }
        MultipleRandomFeatureConfig config = (MultipleRandomFeatureConfig) placed.field_222738_b;
        List<ConfiguredFeature<?, ?>> choices = new ArrayList<>();
        // The weighted entries come first, in their own order, and the default feature comes last,
        // so a selector with three entries gives four choices. The choices themselves are not
        // unwrapped.
        for (ConfiguredRandomFeatureList entry : config.field_202449_a) {
            choices.add(entry.field_214842_a.get());
        }
        choices.add(config.field_202450_b.get());
        return choices;
    }

    /** A loaded world whose floor is the block. */
    public static ServerWorld floor(Block ground) {
        ServerWorld world = TestWorlds.serverWorld(0.8F);
        // Fills x and z from 0 to 15 at y 64 with the block's default state, 256 blocks in all,
        // before any feature runs.
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                world.func_175656_a(new BlockPos(x, FLOOR, z), ground.func_176223_P());
            }
        }
        return world;
    }

    /** What stands above the floor, within 12 blocks of its square and 40 above it. */
    public static List<BlockPos> above(ServerWorld world) {
        List<BlockPos> found = new ArrayList<>();
        // The scan covers x and z from -12 to 27, which is 12 past each edge of the floor, and y
        // from 65 to 104, so 40 by 40 by 40 positions. Every state for which func_196958_f is
        // false is kept, in x, then z, then y order.
        for (int x = -12; x < 28; x++) {
            for (int z = -12; z < 28; z++) {
                for (int y = FLOOR + 1; y <= FLOOR + 40; y++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    BlockState state = world.func_180495_p(pos);
                    if (!state.func_196958_f()) {
                        found.add(pos);
                    }
                }
            }
        }
        return found;
    }
}
