/*
 * Declares the mod's plant blocks, and flower pots for some of them, as entries of one block
 * DeferredRegister keyed by the mod id. Each static field calls registerBlock or potted while the
 * class initializes, which only queues a name and a supplier. Forge builds the blocks when
 * register has attached BLOCKS to an event bus and the block registry event fires. registerBlock
 * also queues a BlockItem in ModItems.ITEMS that looks up its block lazily. Static fields
 * initialize top to bottom, so BLOCKS must come first and each plant must come before the pot that
 * wraps it.
 */
package com.dalsavik.caiocesarbiomes.block;

import com.dalsavik.caiocesarbiomes.CaioCesarBiomes;
import com.dalsavik.caiocesarbiomes.block.custom.TallPlants.BlueberryBush;
import com.dalsavik.caiocesarbiomes.block.custom.TallPlants.BlueberryFloweringBush;
import com.dalsavik.caiocesarbiomes.block.custom.TallPlants.BlueberryFruitingBush;
import com.dalsavik.caiocesarbiomes.block.custom.TallPlants.DesertRosePlant;
import com.dalsavik.caiocesarbiomes.block.custom.TallPlants.ModTallPlant;
import com.dalsavik.caiocesarbiomes.block.custom.Vines.CreepingFigFruitingVine;
import com.dalsavik.caiocesarbiomes.block.custom.Vines.CreepingFigVine;
import com.dalsavik.caiocesarbiomes.block.custom.Vines.KiwiFloweringVine;
import com.dalsavik.caiocesarbiomes.block.custom.Vines.KiwiFruitingVine;
import com.dalsavik.caiocesarbiomes.block.custom.Vines.KiwiGoldFloweringVine;
import com.dalsavik.caiocesarbiomes.block.custom.Vines.KiwiGoldFruitingVine;
import com.dalsavik.caiocesarbiomes.block.custom.Vines.KiwiGoldVine;
import com.dalsavik.caiocesarbiomes.block.custom.Vines.KiwiGoldWinterDryVine;
import com.dalsavik.caiocesarbiomes.block.custom.Vines.KiwiVine;
import com.dalsavik.caiocesarbiomes.block.custom.Vines.KiwiWinterDryVine;
import com.dalsavik.caiocesarbiomes.block.custom.Vines.PeppercornFruitingVine;
import com.dalsavik.caiocesarbiomes.block.custom.Vines.PeppercornRipeFruitingVine;
import com.dalsavik.caiocesarbiomes.block.custom.Vines.PeppercornVine;
import com.dalsavik.caiocesarbiomes.block.custom.Vines.SpanishMoss;
import com.dalsavik.caiocesarbiomes.block.custom.plants.BunchberryFloweringPlant;
import com.dalsavik.caiocesarbiomes.block.custom.plants.BunchberryFruitingPlant;
import com.dalsavik.caiocesarbiomes.block.custom.plants.BunchberryPlant;
import com.dalsavik.caiocesarbiomes.block.custom.plants.CloudberryFloweringPlant;
import com.dalsavik.caiocesarbiomes.block.custom.plants.CloudberryFruitingPlant;
import com.dalsavik.caiocesarbiomes.block.custom.plants.CloudberryPlant;
import com.dalsavik.caiocesarbiomes.block.custom.plants.CropPlants;
import com.dalsavik.caiocesarbiomes.block.custom.plants.InkberryBush;
import com.dalsavik.caiocesarbiomes.block.custom.plants.InkberryFruitingBush;
import com.dalsavik.caiocesarbiomes.block.custom.plants.MediterraneanBeachFlower;
import com.dalsavik.caiocesarbiomes.block.custom.plants.MediterraneanFlower;
import com.dalsavik.caiocesarbiomes.block.custom.plants.ModDesertPlant;
import com.dalsavik.caiocesarbiomes.block.custom.plants.ModGrasses;
import com.dalsavik.caiocesarbiomes.block.custom.plants.SubtropicalForestPlant;
import com.dalsavik.caiocesarbiomes.item.ModItems;

