// Stand-in for Minecraft's net.minecraft.world.gen.placement.Placement: turns a position into the spots a feature is placed at, and the vanilla placements.
package net.minecraft.world.gen.placement;

import java.util.Random;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Placement<DC extends IPlacementConfig> extends ForgeRegistryEntry<Placement<?>> {
    /** Stand-in only: named by no mod file; moves each spot onto the top block of its column (none in an empty column). */
    public static final Placement<NoPlacementConfig> HEIGHTMAP = register("heightmap", new Placement<NoPlacementConfig>() {
        @Override
        public Stream<BlockPos> func_241857_a(ISeedReader world, Random rand, NoPlacementConfig config, BlockPos pos) {
            BlockPos top = world.func_205770_a(Heightmap.Type.WORLD_SURFACE, pos);
            return top.func_177956_o() > 0 ? Stream.of(top) : Stream.empty();
        }
    });

    /** Stand-in only: named by no mod file; moves each spot to a random one in the 16 by 16 square east and south of it. */
    public static final Placement<NoPlacementConfig> SQUARE = register("square", new Placement<NoPlacementConfig>() {
        @Override
        public Stream<BlockPos> func_241857_a(ISeedReader world, Random rand, NoPlacementConfig config, BlockPos pos) {
            return Stream.of(pos.func_177982_a(rand.nextInt(16), 0, rand.nextInt(16)));
        }
    });

    /** Stand-in only: named by no mod file; runs the outer placement, then the inner one on each spot it gives. */
    public static final Placement<DecoratedPlacementConfig> DECORATED = register("decorated", new Placement<DecoratedPlacementConfig>() {
        @Override
        public Stream<BlockPos> func_241857_a(ISeedReader world, Random rand, DecoratedPlacementConfig config, BlockPos pos) {
            return config.outer.func_242876_a(world, rand, pos).flatMap(spot -> config.inner.func_242876_a(world, rand, spot));
        }
    });

    /** The spot repeated count times, or count plus the extra count when the extra chance comes up. */
    public static final Placement<AtSurfaceWithExtraConfig> field_242902_f = register("count_extra", new Placement<AtSurfaceWithExtraConfig>() {
        @Override
        public Stream<BlockPos> func_241857_a(ISeedReader world, Random rand, AtSurfaceWithExtraConfig config, BlockPos pos) {
            int count = config.count + (rand.nextFloat() < config.extraChance ? config.extraCount : 0);
            return IntStream.range(0, count).mapToObj(i -> pos);
        }
    });

    private static <P extends Placement<?>> P register(String id, P placement) {
        placement.setRegistryName(id);
        ForgeRegistries.DECORATORS.register(placement);
        return placement;
    }

    public ConfiguredPlacement<DC> func_227446_a_(DC config) {
        return new ConfiguredPlacement<>(this, config);
    }

    /** The spots for pos. (The game's decorating helper is the world itself here.) */
    public abstract Stream<BlockPos> func_241857_a(ISeedReader world, Random rand, DC config, BlockPos pos);
}
