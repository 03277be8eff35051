/*
 * Registers two plain blocks, each with a BlockItem of the same name in ModItems.ITEMS, through a
 * block DeferredRegister under the mod id. The static fields only queue names and suppliers. The
 * blocks are built once register has attached BLOCKS to an event bus and Forge fires the block
 * registry event.
 */
package com.dalsavik.caiocesarbiomes.block;

import java.util.function.Supplier;

import com.dalsavik.caiocesarbiomes.CaioCesarBiomes;
import com.dalsavik.caiocesarbiomes.item.ModItems;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class MiscBlocks {

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, CaioCesarBiomes.MOD_ID);

    // The kitchen blocks that the toaster and butter mixer recipes show as their icon
    public static final RegistryObject<Block> TOASTER = registerBlock("toaster");
    public static final RegistryObject<Block> BUTTER_MIXER = registerBlock("butter_mixer");

    private static RegistryObject<Block> registerBlock(String name) {
        // Both entries get Properties built from the same chained calls, so in this file they
        // differ only by name. Forge calls the supplier once per entry, so each name gets its own
        // Block instance.
        Supplier<Block> block = () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200948_a(3.5F, 6.0F));
        RegistryObject<Block> registered = BLOCKS.register(name, block);
        ModItems.ITEMS.register(name, () -> new BlockItem(registered.get(), new Item.Properties()));
        return registered;
    }

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