import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowerPotBlock;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The mod's herbs, flowers, bushes and vines. Every block but the potted ones gets a BlockItem of
 * the same name in ModItems.ITEMS.
 */
public class ModPlants {

    /**
     * MiscBlocks has its own register under the same mod id, so both feed one block namespace and
     * a name used in both would collide. A name repeated within this register is rejected by
     * DeferredRegister when the second field initializes.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, CaioCesarBiomes.MOD_ID);

    // Mediterranean herbs and flowers
    public static final RegistryObject<Block> ANIS = registerBlock("anis", MediterraneanFlower::new);
    /**
     * The constructor reference is stored here, not called. Forge invokes it once when the block
     * registry fills, so BASIL and every other entry get a block instance of their own, even where
     * entries share a class.
     */
    public static final RegistryObject<Block> BASIL = registerBlock("basil", MediterraneanFlower::new);
    public static final RegistryObject<Block> PURPLE_BASIL = registerBlock("purple_basil", MediterraneanFlower::new);
    public static final RegistryObject<Block> CINERARIA = registerBlock("cineraria", MediterraneanFlower::new);
    public static final RegistryObject<Block> FENNEL = registerBlock("fennel", MediterraneanFlower::new);
    public static final RegistryObject<Block> LAVENDER = registerBlock("lavender", MediterraneanFlower::new);
    /**
     * The string is the registry path of both the block and its item, used exactly as written.
     * Renaming it changes the id the block is saved under, so blocks stored under the old id no
     * longer match it.
     */
    public static final RegistryObject<Block> MARJORAN = registerBlock("marjoran", MediterraneanFlower::new);
    public static final RegistryObject<Block> OREGANO = registerBlock("oregano", MediterraneanFlower::new);
    public static final RegistryObject<Block> ROSEMARY = registerBlock("rosemary", MediterraneanFlower::new);
    public static final RegistryObject<Block> SAGE = registerBlock("sage", MediterraneanFlower::new);
    public static final RegistryObject<Block> SANTOLINA = registerBlock("santolina", MediterraneanFlower::new);
    public static final RegistryObject<Block> THYME = registerBlock("thyme", MediterraneanFlower::new);

    // Beach flowers
    public static final RegistryObject<Block> PINK_CISTUS = registerBlock("pink_cistus", MediterraneanBeachFlower::new);
    public static final RegistryObject<Block> WHITE_CISTUS = registerBlock("white_cistus", MediterraneanBeachFlower::new);

    // Desert plants
    public static final RegistryObject<Block> STUART_DESERT_PEA = registerBlock("stuart_desert_pea", ModDesertPlant::new);
    /**
     * Both desert entries call the same no-argument constructor, so nothing in this file tells
     * them apart but their names.
     */
    public static final RegistryObject<Block> BARREL_CACTUS = registerBlock("barrel_cactus", ModDesertPlant::new);

    // Grasses and small flowers
    public static final RegistryObject<Block> TUSSOCK_GRASS = registerBlock("tussock_grass", ModGrasses::new);
    public static final RegistryObject<Block> DRY_STEPPE_GRASS = registerBlock("dry_steppe_grass", ModGrasses::new);
    public static final RegistryObject<Block> EDELWEISS = registerBlock("edelweiss", ModGrasses::new);
    public static final RegistryObject<Block> LUPINUS = registerBlock("lupinus", ModGrasses::new);
    public static final RegistryObject<Block> CLUBMOSS = registerBlock("clubmoss", ModGrasses::new);
    /**
     * SNAKE_PLANT is also wrapped by POTTED_SNAKE_PLANT. That pot holds this RegistryObject and
     * resolves it only once both blocks are registered.
     */
    public static final RegistryObject<Block> SNAKE_PLANT = registerBlock("snake_plant", ModGrasses::new);
    public static final RegistryObject<Block> HYACINTH = registerBlock("hyacinth", ModGrasses::new);
    public static final RegistryObject<Block> DAFFODIL_WHITE = registerBlock("daffodil_white", ModGrasses::new);
    public static final RegistryObject<Block> DAFFODIL_YELLOW = registerBlock("daffodil_yellow", ModGrasses::new);

