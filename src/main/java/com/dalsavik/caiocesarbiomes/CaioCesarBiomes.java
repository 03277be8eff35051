package com.dalsavik.caiocesarbiomes;

import com.dalsavik.caiocesarbiomes.block.MiscBlocks;
import com.dalsavik.caiocesarbiomes.data.recipes.ModRecipeTypes;
import com.dalsavik.caiocesarbiomes.block.TreeBlocks;
import com.dalsavik.caiocesarbiomes.block.custom.fruiting.BananaBunchBlock;
import com.dalsavik.caiocesarbiomes.block.custom.fruiting.BananaFlowerBlock;
import com.dalsavik.caiocesarbiomes.block.custom.fruiting.BananaGreenBunchBlock;
import com.dalsavik.caiocesarbiomes.block.custom.fruiting.BananaStalkBlock;
import com.dalsavik.caiocesarbiomes.block.custom.fruiting.BaobabBudBlock;
import com.dalsavik.caiocesarbiomes.block.custom.fruiting.BaobabFlowerBlock;
import com.dalsavik.caiocesarbiomes.block.custom.fruiting.BaobabStalkBlock;
import com.dalsavik.caiocesarbiomes.block.custom.fruiting.CoconutBunchBlock;
import com.dalsavik.caiocesarbiomes.block.custom.fruiting.DateBunchBlock;
import com.dalsavik.caiocesarbiomes.block.ModPlants;
import com.dalsavik.caiocesarbiomes.block.custom.TallPlants.BlueberryBush;
import com.dalsavik.caiocesarbiomes.block.custom.TallPlants.BlueberryFloweringBush;
import com.dalsavik.caiocesarbiomes.block.custom.TallPlants.BlueberryFruitingBush;
import com.dalsavik.caiocesarbiomes.block.custom.TallPlants.DesertRosePlant;
import com.dalsavik.caiocesarbiomes.block.custom.TallPlants.ModTallPlant;
import com.dalsavik.caiocesarbiomes.block.custom.Vines.CreepingFigVine;
import com.dalsavik.caiocesarbiomes.block.custom.Vines.KiwiGoldVine;
import com.dalsavik.caiocesarbiomes.block.custom.Vines.KiwiVine;
import com.dalsavik.caiocesarbiomes.block.custom.Vines.PeppercornVine;
import com.dalsavik.caiocesarbiomes.block.custom.Vines.SpanishMoss;
import com.dalsavik.caiocesarbiomes.block.custom.plants.BunchberryPlant;
import com.dalsavik.caiocesarbiomes.block.custom.plants.CloudberryPlant;
import com.dalsavik.caiocesarbiomes.block.custom.plants.CropPlants;
import com.dalsavik.caiocesarbiomes.block.custom.plants.InkberryBush;
import com.dalsavik.caiocesarbiomes.block.custom.plants.MediterraneanBeachFlower;
import com.dalsavik.caiocesarbiomes.block.custom.plants.MediterraneanFlower;
import com.dalsavik.caiocesarbiomes.block.custom.plants.ModDesertPlant;
import com.dalsavik.caiocesarbiomes.block.custom.plants.ModGrasses;
import com.dalsavik.caiocesarbiomes.block.custom.plants.SubtropicalForestPlant;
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
        TreeBlocks.register(eventBus);
        ModPlants.register(eventBus);

        eventBus.addListener(FMLCommonSetupEvent.class, this::setup);
        eventBus.addListener(FMLClientSetupEvent.class, this::doClientStuff);
    }

    private void setup(final FMLCommonSetupEvent event) {
    }

    private void doClientStuff(final FMLClientSetupEvent event) {
        BananaBunchBlock.registerRenderLayer();
        BananaFlowerBlock.registerRenderLayer();
        BananaGreenBunchBlock.registerRenderLayer();
        BananaStalkBlock.registerRenderLayer();
        BaobabBudBlock.registerRenderLayer();
        BaobabFlowerBlock.registerRenderLayer();
        BaobabStalkBlock.registerRenderLayer();
        CoconutBunchBlock.registerRenderLayer();
        DateBunchBlock.registerRenderLayer();
        MediterraneanFlower.registerRenderLayer();
        MediterraneanBeachFlower.registerRenderLayer();
        ModDesertPlant.registerRenderLayer();
        ModGrasses.registerRenderLayer();
        SubtropicalForestPlant.registerRenderLayer();
        CropPlants.registerRenderLayer();
        BunchberryPlant.registerRenderLayer();
        CloudberryPlant.registerRenderLayer();
        InkberryBush.registerRenderLayer();
        BlueberryBush.registerRenderLayer();
        BlueberryFloweringBush.registerRenderLayer();
        BlueberryFruitingBush.registerRenderLayer();
        DesertRosePlant.registerRenderLayer();
        ModTallPlant.registerRenderLayer();
        CreepingFigVine.registerRenderLayer();
        KiwiVine.registerRenderLayer();
        KiwiGoldVine.registerRenderLayer();
        PeppercornVine.registerRenderLayer();
        SpanishMoss.registerRenderLayer();
    }
}
