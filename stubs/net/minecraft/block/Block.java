// Stand-in for Minecraft's net.minecraft.block.Block: holds its state container and default state.
package net.minecraft.block;

import net.minecraft.item.Item;
import net.minecraft.state.StateContainer;
import net.minecraft.util.IItemProvider;

/**
 * Builds its state container in the constructor and starts from the base state.
 */
public class Block extends AbstractBlock implements IItemProvider {
    private final StateContainer<Block, BlockState> stateContainer;
    private BlockState defaultState;

    public Block(AbstractBlock.Properties properties) {
        super(properties);
        StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
        this.func_206840_a(builder);
        this.stateContainer = builder.build();
        this.defaultState = stateContainer.func_177621_b();
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
    }

    protected final void func_180632_j(BlockState state) {
        this.defaultState = state;
    }

    public final BlockState func_176223_P() {
        return defaultState;
    }

    public StateContainer<Block, BlockState> func_176194_O() {
        return stateContainer;
    }

    public boolean func_149653_t(BlockState state) {
        return this.ticksRandomly;
    }

    /** The block's item, once a BlockItem for it is made; null before. */
    @Override
    public Item func_199767_j() {
        // Vanilla gives the air item here, not null.
        return Item.field_179220_a.get(this);
    }

    @Override
    public String toString() {
        return "Block{" + getRegistryName() + "}";
    }
}
