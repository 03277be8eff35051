// Stand-in for Minecraft's net.minecraft.world.IWorldReader.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;

public interface IWorldReader extends IBlockReader {
    Biome func_226691_t_(BlockPos pos);

    boolean func_201670_d();

    default boolean func_175623_d(BlockPos pos) {
        return func_180495_p(pos).func_196958_f();
    }

    /** The world's height: columns are searched from here down. */
    default int func_234938_ad_() {
        return 256;
    }

    /** The position above the highest block of the column that counts for the type, at least y 0. */
    default BlockPos func_205770_a(Heightmap.Type type, BlockPos pos) {
        for (int y = func_234938_ad_() - 1; y >= 0; y--) {
            if (type.counts(func_180495_p(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p())))) {
                return new BlockPos(pos.func_177958_n(), y + 1, pos.func_177952_p());
            }
        }
        return new BlockPos(pos.func_177958_n(), 0, pos.func_177952_p());
    }
}
