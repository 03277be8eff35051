/*
 * Sets up the mod when Forge loads it. The constructor gives each content register to the mod
 * event bus and subscribes three lifecycle handlers, and Forge calls those handlers later in its
 * own order. Common setup records the vanilla biomes' summer heat straight away and queues two
 * steps for the main thread: adding the biomes in OVERWORLD_BIOMES to Forge's overworld biome
 * lists with their heat, and linking the potted plant blocks to the empty flower pot. Client setup
 * assigns block render layers and the two merchant renderers, and the attribute event gives both
 * merchant entity types their attributes. Every handler reads RegistryObjects, so each one depends
 * on the registry events having filled them between construction and that handler's event.
 */
package com.dalsavik.caiocesarbiomes;

import com.dalsavik.caiocesarbiomes.Util.ModSoundEvents;
import com.dalsavik.caiocesarbiomes.World.worldgen.Biomes.BunyaPineSubtropicalLaurelForestBiome;
import com.dalsavik.caiocesarbiomes.World.worldgen.Biomes.BunyaPineSubtropicalLaurelJungleBiome;
import com.dalsavik.caiocesarbiomes.World.worldgen.Biomes.EucalyptusPlainsBiome;
import com.dalsavik.caiocesarbiomes.World.worldgen.Biomes.HemiborealForestBiome;
import com.dalsavik.caiocesarbiomes.World.worldgen.Biomes.LushSouthernTundraBiome;
import com.dalsavik.caiocesarbiomes.World.worldgen.Biomes.SocotraTropicalDryland;
import com.dalsavik.caiocesarbiomes.World.worldgen.Biomes.SouthernBeechForestBiome;
import com.dalsavik.caiocesarbiomes.World.worldgen.Biomes.SubtropicalPineDryForestBiome;
import com.dalsavik.caiocesarbiomes.World.worldgen.Biomes.TemperateDesert;
import com.dalsavik.caiocesarbiomes.World.worldgen.Climate.SummerHeat;
import com.dalsavik.caiocesarbiomes.World.worldgen.Climate.SummerHeatRegistry;
import com.dalsavik.caiocesarbiomes.World.worldgen.features.TreeDecorators.ModTreeDecorators;
import com.dalsavik.caiocesarbiomes.block.MiscBlocks;
import com.dalsavik.caiocesarbiomes.block.ModPlants;
import com.dalsavik.caiocesarbiomes.block.Saplings.BuddhaHandSapling;
import com.dalsavik.caiocesarbiomes.block.Saplings.CitronSapling;
import com.dalsavik.caiocesarbiomes.block.Saplings.LemonSapling;
import com.dalsavik.caiocesarbiomes.block.Saplings.MandarinSapling;
import com.dalsavik.caiocesarbiomes.block.Saplings.SocotraDesertRoseSapling;
import com.dalsavik.caiocesarbiomes.block.Saplings.StarfruitSapling;
import com.dalsavik.caiocesarbiomes.block.Saplings.TahitiLimeSapling;
import com.dalsavik.caiocesarbiomes.block.Saplings.TeaSapling;
import com.dalsavik.caiocesarbiomes.block.TreeBlocks;
import com.dalsavik.caiocesarbiomes.block.custom.Saplings.*;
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
import com.dalsavik.caiocesarbiomes.block.custom.fruiting.BananaBunchBlock;
import com.dalsavik.caiocesarbiomes.block.custom.fruiting.BananaFlowerBlock;
import com.dalsavik.caiocesarbiomes.block.custom.fruiting.BananaGreenBunchBlock;
import com.dalsavik.caiocesarbiomes.block.custom.fruiting.BananaStalkBlock;
import com.dalsavik.caiocesarbiomes.block.custom.fruiting.BaobabBudBlock;
import com.dalsavik.caiocesarbiomes.block.custom.fruiting.BaobabFlowerBlock;
import com.dalsavik.caiocesarbiomes.block.custom.fruiting.BaobabStalkBlock;
import com.dalsavik.caiocesarbiomes.block.custom.fruiting.CoconutBunchBlock;
import com.dalsavik.caiocesarbiomes.block.custom.fruiting.DateBunchBlock;
import com.dalsavik.caiocesarbiomes.block.custom.plants.BunchberryPlant;
import com.dalsavik.caiocesarbiomes.block.custom.plants.CloudberryPlant;
import com.dalsavik.caiocesarbiomes.block.custom.plants.CropPlants;
import com.dalsavik.caiocesarbiomes.block.custom.plants.InkberryBush;
import com.dalsavik.caiocesarbiomes.block.custom.plants.MediterraneanBeachFlower;
import com.dalsavik.caiocesarbiomes.block.custom.plants.MediterraneanFlower;
import com.dalsavik.caiocesarbiomes.block.custom.plants.ModDesertPlant;
import com.dalsavik.caiocesarbiomes.block.custom.plants.ModGrasses;
import com.dalsavik.caiocesarbiomes.block.custom.plants.SubtropicalForestPlant;
import com.dalsavik.caiocesarbiomes.client.render.DesertMerchantRenderer;
import com.dalsavik.caiocesarbiomes.client.render.MediterraneanMerchantRenderer;
import com.dalsavik.caiocesarbiomes.data.recipes.ModRecipeTypes;
import com.dalsavik.caiocesarbiomes.entity.ModEntityTypes;
import com.dalsavik.caiocesarbiomes.entity.custom.DesertMerchantEntity;
import com.dalsavik.caiocesarbiomes.entity.custom.MediterraneanMerchantEntity;
import com.dalsavik.caiocesarbiomes.item.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowerPotBlock;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Forge finds this class through the annotation and builds one instance of it while loading the
 * mod.
 */
