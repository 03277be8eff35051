package com.dalsavik.caiocesarbiomes;

import com.dalsavik.caiocesarbiomes.block.MiscBlocks;
import com.dalsavik.caiocesarbiomes.data.recipes.ModRecipeTypes;
import com.dalsavik.caiocesarbiomes.item.ModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(CaioCesarBiomes.MOD_ID)
public class CaioCesarBiomes {

    public static final String MOD_ID = "caiocesarbiomes";

    public CaioCesarBiomes() {
        IEventBus eventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModItems.register(eventBus);
        MiscBlocks.register(eventBus);
        ModRecipeTypes.register(eventBus);

        eventBus.addListener(FMLCommonSetupEvent.class, this::setup);
        eventBus.addListener(FMLClientSetupEvent.class, this::doClientStuff);
    }

    private void setup(final FMLCommonSetupEvent event) {
    }

    private void doClientStuff(final FMLClientSetupEvent event) {
    }
}