    // Subtropical forest plants
    public static final RegistryObject<Block> BUSH = registerBlock("bush", SubtropicalForestPlant::new);
    public static final RegistryObject<Block> AGAPANTHUS_PURPLE = registerBlock("agapanthus_purple", SubtropicalForestPlant::new);
    public static final RegistryObject<Block> AGAPANTHUS_WHITE = registerBlock("agapanthus_white", SubtropicalForestPlant::new);
    public static final RegistryObject<Block> AZALEA_ORANGE = registerBlock("azalea_orange", SubtropicalForestPlant::new);
    public static final RegistryObject<Block> AZALEA_RED = registerBlock("azalea_red", SubtropicalForestPlant::new);
    public static final RegistryObject<Block> AZALEA_PURPLE = registerBlock("azalea_purple", SubtropicalForestPlant::new);
    public static final RegistryObject<Block> AZALEA_PINK = registerBlock("azalea_pink", SubtropicalForestPlant::new);
    public static final RegistryObject<Block> AZALEA_MAGENTA = registerBlock("azalea_magenta", SubtropicalForestPlant::new);
    public static final RegistryObject<Block> AZALEA_GREEN = registerBlock("azalea_green", SubtropicalForestPlant::new);
    public static final RegistryObject<Block> AZALEA_WHITE = registerBlock("azalea_white", SubtropicalForestPlant::new);

    // Crop plants
    public static final RegistryObject<Block> RED_CURRANT_SHRUB = registerBlock("red_currant_shrub", CropPlants::new);
    public static final RegistryObject<Block> BLACK_CURRANT_SHRUB = registerBlock("black_currant_shrub", CropPlants::new);
    public static final RegistryObject<Block> CALABASH_VINE = registerBlock("calabash_vine", CropPlants::new);

    // Berry plants and bushes, one class per stage
    public static final RegistryObject<Block> BUNCHBERRY_PLANT = registerBlock("bunchberry_plant", BunchberryPlant::new);
    /**
     * Each growth stage is a separate registry entry, so registerBlock gives every stage,
     * flowering and fruiting included, its own BlockItem.
     */
    public static final RegistryObject<Block> BUNCHBERRY_FLOWERING_PLANT = registerBlock("bunchberry_flowering_plant", BunchberryFloweringPlant::new);
    public static final RegistryObject<Block> BUNCHBERRY_FRUITING_PLANT = registerBlock("bunchberry_fruiting_plant", BunchberryFruitingPlant::new);
    public static final RegistryObject<Block> CLOUDBERRY_PLANT = registerBlock("cloudberry_plant", CloudberryPlant::new);
    public static final RegistryObject<Block> CLOUDBERRY_FLOWERING_PLANT = registerBlock("cloudberry_flowering_plant", CloudberryFloweringPlant::new);
    public static final RegistryObject<Block> CLOUDBERRY_FRUITING_PLANT = registerBlock("cloudberry_fruiting_plant", CloudberryFruitingPlant::new);
    public static final RegistryObject<Block> INKBERRY_BUSH = registerBlock("inkberry_bush", InkberryBush::new);
    public static final RegistryObject<Block> INKBERRY_FRUITING_BUSH = registerBlock("inkberry_fruiting_bush", InkberryFruitingBush::new);