@Mod(CaioCesarBiomes.MOD_ID)
public class CaioCesarBiomes {

    /**
     * The namespace given to the registers and resource locations shown here, such as
     * caiocesarbiomes:olive_sapling in HardinessZones; changing it renames each of those ids.
     */
    public static final String MOD_ID = "caiocesarbiomes";

    /**
     * Runs during mod construction, before any registry event, so this constructor only hooks
     * things to the bus; calling get() on a RegistryObject here would find nothing, because those
     * objects are filled only later.
     */
    public CaioCesarBiomes() {
        // Registers and setup listeners go on the mod bus, since that bus carries the registry and
        // lifecycle events.
        IEventBus eventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Each call hands a deferred register to the bus; for the registers shown in this document
        // (sound events and tree decorators), that only queues their entries, which are built when
        // the matching registry event fires.
        ModItems.register(eventBus);
        ModEntityTypes.register(eventBus);
        TreeBlocks.register(eventBus);
        ModPlants.register(eventBus);
        MiscBlocks.register(eventBus);
        ModRecipeTypes.register(eventBus);
        ModTreeDecorators.register(eventBus);
        ModSoundEvents.register(eventBus);

        // OVERWORLD_BIOMES is built when this class loads, before these calls run, but it only
        // holds the biome RegistryObjects without calling get(), so the biomes need not exist yet.
        BunyaPineSubtropicalLaurelForestBiome.register(eventBus);
        BunyaPineSubtropicalLaurelJungleBiome.register(eventBus);
        EucalyptusPlainsBiome.register(eventBus);
        HemiborealForestBiome.register(eventBus);
        LushSouthernTundraBiome.register(eventBus);
        SocotraTropicalDryland.register(eventBus);
        SouthernBeechForestBiome.register(eventBus);
        SubtropicalPineDryForestBiome.register(eventBus);
        TemperateDesert.register(eventBus);

        // The explicit event class tells the bus which event each method reference takes, and
        // false means cancelled events are not delivered to it.
        eventBus.addListener(EventPriority.NORMAL, false, FMLCommonSetupEvent.class, this::setup);
        eventBus.addListener(EventPriority.NORMAL, false, FMLClientSetupEvent.class, this::doClientStuff);
        eventBus.addListener(EventPriority.NORMAL, false, EntityAttributeCreationEvent.class, this::entityAttributes);
    }

