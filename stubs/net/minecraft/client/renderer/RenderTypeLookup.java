// Stand-in for Minecraft's net.minecraft.client.renderer.RenderTypeLookup: the render layer set for each block.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;

public class RenderTypeLookup {
    private static final Map<Block, RenderType> BLOCK_LAYERS = new HashMap<>();

    public static synchronized void setRenderLayer(Block block, RenderType type) {
        BLOCK_LAYERS.put(block, type);
    }

    /** Stand-in only: the layer set for a block, or null when none was set. */
    @Nullable
    public static synchronized RenderType getRenderLayer(Block block) {
        return BLOCK_LAYERS.get(block);
    }
}
