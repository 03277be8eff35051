// Stand-in for Minecraft's net.minecraft.world.gen.Heightmap: which blocks count for a column's height.
package net.minecraft.world.gen;

import java.util.function.Predicate;

import net.minecraft.block.BlockState;

public class Heightmap {
    public enum Type {
        /** Blocks that stop movement, and liquids. */
        MOTION_BLOCKING(state -> state.func_185904_a().func_76230_c() || state.func_185904_a().func_76224_d()),
        /** Stand-in only: named by no mod file; every block but air. */
        WORLD_SURFACE(state -> !state.func_196958_f());

        private final Predicate<BlockState> counts;

        Type(Predicate<BlockState> counts) {
            this.counts = counts;
        }

        /** Stand-in only: whether the state counts for this kind of height. */
        public boolean counts(BlockState state) {
            return counts.test(state);
        }
    }
}
