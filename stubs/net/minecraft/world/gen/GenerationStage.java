// Stand-in for Minecraft's net.minecraft.world.gen.GenerationStage: the stages a chunk's features are placed in, in order.
package net.minecraft.world.gen;

public class GenerationStage {

    public enum Decoration {
        RAW_GENERATION,
        LAKES,
        LOCAL_MODIFICATIONS,
        UNDERGROUND_STRUCTURES,
        SURFACE_STRUCTURES,
        STRONGHOLDS,
        UNDERGROUND_ORES,
        UNDERGROUND_DECORATION,
        VEGETAL_DECORATION,
        TOP_LAYER_MODIFICATION
    }
}
