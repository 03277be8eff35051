// Stand-in for Minecraft's net.minecraft.world.gen.feature.ConfiguredFeature: a feature with its settings.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.placement.ConfiguredPlacement;

public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>> implements IFeatureConfig {
    public final F field_222737_a;
    public final FC field_222738_b;

    public ConfiguredFeature(F feature, FC config) {
        this.field_222737_a = feature;
        this.field_222738_b = config;
    }

    /**
     * The game's method also takes the chunk generator; this stub passes only world, random and
     * position.
     */
    public boolean func_242765_a(ISeedReader world, Random rand, BlockPos pos) {
        return field_222737_a.func_241855_a(world, rand, pos, field_222738_b);
    }

    /** This feature, placed at the spots the placement gives. */
    public ConfiguredFeature<DecoratedFeatureConfig, ?> func_227228_a_(ConfiguredPlacement<?> placement) {
        return Feature.field_236289_V_.func_225566_b_(new DecoratedFeatureConfig(() -> this, placement));
    }

    public ConfiguredRandomFeatureList func_227227_a_(float chance) {
        return new ConfiguredRandomFeatureList(this, chance);
    }
}
