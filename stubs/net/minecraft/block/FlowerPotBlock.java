// Stand-in for Minecraft's net.minecraft.block.FlowerPotBlock (with Forge's constructor): a pot holding one plant, or none.
package net.minecraft.block;

import java.util.function.Supplier;

import javax.annotation.Nullable;

public class FlowerPotBlock extends Block {
    @Nullable
    private final Supplier<FlowerPotBlock> emptyPot;
    private final Supplier<? extends Block> flowerDelegate;

    public FlowerPotBlock(Block flower, AbstractBlock.Properties properties) {
        this(null, () -> flower, properties);
    }

    /** Forge's form: the empty pot this one returns to (null for the empty pot itself) and the plant it holds. */
    public FlowerPotBlock(@Nullable Supplier<FlowerPotBlock> emptyPot, Supplier<? extends Block> flower, AbstractBlock.Properties properties) {
        super(properties);
        this.emptyPot = emptyPot;
        this.flowerDelegate = flower;
    }

    /** The plant in the pot (air for the empty pot). */
    public Block func_220276_d() {
        return flowerDelegate.get();
    }

    public FlowerPotBlock getEmptyPot() {
        return emptyPot == null ? this : emptyPot.get();
    }
}