    // Two-block plants
    public static final RegistryObject<Block> BLUEBERRY_BUSH = registerBlock("blueberry_bush", BlueberryBush::new);
    public static final RegistryObject<Block> BLUEBERRY_FLOWERING_BUSH = registerBlock("blueberry_flowering_bush", BlueberryFloweringBush::new);
    public static final RegistryObject<Block> BLUEBERRY_FRUITING_BUSH = registerBlock("blueberry_fruiting_bush", BlueberryFruitingBush::new);
    public static final RegistryObject<Block> DESERT_ROSE_PLANT = registerBlock("desert_rose_plant", DesertRosePlant::new);
    /**
     * PENCIL_TREE reuses the DesertRosePlant constructor, so it is built exactly like
     * DESERT_ROSE_PLANT and only its name sets it apart.
     */
    public static final RegistryObject<Block> PENCIL_TREE = registerBlock("pencil_tree", DesertRosePlant::new);
    /**
     * From here to PALM_LILY every entry shares the ModTallPlant constructor. Flowering variants
     * such as BAY_LAUREL_FLOWERING are separate blocks, not states of their base block.
     */
    public static final RegistryObject<Block> GARDENIA_BUSH = registerBlock("gardenia_bush", ModTallPlant::new);
    public static final RegistryObject<Block> CHINESE_HIBISCUS = registerBlock("chinese_hibiscus", ModTallPlant::new);
    public static final RegistryObject<Block> BAY_LAUREL = registerBlock("bay_laurel", ModTallPlant::new);
    public static final RegistryObject<Block> BAY_LAUREL_FLOWERING = registerBlock("bay_laurel_flowering", ModTallPlant::new);
    public static final RegistryObject<Block> SPIDER_LILY = registerBlock("spider_lily", ModTallPlant::new);
    public static final RegistryObject<Block> MANZANITA_BUSH = registerBlock("manzanita_bush", ModTallPlant::new);
    public static final RegistryObject<Block> ALOE_VERA = registerBlock("aloe_vera", ModTallPlant::new);
    public static final RegistryObject<Block> CREOSOTE_BUSH = registerBlock("creosote_bush", ModTallPlant::new);
    public static final RegistryObject<Block> CREOSOTE_FLOWERING_BUSH = registerBlock("creosote_flowering_bush", ModTallPlant::new);
    public static final RegistryObject<Block> CANNA_LILY_PURPLE_RED = registerBlock("canna_lily_purple_red", ModTallPlant::new);
    public static final RegistryObject<Block> CANNA_LILY_RED = registerBlock("canna_lily_red", ModTallPlant::new);
    public static final RegistryObject<Block> CANNA_LILY_YELLOW = registerBlock("canna_lily_yellow", ModTallPlant::new);
    public static final RegistryObject<Block> PALM_LILY = registerBlock("palm_lily", ModTallPlant::new);

    // Vines, one class per stage; the ripe creeping fig has no fruiting class of its own
    public static final RegistryObject<Block> CREEPING_FIG_VINE = registerBlock("creeping_fig_vine", CreepingFigVine::new);
    public static final RegistryObject<Block> CREEPING_FIG_FRUITING_VINE = registerBlock("creeping_fig_fruiting_vine", CreepingFigFruitingVine::new);
    public static final RegistryObject<Block> CREEPING_FIG_RIPE_FRUITING_VINE = registerBlock("creeping_fig_ripe_fruiting_vine", CreepingFigFruitingVine::new);
    public static final RegistryObject<Block> KIWI_VINE = registerBlock("kiwi_vine", KiwiVine::new);
    public static final RegistryObject<Block> KIWI_FLOWERING_VINE = registerBlock("kiwi_flowering_vine", KiwiFloweringVine::new);
    public static final RegistryObject<Block> KIWI_FRUITING_VINE = registerBlock("kiwi_fruiting_vine", KiwiFruitingVine::new);
    public static final RegistryObject<Block> KIWI_WINTER_DRY_VINE = registerBlock("kiwi_winter_dry_vine", KiwiWinterDryVine::new);
    public static final RegistryObject<Block> KIWI_GOLD_VINE = registerBlock("kiwi_gold_vine", KiwiGoldVine::new);
    public static final RegistryObject<Block> KIWI_GOLD_FLOWERING_VINE = registerBlock("kiwi_gold_flowering_vine", KiwiGoldFloweringVine::new);
    public static final RegistryObject<Block> KIWI_GOLD_FRUITING_VINE = registerBlock("kiwi_gold_fruiting_vine", KiwiGoldFruitingVine::new);
    public static final RegistryObject<Block> KIWI_GOLD_WINTER_DRY_VINE = registerBlock("kiwi_gold_winter_dry_vine", KiwiGoldWinterDryVine::new);
    public static final RegistryObject<Block> PEPPERCORN_VINE = registerBlock("peppercorn_vine", PeppercornVine::new);
    public static final RegistryObject<Block> PEPPERCORN_FRUITING_VINE = registerBlock("peppercorn_fruiting_vine", PeppercornFruitingVine::new);
    public static final RegistryObject<Block> PEPPERCORN_RIPE_FRUITING_VINE = registerBlock("peppercorn_ripe_fruiting_vine", PeppercornRipeFruitingVine::new);
    /**
     * SPANISH_MOSS sits with the vines but has no staged variants here: one entry and one item.
     */
    public static final RegistryObject<Block> SPANISH_MOSS = registerBlock("spanish_moss", SpanishMoss::new);

