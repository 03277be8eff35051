// Stand-in for Minecraft's net.minecraft.block.GlassBlock: a glass block.
package net.minecraft.block;

public class GlassBlock extends Block {
    public GlassBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