    /**
     * Common setup runs on both client and server; registerVanillaBiomes runs right away on the
     * setup thread, while the two queued steps run afterwards on the main thread.
     */
    private void setup(final FMLCommonSetupEvent event) {
        SummerHeatRegistry.registerVanillaBiomes();
        // Both steps change shared game lists (Forge's biome lists and the flower pot's plant map)
        // that other mods' setup handlers may touch in parallel, so they are queued with
        // enqueueWork instead of running here.
        event.enqueueWork(CaioCesarBiomes::addModBiomes);
        event.enqueueWork(CaioCesarBiomes::addPottedPlants);
    }

    /** Joins each potted sapling and plant to the empty flower pot, so that a player can pot them. */
    private static void addPottedPlants() {
        // The tree register's entry view is copied into a new list so that the plant register's
        // entries can be appended, which lets one pass cover both registers.
        List<RegistryObject<Block>> blocks = new ArrayList<>(TreeBlocks.BLOCKS.getEntries());
        blocks.addAll(ModPlants.BLOCKS.getEntries());
        for (RegistryObject<Block> block : blocks) {
            // Only the potted variants are FlowerPotBlocks; saplings, leaves and loose plants fail
            // this test and are skipped, which also makes the cast below valid. Each potted block
            // is stored in the empty pot's map under a registry name taken from the potted block
            // itself.
            if (block.get() instanceof FlowerPotBlock) {
                ((FlowerPotBlock) Blocks.field_150457_bL).addPlant(((FlowerPotBlock) block.get()).func_220276_d().getRegistryName(), block);
            }
        }
    }

    /**
     * Each mod biome with the overworld climate it joins, its weight there (vanilla's common
     * biomes weigh 10) and its summer heat.
     */
    private static final OverworldBiome[] OVERWORLD_BIOMES = {
            new OverworldBiome(BunyaPineSubtropicalLaurelForestBiome.BUNYA_PINE_SUBTROPICAL_LAUREL_FOREST, BiomeManager.BiomeType.WARM, 6, SummerHeat.HOT),
            new OverworldBiome(BunyaPineSubtropicalLaurelJungleBiome.BUNYA_PINE_SUBTROPICAL_LAUREL_JUNGLE, BiomeManager.BiomeType.WARM, 4, SummerHeat.HOT),
            new OverworldBiome(EucalyptusPlainsBiome.EUCALYPTUS_PLAINS, BiomeManager.BiomeType.WARM, 8, SummerHeat.HOT),
            new OverworldBiome(SubtropicalPineDryForestBiome.SUBTROPICAL_PINE_DRY_FOREST, BiomeManager.BiomeType.WARM, 6, SummerHeat.HOT),
            new OverworldBiome(HemiborealForestBiome.HEMIBOREAL_FOREST, BiomeManager.BiomeType.COOL, 10, SummerHeat.COOLER),
            new OverworldBiome(SouthernBeechForestBiome.SOUTHERN_BEECH_FOREST, BiomeManager.BiomeType.COOL, 8, SummerHeat.COOLER),
            new OverworldBiome(LushSouthernTundraBiome.LUSH_SOUTHERN_TUNDRA, BiomeManager.BiomeType.ICY, 6, SummerHeat.TUNDRA_COLD),
            new OverworldBiome(TemperateDesert.TEMPERATE_DESERT, BiomeManager.BiomeType.DESERT, 8, SummerHeat.HOT),
            new OverworldBiome(SocotraTropicalDryland.SOCOTRA_DRYLAND, BiomeManager.BiomeType.DESERT, 4, SummerHeat.SCHORCHING),
    };

    /** Adds each mod biome to the overworld through Forge's BiomeManager and registers its summer heat. */
    private static void addModBiomes() {
        // Forge picks among a climate type's entries in proportion to their weights. Against a
        // vanilla common biome at 10, Eucalyptus Plains at 8 appears about 8/10 as often in WARM,
        // and the Socotra dryland at 4 about 4/10 as often in DESERT; together the four WARM rows
        // add a weight of 6+4+8+6 = 24 to that list.
        for (OverworldBiome biome : OVERWORLD_BIOMES) {
            // getId() gives the biome's name without resolving the biome, and a BiomeEntry needs a
            // RegistryKey in the biome registry, so the key is built from that name; adding the
            // same entry twice would double its effective weight, so this loop must run only once.
            BiomeManager.addBiome(biome.type, new BiomeManager.BiomeEntry(RegistryKey.func_240903_a_(Registry.field_239720_u_, biome.biome.getId()), biome.weight));
            // The heat is filed under the same id as the biome entry, so a lookup by the biome's
            // registry name finds it.
            SummerHeatRegistry.register(biome.biome.getId(), biome.heat);
        }
    }

