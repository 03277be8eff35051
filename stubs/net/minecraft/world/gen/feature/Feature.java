// Stand-in for Minecraft's net.minecraft.world.gen.feature.Feature: something world generation places, and the vanilla features the mod names.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.IWorldGenerationBaseReader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Feature<FC extends IFeatureConfig> extends ForgeRegistryEntry<Feature<?>> {
    public static final Feature<BaseTreeFeatureConfig> field_236291_c_ = register("tree", new TreeFeature());
    public static final Feature<MultipleRandomFeatureConfig> field_202292_al = register("random_selector", new MultipleWithChanceRandomFeature());
    public static final Feature<BlockClusterFeatureConfig> field_227248_z_ = register("random_patch", new RandomPatchFeature());
    public static final Feature<DecoratedFeatureConfig> field_236289_V_ = register("decorated", new DecoratedFeature());
    /** Stand-in only: named by no mod file; the vanilla features not modelled here are made of it. */
    public static final Feature<NoFeatureConfig> NO_OP = register("no_op", new NoOpFeature());

    private static <C extends IFeatureConfig, F extends Feature<C>> F register(String id, F feature) {
        feature.setRegistryName(id);
        ForgeRegistries.FEATURES.register(feature);
        return feature;
    }

    public ConfiguredFeature<FC, ?> func_225566_b_(FC config) {
        return new ConfiguredFeature<>(this, config);
    }

    /**
     * Places the feature at pos and answers whether it did. (The game's chunk generator argument
     * is left out: there is no terrain generator here.)
     */
    public abstract boolean func_241855_a(ISeedReader world, Random rand, BlockPos pos, FC config);

    public static boolean func_236297_b_(IWorldGenerationBaseReader world, BlockPos pos) {
        return world.func_217375_a(pos, state -> state.func_196958_f());
    }

    public static boolean func_227250_b_(Block block) {
        return block == Blocks.field_150346_d || block == Blocks.field_196658_i || block == Blocks.field_196661_l
                || block == Blocks.field_196660_k || block == Blocks.field_150391_bh;
    }
}
