// Stand-in for Minecraft's net.minecraft.world.gen.surfacebuilders.ISurfaceBuilderConfig: the blocks a surface is made of.
package net.minecraft.world.gen.surfacebuilders;

import net.minecraft.block.BlockState;

public interface ISurfaceBuilderConfig {
    /** The top block. */
    BlockState func_204108_a();

    /** The blocks under the top one. */
    BlockState func_204109_b();
}