    /**
     * Runs only on the physical client and after the registry events, so the get() calls below
     * find their blocks and entity types.
     */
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
        AspenSapling.registerRenderLayer();
        AvocadoSapling.registerRenderLayer();
        BaldCypressSapling.registerRenderLayer();
        BananaSapling.registerRenderLayer();
        BaobabSapling.registerRenderLayer();
        BismarckPalmSapling.registerRenderLayer();
        BlackPoplarSapling.registerRenderLayer();
        BlueSpruceSapling.registerRenderLayer();
        BreadfruitSapling.registerRenderLayer();
        BuddhaHandSapling.registerRenderLayer();
        BunyaPineSapling.registerRenderLayer();
        CamelliaSapling.registerRenderLayer();
        CanaryDateSapling.registerRenderLayer();
        CanaryPineSapling.registerRenderLayer();
        CarobSapling.registerRenderLayer();
        CasuarinaSapling.registerRenderLayer();
        CherryPlumSapling.registerRenderLayer();
        ChineseRedPineSapling.registerRenderLayer();
        CitronSapling.registerRenderLayer();
        CoastCottonwoodSapling.registerRenderLayer();
        CoconutSapling.registerRenderLayer();
        CookPineSapling.registerRenderLayer();
        CooperBeechSapling.registerRenderLayer();
        CorkOakSapling.registerRenderLayer();
        DateSapling.registerRenderLayer();
        DouglasFirSapling.registerRenderLayer();
        DragonBloodSapling.registerRenderLayer();
        DurianSapling.registerRenderLayer();
        ElderberrySapling.registerRenderLayer();
        EucalyptusSapling.registerRenderLayer();
        FigSapling.registerRenderLayer();
        FremontPoplarSapling.registerRenderLayer();
        GinkgoSapling.registerRenderLayer();
        GrapefruitSapling.registerRenderLayer();
        HawthornSapling.registerRenderLayer();
        HazelnutSapling.registerRenderLayer();
        HollySapling.registerRenderLayer();
        HolmOakSapling.registerRenderLayer();
        IndianCoralSapling.registerRenderLayer();
        IndianLaurelSapling.registerRenderLayer();
        ItalianCypressSapling.registerRenderLayer();
        JackalberrySapling.registerRenderLayer();
        JapanesePineSapling.registerRenderLayer();
        JuniperSapling.registerRenderLayer();
        LemonSapling.registerRenderLayer();
        LiveOakSapling.registerRenderLayer();
        LoblollyPineSapling.registerRenderLayer();
        LoquatSapling.registerRenderLayer();
        MandarinSapling.registerRenderLayer();
        MangoSapling.registerRenderLayer();
        MarulaSapling.registerRenderLayer();
        MesquiteSapling.registerRenderLayer();
        MonkeyPuzzleSapling.registerRenderLayer();
        MountainHemlockSapling.registerRenderLayer();
        MugoPineSapling.registerRenderLayer();
        MulberrySapling.registerRenderLayer();
        NorfolkPineSapling.registerRenderLayer();
        OcoteaSapling.registerRenderLayer();
        OilPalmSapling.registerRenderLayer();
        OliveSapling.registerRenderLayer();
        OrangePlumeriaSapling.registerRenderLayer();
        PeachSapling.registerRenderLayer();
        PersimmonSapling.registerRenderLayer();
        PinkCrabappleSapling.registerRenderLayer();
        PinkCrapeMyrtleSapling.registerRenderLayer();
        PinkIvorySapling.registerRenderLayer();
        PinkOleanderSapling.registerRenderLayer();
        PinkPlumeriaSapling.registerRenderLayer();
        PinyonSapling.registerRenderLayer();
        PlaneSapling.registerRenderLayer();
        PohutukawaSapling.registerRenderLayer();
        PonderosaPineSapling.registerRenderLayer();
        PurpleCrapeMyrtleSapling.registerRenderLayer();
        RedCrabappleSapling.registerRenderLayer();
        RedCrapeMyrtleSapling.registerRenderLayer();
        RedKapokSapling.registerRenderLayer();
        RedMapleSapling.registerRenderLayer();
        RedOakSapling.registerRenderLayer();
        RedOleanderSapling.registerRenderLayer();
        RedPlumeriaSapling.registerRenderLayer();
        RowanSapling.registerRenderLayer();
        RoyalPoincianaSapling.registerRenderLayer();
        RubberTreeSapling.registerRenderLayer();
        SabalSapling.registerRenderLayer();
        SausageTreeSapling.registerRenderLayer();
        SlashPineSapling.registerRenderLayer();
        SocotraCucumberSapling.registerRenderLayer();
        SocotraDesertRoseSapling.registerRenderLayer();
        SouthernBeechSapling.registerRenderLayer();
        SouthernMagnoliaSapling.registerRenderLayer();
        SouthernWaxMyrtleSapling.registerRenderLayer();
        StarfruitSapling.registerRenderLayer();
        StonePineSapling.registerRenderLayer();
        StrawberryTreeSapling.registerRenderLayer();
        SubalpineFirSapling.registerRenderLayer();
        SweetChestnutSapling.registerRenderLayer();
        SycamoreFigSapling.registerRenderLayer();
        TahitiLimeSapling.registerRenderLayer();
        TamarindSapling.registerRenderLayer();
        TeaSapling.registerRenderLayer();
        TeakSapling.registerRenderLayer();
        TropicalAlmondSapling.registerRenderLayer();
        WalnutSapling.registerRenderLayer();
        WeepingFigSapling.registerRenderLayer();
        WhiteCrabappleSapling.registerRenderLayer();
        WhiteCrapeMyrtleSapling.registerRenderLayer();
        WhiteFirSapling.registerRenderLayer();
        WhiteOleanderSapling.registerRenderLayer();
        WhitePlumeriaSapling.registerRenderLayer();
        YellowPlumeriaSapling.registerRenderLayer();
        // The merchant's almond and pistachio saplings have no class of their own to do it.
        RenderTypeLookup.setRenderLayer(TreeBlocks.ALMOND_SAPLING.get(), RenderType.func_228643_e_());
        // The pistachio sapling gets the same render type as the almond sapling on the line above.
        RenderTypeLookup.setRenderLayer(TreeBlocks.PISTACHIO_SAPLING.get(), RenderType.func_228643_e_());
        // Each merchant entity type is paired with a renderer factory; without one, the client has
        // nothing to draw that entity with.
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.DESERT_MERCHANT.get(), DesertMerchantRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.MEDITERRANEAN_MERCHANT.get(), MediterraneanMerchantRenderer::new);
    }

    /**
     * Forge collects default attributes for living entity types through this event, so both
     * merchant types need an entry here before either can spawn. Each result of
     * setCustomAttributes goes through the trailing call and is stored under its entity type.
     */
    private void entityAttributes(final EntityAttributeCreationEvent event) {
        event.put(ModEntityTypes.DESERT_MERCHANT.get(), DesertMerchantEntity.setCustomAttributes().func_233813_a_());
        event.put(ModEntityTypes.MEDITERRANEAN_MERCHANT.get(), MediterraneanMerchantEntity.setCustomAttributes().func_233813_a_());
    }

    /**
     * One row of OVERWORLD_BIOMES. The class is private and its fields final, so the table cannot
     * change after this class loads, and addModBiomes is the only reader.
     */
    private static final class OverworldBiome {
        /**
         * Held as a RegistryObject so that only its id is needed before the biome is registered.
         */
        final RegistryObject<Biome> biome;
        final BiomeManager.BiomeType type;
        /**
         * The biome's relative chance within its type's list; the example at the loop traces it.
         */
        final int weight;
        /**
         * Stored under the biome's id in SummerHeatRegistry by addModBiomes.
         */
        final SummerHeat heat;

        OverworldBiome(RegistryObject<Biome> biome, BiomeManager.BiomeType type, int weight, SummerHeat heat) {
            this.biome = biome;
            this.type = type;
            this.weight = weight;
            this.heat = heat;
        }
    }
}