    // Flower pots holding a plant (no item: a pot is filled, not carried)
    public static final RegistryObject<Block> POTTED_PINK_CISTUS = potted("potted_pink_cistus", PINK_CISTUS);
    public static final RegistryObject<Block> POTTED_WHITE_CISTUS = potted("potted_white_cistus", WHITE_CISTUS);
    public static final RegistryObject<Block> POTTED_SNAKE_PLANT = potted("potted_snake_plant", SNAKE_PLANT);
    /**
     * Only these azalea colours and the three plants above get pots. A plant with no potted entry
     * has no pot block from this class.
     */
    public static final RegistryObject<Block> POTTED_AZALEA_ORANGE = potted("potted_azalea_orange", AZALEA_ORANGE);
    public static final RegistryObject<Block> POTTED_AZALEA_RED = potted("potted_azalea_red", AZALEA_RED);
    public static final RegistryObject<Block> POTTED_AZALEA_PURPLE = potted("potted_azalea_purple", AZALEA_PURPLE);
    public static final RegistryObject<Block> POTTED_AZALEA_PINK = potted("potted_azalea_pink", AZALEA_PINK);
    public static final RegistryObject<Block> POTTED_AZALEA_MAGENTA = potted("potted_azalea_magenta", AZALEA_MAGENTA);
    public static final RegistryObject<Block> POTTED_AZALEA_GREEN = potted("potted_azalea_green", AZALEA_GREEN);
    public static final RegistryObject<Block> POTTED_AZALEA_WHITE = potted("potted_azalea_white", AZALEA_WHITE);

    /**
     * Returns the RegistryObject so the caller's field can refer to the block before it exists.
     * The supplier type accepts any Block subclass, which is why the constructor references of the
     * plant classes fit.
     */
    private static RegistryObject<Block> registerBlock(String name, Supplier<? extends Block> block) {
        // If the name is already taken in this register, or is not a valid resource path, this
        // throws during class initialization, and the whole class then fails to load.
        RegistryObject<Block> registered = BLOCKS.register(name, block);
        // The item supplier calls registered.get only when the item registry fills, which Forge
        // does after the block registry, so the block is present by then; calling get earlier
        // would fail. Each item uses default Item.Properties with no group set.
        ModItems.ITEMS.register(name, () -> new BlockItem(registered.get(), new Item.Properties()));
        return registered;
    }

    /**
     * The outer lambda delays both building the pot and reading the Blocks field until Forge
     * registers blocks, by which time the vanilla blocks exist.
     */
    private static RegistryObject<Block> potted(String name, RegistryObject<Block> plant) {
        // The first argument supplies the empty pot and is cast to FlowerPotBlock, so the Blocks
        // field must hold a FlowerPotBlock or the cast fails when the supplier runs. The pot's
        // properties are built from that same field.
        return BLOCKS.register(name, () -> new FlowerPotBlock(() -> (FlowerPotBlock) Blocks.field_150457_bL, plant,
                AbstractBlock.Properties.func_200950_a(Blocks.field_150457_bL)));
    }

    /**
     * Must be called on the mod event bus before registry events fire. Otherwise none of these
     * entries are created and every RegistryObject here fails on get. It attaches only BLOCKS; the
     * BlockItems queued in ModItems.ITEMS depend on that register being attached too.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
