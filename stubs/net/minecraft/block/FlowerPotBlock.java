// Stand-in for Minecraft's net.minecraft.block.FlowerPotBlock (with Forge's constructor): a pot holding one plant, or none.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class FlowerPotBlock extends Block {
    @Nullable
    private final Supplier<FlowerPotBlock> emptyPot;
    private final Supplier<? extends Block> flowerDelegate;
    /** The empty pot's only: each plant's id with the full pot it becomes. */
    private final Map<ResourceLocation, Supplier<? extends Block>> fullPots = new HashMap<>();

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

    /** Forge's: on the empty pot, the full pot that the plant with this id makes of it. */
    public void addPlant(ResourceLocation flower, Supplier<? extends Block> fullPot) {
        if (getEmptyPot() != this) {
            throw new IllegalArgumentException("Plants are added to the empty pot only, not to " + getRegistryName());
        }
        fullPots.put(flower, fullPot);
    }

    /**
     * An empty pot clicked with a block item that has a full pot becomes that pot, and the stack
     * shrinks by one unless the player is in creative; a full pot gives its plant back (into an
     * empty hand, else dropped at the player) and becomes empty. Anything else changes nothing.
     */
    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        ItemStack held = player.func_184586_b(handIn);
        if (func_220276_d() == Blocks.field_150350_a) {
            Supplier<? extends Block> fullPot = held.func_77973_b() instanceof BlockItem
                    ? getEmptyPot().fullPots.get(((BlockItem) held.func_77973_b()).func_179223_d().getRegistryName()) : null;
            if (fullPot == null) {
                return ActionResultType.CONSUME;
            }
            worldIn.func_180501_a(pos, fullPot.get().func_176223_P(), 3);
            if (!player.func_184812_l_()) {
                held.func_190918_g(1);
            }
        } else {
            ItemStack plant = new ItemStack(func_220276_d());
            if (held.func_190926_b()) {
                player.func_184611_a(handIn, plant);
            } else {
                worldIn.func_217376_c(new ItemEntity(worldIn, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), plant));
            }
            worldIn.func_180501_a(pos, getEmptyPot().func_176223_P(), 3);
        }
        return ActionResultType.func_233537_a_(worldIn.field_72995_K);
    }
}
