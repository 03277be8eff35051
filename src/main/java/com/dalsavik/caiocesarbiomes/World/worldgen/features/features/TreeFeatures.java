/*
 * Declares every tree shape and tree mix as a static field, each built and registered during class
 * initialization in the order written. A tree field passes tree or giant a log state, a leaf
 * state, a foliage placer from one of the small helpers, a trunk placer and any decorators. tree
 * and giant choose the clearance shape, configured builds the tree config, and register files it.
 * A mix field gives selector a fallback tree and trees tagged with chances, and three mixes also
 * go through perChunk, which attaches their placement before registering.
 */
package com.dalsavik.caiocesarbiomes.World.worldgen.features.features;

import com.dalsavik.caiocesarbiomes.CaioCesarBiomes;
import com.dalsavik.caiocesarbiomes.World.worldgen.features.TreeDecorators.CreepingFigLeavesDecorator;
import com.dalsavik.caiocesarbiomes.World.worldgen.features.TreeDecorators.HangingFruitLeavesDecorator;
import com.dalsavik.caiocesarbiomes.World.worldgen.features.TreeDecorators.KiwiGoldVineTrunkDecorator;
import com.dalsavik.caiocesarbiomes.World.worldgen.features.TreeDecorators.KiwiVineTrunkDecorator;
import com.dalsavik.caiocesarbiomes.World.worldgen.features.TreeDecorators.PeppercornVineTrunkDecorator;
import com.dalsavik.caiocesarbiomes.World.worldgen.features.TreeDecorators.SpanishMossLeavesDecorator;
import com.dalsavik.caiocesarbiomes.block.TreeBlocks;

import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.AbstractFeatureSizeType;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.ConfiguredRandomFeatureList;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.MultipleRandomFeatureConfig;
import net.minecraft.world.gen.feature.TwoLayerFeature;
import net.minecraft.world.gen.foliageplacer.AcaciaFoliagePlacer;
import net.minecraft.world.gen.foliageplacer.BlobFoliagePlacer;
import net.minecraft.world.gen.foliageplacer.BushFoliagePlacer;
import net.minecraft.world.gen.foliageplacer.FancyFoliagePlacer;
import net.minecraft.world.gen.foliageplacer.FoliagePlacer;
import net.minecraft.world.gen.foliageplacer.PineFoliagePlacer;
import net.minecraft.world.gen.foliageplacer.SpruceFoliagePlacer;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.treedecorator.TreeDecorator;
import net.minecraft.world.gen.trunkplacer.AbstractTrunkPlacer;
import net.minecraft.world.gen.trunkplacer.FancyTrunkPlacer;
import net.minecraft.world.gen.trunkplacer.ForkyTrunkPlacer;
import net.minecraft.world.gen.trunkplacer.GiantTrunkPlacer;
import net.minecraft.world.gen.trunkplacer.MegaJungleTrunkPlacer;
import net.minecraft.world.gen.trunkplacer.StraightTrunkPlacer;
import net.minecraftforge.fml.RegistryObject;

/**
 * The mod's trees and the random tree mixes its biomes use, each registered as a configured
 * feature under its name in lower case. A tree is a vanilla log with the species' leaves (a
 * vanilla leaf where the mod has none); its name gives its shape: a fancy tree has branches, a
 * giant, mega, big or ancient one a two-by-two trunk (grown from four saplings), a shrub a single
 * log in a bush, a palm a flat crown. A *_VEGETATION or *_TREES feature picks one of the trees that
 * fit the biome group it names: each listed tree with its chance, in order, else the first one.
 * The three that mod biomes add as they are (southern beech forest, lush southern tundra,
 * temperate desert) also carry their spots per chunk; ModTreeGeneration places the others.
 *
 * The fields are built when this class is first used, which must be after the blocks are
 * registered, since the leaves are read from their registry entries.
 */
public class TreeFeatures {

    /**
     * Default states of vanilla log and leaf blocks, read once and shared by every tree config
     * below. The trees name these fields directly in their initializers, so moving a tree above
     * them would not compile: it is an illegal forward reference.
     */
    private static final BlockState OAK_LOG = Blocks.field_196617_K.func_176223_P();
    private static final BlockState SPRUCE_LOG = Blocks.field_196618_L.func_176223_P();
    private static final BlockState BIRCH_LOG = Blocks.field_196619_M.func_176223_P();
    private static final BlockState JUNGLE_LOG = Blocks.field_196620_N.func_176223_P();
    private static final BlockState ACACIA_LOG = Blocks.field_196621_O.func_176223_P();
    private static final BlockState DARK_OAK_LOG = Blocks.field_196623_P.func_176223_P();
    private static final BlockState OAK_LEAVES = Blocks.field_196642_W.func_176223_P();
    private static final BlockState SPRUCE_LEAVES = Blocks.field_196645_X.func_176223_P();
    private static final BlockState BIRCH_LEAVES = Blocks.field_196647_Y.func_176223_P();
    private static final BlockState JUNGLE_LEAVES = Blocks.field_196648_Z.func_176223_P();
    private static final BlockState ACACIA_LEAVES = Blocks.field_196572_aa.func_176223_P();
    private static final BlockState DARK_OAK_LEAVES = Blocks.field_196574_ab.func_176223_P();

    // Trees
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> ALMOND_TREE = tree("almond_tree",
            OAK_LOG, leaves(TreeBlocks.ALMOND_LEAVES), blob(2, 3), new StraightTrunkPlacer(4, 2, 0));
    /**
     * A StraightTrunkPlacer's height is the base plus a random 0..a plus a random 0..b, so (6, 3,
     * 0) gives 6 to 9 logs.
     */
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> ASPEN_TREE = tree("aspen_tree",
            BIRCH_LOG, leaves(TreeBlocks.ASPEN_LEAVES), blob(2, 3), new StraightTrunkPlacer(6, 3, 0));
    /**
     * 5 to 7 logs under a three-wide round crown.
     */
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> AVOCADO_TREE = tree("avocado_tree",
            JUNGLE_LOG, leaves(TreeBlocks.AVOCADO_LEAVES), blob(3, 3), new StraightTrunkPlacer(5, 2, 0));
    /**
     * The same SpanishMossLeavesDecorator INSTANCE also decorates MEGA_BALD_CYPRESS, so anything
     * it stores is shared by both trees. The trunk is 8 to 11 logs.
     */
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> BALD_CYPRESS = tree("bald_cypress",
            SPRUCE_LOG, leaves(TreeBlocks.BALD_CYPRESS_LEAVES), spruce(2, 2), new StraightTrunkPlacer(8, 3, 0), SpanishMossLeavesDecorator.INSTANCE);
    /**
     * Vanilla jungle leaves, with a hanging decorator built from BANANA_STALK's default state when
     * this field is created. The trunk is 3 or 4 logs.
     */
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> BANANA_TREE = tree("banana_tree",
            JUNGLE_LOG, JUNGLE_LEAVES, palm(2), new StraightTrunkPlacer(3, 1, 0), hanging(TreeBlocks.BANANA_STALK));
    /**
     * A flat crown of radius 3 on 6 to 8 logs.
     */
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> BAOBAB_TREE = tree("baobab_tree",
            ACACIA_LOG, leaves(TreeBlocks.BAOBAB_LEAVES), palm(3), new StraightTrunkPlacer(6, 2, 0));
    /**
     * MegaJungleTrunkPlacer(10, 2, 6) gives 10 to 18 logs. In withSubtropicalLaurelForestTrees
     * this tree gets 1/4 of the spots.
     */
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> BIG_INDIAN_LAUREL_TREE = giant("big_indian_laurel_tree",
            JUNGLE_LOG, JUNGLE_LEAVES, blob(4, 4), new MegaJungleTrunkPlacer(10, 2, 6));
    /**
     * GiantTrunkPlacer(5, 2, 1) gives a short two-by-two trunk of 5 to 8 logs under a wide blob.
     */
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> BIG_OLIVE_TREE = giant("big_olive_tree",
            OAK_LOG, leaves(TreeBlocks.OLIVE_LEAVES), blob(4, 3), new GiantTrunkPlacer(5, 2, 1));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> BIG_SWEET_CHESTNUT_TREE = giant("big_sweet_chestnut_tree",
            DARK_OAK_LOG, DARK_OAK_LEAVES, blob(4, 4), new MegaJungleTrunkPlacer(9, 2, 4));
    /**
     * The CreepingFigLeavesDecorator INSTANCE is the same object used on
     * SYCAMORE_FIG_ANCIENT_TREE. The trunk is 11 to 19 logs.
     */
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> BIG_WEEPING_FIG_TREE = giant("big_weeping_fig_tree",
            JUNGLE_LOG, JUNGLE_LEAVES, blob(5, 4), new MegaJungleTrunkPlacer(11, 3, 5), CreepingFigLeavesDecorator.INSTANCE);
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> BISMARCK_PALM = tree("bismarck_palm",
            JUNGLE_LOG, JUNGLE_LEAVES, palm(3), new StraightTrunkPlacer(5, 2, 0));
    /**
     * A fancy trunk of 9 to 13 logs carries the branches that the fancy foliage rounds off.
     */
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> BLACK_POPLAR_FANCY_TREE = tree("black_poplar_fancy_tree",
            BIRCH_LOG, leaves(TreeBlocks.BLACK_POPLAR_LEAVES), fancy(2, 3), new FancyTrunkPlacer(9, 4, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> BLACK_POPLAR_TREE = tree("black_poplar_tree",
            BIRCH_LOG, leaves(TreeBlocks.BLACK_POPLAR_LEAVES), blob(2, 3), new StraightTrunkPlacer(7, 3, 0));
    /**
     * A straight trunk of 7 to 10 logs. Unlike every other straight trunk in this class, its third
     * number is nonzero and adds 0 or 1.
     */
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> BLUE_SPRUCE = tree("blue_spruce",
            SPRUCE_LOG, SPRUCE_LEAVES, spruce(2, 1), new StraightTrunkPlacer(7, 2, 1));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> BREADFRUIT_TREE = tree("breadfruit_tree",
            JUNGLE_LOG, leaves(TreeBlocks.BREADFRUIT_LEAVES), blob(3, 3), new StraightTrunkPlacer(6, 2, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> BUDDHA_HAND_TREE = tree("buddha_hand_tree",
            OAK_LOG, leaves(TreeBlocks.BUDDHA_HAND_LEAVES), blob(2, 3), new StraightTrunkPlacer(3, 1, 0));
    /**
     * A pine crown five layers deep on 12 to 16 logs. withBunyaPines pairs it half-and-half with
     * YOUNG_BUNYA_PINE_TREE.
     */
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> BUNYA_PINE_TREE = tree("bunya_pine_tree",
            SPRUCE_LOG, SPRUCE_LEAVES, pine(3, 5), new StraightTrunkPlacer(12, 4, 0));
    /**
     * blob(2, 2) gives a crown one layer shallower than the blob(2, 3) fruit trees.
     */
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> CAMELLIA_TREE = tree("camellia_tree",
            OAK_LOG, DARK_OAK_LEAVES, blob(2, 2), new StraightTrunkPlacer(3, 1, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> CANARY_DATE_PALM_TREE = tree("canary_date_palm_tree",
            JUNGLE_LOG, leaves(TreeBlocks.DATE_LEAVES), palm(3), new StraightTrunkPlacer(6, 3, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> CANARY_PINE_TREE = tree("canary_pine_tree",
            SPRUCE_LOG, SPRUCE_LEAVES, pine(2, 4), new StraightTrunkPlacer(8, 3, 0));
    /**
     * Same crown width as CANARY_PINE_TREE, one layer deeper, on 13 to 17 logs instead of 8 to 11.
     */
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> CANARY_PINE_TREE_TALL = tree("canary_pine_tree_tall",
            SPRUCE_LOG, SPRUCE_LEAVES, pine(2, 5), new StraightTrunkPlacer(13, 4, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> CAROB_TREE = tree("carob_tree",
            OAK_LOG, OAK_LEAVES, blob(3, 3), new StraightTrunkPlacer(4, 2, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> CHERRY_PLUM_TREE = tree("cherry_plum_tree",
            OAK_LOG, leaves(TreeBlocks.CHERRY_PLUM_LEAVES), blob(2, 3), new StraightTrunkPlacer(4, 2, 0));
    /**
     * Carries the KiwiVineTrunkDecorator INSTANCE; the trunk is 8 to 11 logs.
     */
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> CHINESE_RED_PINE_TREE = tree("chinese_red_pine_tree",
            SPRUCE_LOG, SPRUCE_LEAVES, pine(2, 4), new StraightTrunkPlacer(8, 3, 0), KiwiVineTrunkDecorator.INSTANCE);
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> CITRON_TREE = tree("citron_tree",
            OAK_LOG, leaves(TreeBlocks.CITRON_LEAVES), blob(2, 3), new StraightTrunkPlacer(3, 1, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> COAST_COTTONWOOD_FANCY_TREE = tree("coast_cottonwood_fancy_tree",
            BIRCH_LOG, BIRCH_LEAVES, fancy(3, 3), new FancyTrunkPlacer(10, 4, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> COAST_COTTONWOOD_TREE = tree("coast_cottonwood_tree",
            BIRCH_LOG, BIRCH_LEAVES, blob(3, 3), new StraightTrunkPlacer(7, 3, 0));
    /**
     * ForkyTrunkPlacer(8, 3, 2) gives 8 to 13 logs. SMALL_COCONUT_PALM_TREE hangs the same block,
     * but each field builds its own decorator through hanging.
     */
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> COCONUT_PALM_TREE = tree("coconut_palm_tree",
            JUNGLE_LOG, JUNGLE_LEAVES, palm(3), new ForkyTrunkPlacer(8, 3, 2), hanging(TreeBlocks.COCONUT_INFLORESCENCE));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> CONIC_GINKGO_TREE = tree("conic_ginkgo_tree",
            OAK_LOG, leaves(TreeBlocks.GINKGO_LEAVES), spruce(2, 2), new StraightTrunkPlacer(8, 3, 0));
    /**
     * A narrow cone, radius 1, on a trunk of 12 to 16 logs.
     */
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> COOK_PINE_TREE = tree("cook_pine_tree",
            SPRUCE_LOG, SPRUCE_LEAVES, spruce(1, 2), new StraightTrunkPlacer(12, 4, 0));
    /**
     * A two-by-two trunk of 10 to 16 logs with a radius-4 blob.
     */
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> COOPER_BEECH_BIG_TREE = giant("cooper_beech_big_tree",
            DARK_OAK_LOG, leaves(TreeBlocks.COOPER_BEECH_LEAVES), blob(4, 4), new MegaJungleTrunkPlacer(10, 2, 4));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> COOPER_BEECH_TREE = tree("cooper_beech_tree",
            DARK_OAK_LOG, leaves(TreeBlocks.COOPER_BEECH_LEAVES), blob(3, 3), new StraightTrunkPlacer(6, 2, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> CORK_OAK_FANCY_TREE = tree("cork_oak_fancy_tree",
            DARK_OAK_LOG, DARK_OAK_LEAVES, fancy(3, 3), new FancyTrunkPlacer(8, 3, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> CORK_OAK_TREE = tree("cork_oak_tree",
            DARK_OAK_LOG, DARK_OAK_LEAVES, blob(3, 3), new StraightTrunkPlacer(5, 2, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> DATE_PALM_TREE = tree("date_palm_tree",
            JUNGLE_LOG, leaves(TreeBlocks.DATE_LEAVES), palm(3), new StraightTrunkPlacer(8, 3, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> DOUGLAS_FIR_TREE = tree("douglas_fir_tree",
            SPRUCE_LOG, SPRUCE_LEAVES, spruce(2, 2), new StraightTrunkPlacer(9, 3, 0));
    /**
     * A forked trunk of 4 to 6 logs under an acacia-style crown.
     */
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> DRAGON_BLOOD_TREE = tree("dragon_blood_tree",
            ACACIA_LOG, ACACIA_LEAVES, palm(3), new ForkyTrunkPlacer(4, 1, 1));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> DURIAN_TREE = tree("durian_tree",
            JUNGLE_LOG, leaves(TreeBlocks.DURIAN_LEAVES), blob(3, 3), new StraightTrunkPlacer(8, 3, 0));
    /**
     * A bush-shaped crown on 3 or 4 logs; the forest and plains mixes draw it about 5% of the
     * time.
     */
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> ELDERBERRY_TREE = tree("elderberry_tree",
            OAK_LOG, leaves(TreeBlocks.ELDERBERRY_LEAVES), bush(2), new StraightTrunkPlacer(3, 1, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> EUCALYPTUS_FANCY_TREE = tree("eucalyptus_fancy_tree",
            BIRCH_LOG, OAK_LEAVES, fancy(3, 3), new FancyTrunkPlacer(11, 4, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> EUCALYPTUS_TALL_TREE = tree("eucalyptus_tall_tree",
            BIRCH_LOG, OAK_LEAVES, blob(2, 3), new StraightTrunkPlacer(12, 4, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> FORKY_FIG_TREE = tree("forky_fig_tree",
            OAK_LOG, leaves(TreeBlocks.FIG_LEAVES), blob(2, 3), new ForkyTrunkPlacer(4, 2, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> FREMONT_POPLAR_TREE = tree("fremont_poplar_tree",
            BIRCH_LOG, leaves(TreeBlocks.FREMONT_POPLAR_LEAVES), blob(3, 3), new StraightTrunkPlacer(7, 3, 0));
    /**
     * GiantTrunkPlacer(18, 3, 8) gives 18 to 29 logs, the tallest trunk range in this class.
     */
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> GIANT_DOUGLAS_FIR_TREE = giant("giant_douglas_fir_tree",
            SPRUCE_LOG, SPRUCE_LEAVES, spruce(3, 6), new GiantTrunkPlacer(18, 3, 8));
    /**
     * The only tree that carries KiwiGoldVineTrunkDecorator; the fancy trunk is 9 to 13 logs.
     */
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> GINKGO_FANCY_TREE = tree("ginkgo_fancy_tree",
            OAK_LOG, leaves(TreeBlocks.GINKGO_LEAVES), fancy(3, 3), new FancyTrunkPlacer(9, 4, 0), KiwiGoldVineTrunkDecorator.INSTANCE);
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> GRAPEFRUIT_TREE = tree("grapefruit_tree",
            OAK_LOG, leaves(TreeBlocks.GRAPEFRUIT_FLOWERING_LEAVES), blob(2, 3), new StraightTrunkPlacer(4, 1, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> HAWTHORN_TREE = tree("hawthorn_tree",
            OAK_LOG, leaves(TreeBlocks.HAWTHORN_LEAVES), blob(2, 3), new StraightTrunkPlacer(4, 1, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> HIGHLAND_OCOTEA_TREE = giant("highland_ocotea_tree",
            JUNGLE_LOG, JUNGLE_LEAVES, blob(4, 3), new GiantTrunkPlacer(10, 2, 4));
    /**
     * Same trunk and leaves as HOLLY_TREE2, with a spruce cone instead of a blob.
     * withSubtropicalLaurelForestTrees lists both hollies, so together they get half of that
     * group's spots.
     */
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> HOLLY_TREE1 = tree("holly_tree1",
            OAK_LOG, DARK_OAK_LEAVES, spruce(2, 1), new StraightTrunkPlacer(5, 2, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> HOLLY_TREE2 = tree("holly_tree2",
            OAK_LOG, DARK_OAK_LEAVES, blob(2, 3), new StraightTrunkPlacer(5, 2, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> HOLM_OAK_FANCY_TREE = tree("holm_oak_fancy_tree",
            DARK_OAK_LOG, DARK_OAK_LEAVES, fancy(3, 3), new FancyTrunkPlacer(8, 3, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> HOLM_OAK_TREE = tree("holm_oak_tree",
            DARK_OAK_LOG, DARK_OAK_LEAVES, blob(3, 3), new StraightTrunkPlacer(5, 2, 0));
    /**
     * The fancy and plain Indian coral trees share the PeppercornVineTrunkDecorator INSTANCE.
     */
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> INDIAN_CORAL_FANCY_TREE = tree("indian_coral_fancy_tree",
            OAK_LOG, leaves(TreeBlocks.INDIAN_CORAL_LEAVES), fancy(3, 3), new FancyTrunkPlacer(9, 3, 0), PeppercornVineTrunkDecorator.INSTANCE);
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> INDIAN_CORAL_TREE = tree("indian_coral_tree",
            OAK_LOG, leaves(TreeBlocks.INDIAN_CORAL_LEAVES), blob(3, 3), new StraightTrunkPlacer(6, 2, 0), PeppercornVineTrunkDecorator.INSTANCE);
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> INDIAN_LAUREL_TREE = tree("indian_laurel_tree",
            JUNGLE_LOG, JUNGLE_LEAVES, blob(3, 3), new StraightTrunkPlacer(6, 2, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> ITALIAN_CYPRESS_TREE = tree("italian_cypress_tree",
            SPRUCE_LOG, SPRUCE_LEAVES, spruce(1, 1), new StraightTrunkPlacer(10, 3, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> JACKALBERRY_FANCY_TREE = tree("jackalberry_fancy_tree",
            DARK_OAK_LOG, DARK_OAK_LEAVES, fancy(3, 3), new FancyTrunkPlacer(9, 4, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> JACKALBERRY_TREE = tree("jackalberry_tree",
            DARK_OAK_LOG, DARK_OAK_LEAVES, blob(3, 3), new StraightTrunkPlacer(6, 2, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> JAPANESE_PINE_TREE = tree("japanese_pine_tree",
            SPRUCE_LOG, SPRUCE_LEAVES, palm(2), new ForkyTrunkPlacer(5, 2, 1));
    /**
     * A one-log shrub. It is the second pick in both the lowland badlands mix and the lush tundra
     * mix.
     */
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> JUNIPER_SHRUB = tree("juniper_shrub",
            SPRUCE_LOG, SPRUCE_LEAVES, bush(2), new StraightTrunkPlacer(1, 0, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> JUNIPER_TREE = tree("juniper_tree",
            SPRUCE_LOG, SPRUCE_LEAVES, spruce(2, 1), new StraightTrunkPlacer(5, 2, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> LEMON_TREE = tree("lemon_tree",
            OAK_LOG, leaves(TreeBlocks.LEMON_LEAVES), blob(2, 3), new StraightTrunkPlacer(3, 1, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> LOBLOLLY_PINE = tree("loblolly_pine",
            SPRUCE_LOG, SPRUCE_LEAVES, pine(2, 4), new StraightTrunkPlacer(11, 4, 0));
    /**
     * Reuses the black poplar's leaf block, as a tall narrow cone on 10 to 13 logs.
     */
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> LOMBARDY_POPLAR_TREE = tree("lombardy_poplar_tree",
            BIRCH_LOG, leaves(TreeBlocks.BLACK_POPLAR_LEAVES), spruce(1, 2), new StraightTrunkPlacer(10, 3, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> LOQUAT_TREE = tree("loquat_tree",
            OAK_LOG, leaves(TreeBlocks.LOQUAT_LEAVES), blob(2, 3), new StraightTrunkPlacer(4, 2, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> MANGO_FANCY_TREE = tree("mango_fancy_tree",
            JUNGLE_LOG, leaves(TreeBlocks.MANGO_LEAVES), fancy(3, 3), new FancyTrunkPlacer(8, 3, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> MANGO_TREE = tree("mango_tree",
            JUNGLE_LOG, leaves(TreeBlocks.MANGO_LEAVES), blob(3, 3), new StraightTrunkPlacer(6, 2, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> MARULA_TREE = tree("marula_tree",
            ACACIA_LOG, leaves(TreeBlocks.MARULA_LEAVES), palm(3), new ForkyTrunkPlacer(5, 2, 2));
    /**
     * A two-by-two trunk of 14 to 22 logs, moss decorated like BALD_CYPRESS.
     */
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> MEGA_BALD_CYPRESS = giant("mega_bald_cypress",
            SPRUCE_LOG, leaves(TreeBlocks.BALD_CYPRESS_LEAVES), spruce(3, 4), new GiantTrunkPlacer(14, 2, 6), SpanishMossLeavesDecorator.INSTANCE);
    /**
     * MegaJungleTrunkPlacer(16, 3, 8) gives 16 to 27 logs.
     */
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> MEGA_TEAK_TREE = giant("mega_teak_tree",
            JUNGLE_LOG, leaves(TreeBlocks.TEAK_LEAVES), blob(4, 4), new MegaJungleTrunkPlacer(16, 3, 8));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> MESQUITE_TREE = tree("mesquite_tree",
            ACACIA_LOG, leaves(TreeBlocks.MESQUITE_LEAVES), palm(2), new ForkyTrunkPlacer(3, 1, 1));
    /**
     * A giant with a pine crown four blocks in radius and five layers deep, on 14 to 23 logs.
     */
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> MONKEY_PUZZLE_TREE = giant("monkey_puzzle_tree",
            SPRUCE_LOG, SPRUCE_LEAVES, pine(4, 5), new GiantTrunkPlacer(14, 3, 6));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> MOUNTAIN_HEMLOCK_TREE = tree("mountain_hemlock_tree",
            SPRUCE_LOG, SPRUCE_LEAVES, spruce(2, 2), new StraightTrunkPlacer(7, 3, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> MUGO_PINE_SHRUB = tree("mugo_pine_shrub",
            SPRUCE_LOG, SPRUCE_LEAVES, bush(2), new StraightTrunkPlacer(1, 0, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> MUGO_PINE_TREE = tree("mugo_pine_tree",
            SPRUCE_LOG, SPRUCE_LEAVES, pine(2, 3), new StraightTrunkPlacer(4, 1, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> MULBERRY_TREE = tree("mulberry_tree",
            OAK_LOG, leaves(TreeBlocks.MULBERRY_LEAVES), blob(3, 3), new StraightTrunkPlacer(5, 2, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> NORFOLK_ISLAND_PINE_TREE = tree("norfolk_island_pine_tree",
            SPRUCE_LOG, SPRUCE_LEAVES, spruce(2, 2), new StraightTrunkPlacer(12, 4, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> OCOTEA_FOREST_FANCY_TREE = tree("ocotea_forest_fancy_tree",
            JUNGLE_LOG, JUNGLE_LEAVES, fancy(3, 3), new FancyTrunkPlacer(10, 4, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> OCOTEA_FOREST_TREE = tree("ocotea_forest_tree",
            JUNGLE_LOG, JUNGLE_LEAVES, blob(3, 3), new StraightTrunkPlacer(7, 3, 0));
    /**
     * Giant clearance and a mega jungle trunk of 12 to 21 logs, but with fancy foliage.
     * withJungleOcoteaTrees places it alone.
     */
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> OCOTEA_JUNGLE_FANCY_TREE = giant("ocotea_jungle_fancy_tree",
            JUNGLE_LOG, JUNGLE_LEAVES, fancy(4, 3), new MegaJungleTrunkPlacer(12, 3, 6));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> OIL_PALM_TREE = tree("oil_palm_tree",
            JUNGLE_LOG, JUNGLE_LEAVES, palm(3), new StraightTrunkPlacer(7, 3, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> OLIVE_TREE = tree("olive_tree",
            OAK_LOG, leaves(TreeBlocks.OLIVE_LEAVES), blob(2, 3), new ForkyTrunkPlacer(4, 1, 1));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> ORANGE_TREE = tree("orange_tree",
            OAK_LOG, leaves(TreeBlocks.ORANGE_LEAVES), blob(2, 3), new StraightTrunkPlacer(4, 1, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> PERSIMMON_FANCY_TREE = tree("persimmon_fancy_tree",
            DARK_OAK_LOG, leaves(TreeBlocks.PERSIMMON_LEAVES), fancy(3, 3), new FancyTrunkPlacer(7, 3, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> PERSIMMON_TREE = tree("persimmon_tree",
            DARK_OAK_LOG, leaves(TreeBlocks.PERSIMMON_LEAVES), blob(2, 3), new StraightTrunkPlacer(5, 2, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> PINE_LIKE_CASUARINA_TREE = tree("pine_like_casuarina_tree",
            SPRUCE_LOG, SPRUCE_LEAVES, spruce(2, 2), new StraightTrunkPlacer(8, 3, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> PINK_CRAPE_MYRTLE_TREE = tree("pink_crape_myrtle_tree",
            OAK_LOG, leaves(TreeBlocks.PINK_CRAPE_MYRTLE_LEAVES), blob(2, 3), new StraightTrunkPlacer(4, 2, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> PINK_IVORY_FANCY_TREE = tree("pink_ivory_fancy_tree",
            ACACIA_LOG, leaves(TreeBlocks.PINK_IVORY_DRIED_BRANCHES), fancy(3, 3), new FancyTrunkPlacer(8, 3, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> PINK_IVORY_TREE = tree("pink_ivory_tree",
            ACACIA_LOG, leaves(TreeBlocks.PINK_IVORY_DRIED_BRANCHES), blob(2, 3), new StraightTrunkPlacer(5, 2, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> PINK_OLEANDER_SHRUB = tree("pink_oleander_shrub",
            OAK_LOG, OAK_LEAVES, bush(2), new StraightTrunkPlacer(1, 0, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> PINYON_TREE = tree("pinyon_tree",
            SPRUCE_LOG, SPRUCE_LEAVES, blob(2, 3), new StraightTrunkPlacer(3, 1, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> PISTACHIO_TREE = tree("pistachio_tree",
            OAK_LOG, leaves(TreeBlocks.PISTACHIO_LEAVES), blob(2, 3), new StraightTrunkPlacer(4, 1, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> PLANE_FANCY_TREE = tree("plane_fancy_tree",
            BIRCH_LOG, leaves(TreeBlocks.PLANE_LEAVES), fancy(3, 3), new FancyTrunkPlacer(11, 4, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> PLANE_TREE = tree("plane_tree",
            BIRCH_LOG, leaves(TreeBlocks.PLANE_LEAVES), blob(3, 3), new StraightTrunkPlacer(7, 3, 0));
    /**
     * All five plumeria trees share palm(2) on a ForkyTrunkPlacer(3, 1, 1) of 3 to 5 logs; only
     * their leaf blocks differ.
     */
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> PLUMERIA_ORANGE_TREE = tree("plumeria_orange_tree",
            OAK_LOG, leaves(TreeBlocks.ORANGE_PLUMERIA_LEAVES), palm(2), new ForkyTrunkPlacer(3, 1, 1));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> PLUMERIA_PINK_TREE = tree("plumeria_pink_tree",
            OAK_LOG, leaves(TreeBlocks.PINK_PLUMERIA_LEAVES), palm(2), new ForkyTrunkPlacer(3, 1, 1));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> PLUMERIA_RED_TREE = tree("plumeria_red_tree",
            OAK_LOG, leaves(TreeBlocks.RED_PLUMERIA_LEAVES), palm(2), new ForkyTrunkPlacer(3, 1, 1));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> PLUMERIA_WHITE_TREE = tree("plumeria_white_tree",
            OAK_LOG, leaves(TreeBlocks.WHITE_PLUMERIA_LEAVES), palm(2), new ForkyTrunkPlacer(3, 1, 1));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> PLUMERIA_YELLOW_TREE = tree("plumeria_yellow_tree",
            OAK_LOG, leaves(TreeBlocks.YELLOW_PLUMERIA_LEAVES), palm(2), new ForkyTrunkPlacer(3, 1, 1));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> POHUTUKAWA_TREE = tree("pohutukawa_tree",
            DARK_OAK_LOG, leaves(TreeBlocks.POHUTUKAWA_LEAVES), blob(3, 3), new ForkyTrunkPlacer(5, 2, 1));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> PONDEROSA_PINE_TREE = tree("ponderosa_pine_tree",
            SPRUCE_LOG, SPRUCE_LEAVES, pine(2, 4), new StraightTrunkPlacer(9, 3, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> PONDEROSA_PINE_TREE_TALL = tree("ponderosa_pine_tree_tall",
            SPRUCE_LOG, SPRUCE_LEAVES, pine(2, 5), new StraightTrunkPlacer(14, 4, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> PURPLE_CRAPE_MYRTLE_TREE = tree("purple_crape_myrtle_tree",
            OAK_LOG, leaves(TreeBlocks.PURPLE_CRAPE_MYRTLE_LEAVES), blob(2, 3), new StraightTrunkPlacer(4, 2, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> RED_CRAPE_MYRTLE_TREE = tree("red_crape_myrtle_tree",
            OAK_LOG, leaves(TreeBlocks.RED_CRAPE_MYRTLE_LEAVES), blob(2, 3), new StraightTrunkPlacer(4, 2, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> RED_KAPOK_TREE = tree("red_kapok_tree",
            JUNGLE_LOG, leaves(TreeBlocks.RED_KAPOK_LEAVES), blob(3, 3), new StraightTrunkPlacer(8, 3, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> RED_MAPLE_TREE = tree("red_maple_tree",
            OAK_LOG, leaves(TreeBlocks.RED_MAPLE_LEAVES), blob(3, 3), new StraightTrunkPlacer(6, 2, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> RED_OAK_FANCY_TREE = tree("red_oak_fancy_tree",
            OAK_LOG, leaves(TreeBlocks.RED_OAK_LEAVES), fancy(3, 3), new FancyTrunkPlacer(9, 4, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> RED_OAK_TREE = tree("red_oak_tree",
            OAK_LOG, leaves(TreeBlocks.RED_OAK_LEAVES), blob(3, 3), new StraightTrunkPlacer(6, 2, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> RED_OLEANDER_SHRUB = tree("red_oleander_shrub",
            OAK_LOG, OAK_LEAVES, bush(2), new StraightTrunkPlacer(1, 0, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> ROWAN_TREE1 = tree("rowan_tree1",
            OAK_LOG, leaves(TreeBlocks.ROWAN_LEAVES), blob(2, 3), new StraightTrunkPlacer(5, 2, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> ROWAN_TREE2 = tree("rowan_tree2",
            OAK_LOG, leaves(TreeBlocks.ROWAN_LEAVES), fancy(2, 3), new FancyTrunkPlacer(7, 3, 0));
    /**
     * A flat crown of radius 5 on a two-by-two trunk of 7 to 11 logs.
     */
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> ROYAL_POINCIANA_BIG_TREE = giant("royal_poinciana_big_tree",
            ACACIA_LOG, ACACIA_LEAVES, palm(5), new GiantTrunkPlacer(7, 2, 2));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> ROYAL_POINCIANA_TREE = tree("royal_poinciana_tree",
            ACACIA_LOG, ACACIA_LEAVES, palm(3), new ForkyTrunkPlacer(5, 2, 1));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> RUBBER_TREE = tree("rubber_tree",
            JUNGLE_LOG, JUNGLE_LEAVES, blob(3, 3), new StraightTrunkPlacer(9, 3, 0));
    /**
     * A forked trunk of 8 to 11 logs under a flat crown; the third number 0 adds nothing.
     */
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> SABAL_PALM_FANCY_TREE = tree("sabal_palm_fancy_tree",
            JUNGLE_LOG, JUNGLE_LEAVES, palm(3), new ForkyTrunkPlacer(8, 3, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> SABAL_PALM_TREE = tree("sabal_palm_tree",
            JUNGLE_LOG, JUNGLE_LEAVES, palm(2), new StraightTrunkPlacer(6, 2, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> SAPLING_CHERRY_PLUM_FANCY_TREE = tree("sapling_cherry_plum_fancy_tree",
            OAK_LOG, leaves(TreeBlocks.CHERRY_PLUM_LEAVES), fancy(2, 3), new FancyTrunkPlacer(6, 3, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> SAPLING_CHERRY_PLUM_TREE = tree("sapling_cherry_plum_tree",
            OAK_LOG, leaves(TreeBlocks.CHERRY_PLUM_LEAVES), blob(2, 3), new StraightTrunkPlacer(4, 2, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> SAPLING_HAZELNUT_TREE = tree("sapling_hazelnut_tree",
            OAK_LOG, leaves(TreeBlocks.HAZELNUT_LEAVES), bush(2), new StraightTrunkPlacer(3, 1, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> SAPLING_PEACH_TREE = tree("sapling_peach_tree",
            OAK_LOG, leaves(TreeBlocks.PEACH_LEAVES), blob(2, 3), new StraightTrunkPlacer(4, 1, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> SAPLING_PINK_CRABAPPLE_TREE = tree("sapling_pink_crabapple_tree",
            OAK_LOG, leaves(TreeBlocks.PINK_CRABAPPLE_LEAVES), blob(2, 3), new StraightTrunkPlacer(4, 2, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> SAPLING_RED_CRABAPPLE_TREE = tree("sapling_red_crabapple_tree",
            OAK_LOG, leaves(TreeBlocks.RED_CRABAPPLE_LEAVES), blob(2, 3), new StraightTrunkPlacer(4, 2, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> SAPLING_WHITE_CRABAPPLE_TREE = tree("sapling_white_crabapple_tree",
            OAK_LOG, leaves(TreeBlocks.WHITE_CRABAPPLE_LEAVES), blob(2, 3), new StraightTrunkPlacer(4, 2, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> SAUSAGE_TREE = tree("sausage_tree",
            ACACIA_LOG, ACACIA_LEAVES, blob(3, 3), new ForkyTrunkPlacer(5, 2, 1));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> SLASH_PINE = tree("slash_pine",
            SPRUCE_LOG, SPRUCE_LEAVES, pine(2, 4), new StraightTrunkPlacer(11, 4, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> SMALL_COCONUT_PALM_TREE = tree("small_coconut_palm_tree",
            JUNGLE_LOG, JUNGLE_LEAVES, palm(2), new ForkyTrunkPlacer(5, 2, 0), hanging(TreeBlocks.COCONUT_INFLORESCENCE));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> SOCOTRA_CUCUMBER_TREE = tree("socotra_cucumber_tree",
            ACACIA_LOG, ACACIA_LEAVES, palm(2), new StraightTrunkPlacer(3, 1, 0));
    /**
     * A bush on 2 or 3 logs, the shortest trunk here apart from the one-log shrubs.
     */
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> SOCOTRA_DESERT_ROSE_TREE = tree("socotra_desert_rose_tree",
            ACACIA_LOG, ACACIA_LEAVES, bush(2), new StraightTrunkPlacer(2, 1, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> SOUTHERN_BEECH_TREE = tree("southern_beech_tree",
            OAK_LOG, DARK_OAK_LEAVES, blob(3, 3), new StraightTrunkPlacer(7, 3, 0));
    /**
     * A fancy crown only two layers deep on 6 to 8 logs. withSubtropicalForestOaks pairs it evenly
     * with HOLM_OAK_TREE.
     */
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> SOUTHERN_LIVE_OAK_TREE_WITHOUT_MOSS = tree("southern_live_oak_tree_without_moss",
            OAK_LOG, DARK_OAK_LEAVES, fancy(3, 2), new FancyTrunkPlacer(6, 2, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> SOUTHERN_MAGNOLIA_TREE = tree("southern_magnolia_tree",
            DARK_OAK_LOG, DARK_OAK_LEAVES, spruce(2, 2), new StraightTrunkPlacer(8, 3, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> SOUTHERN_WAX_MYRTLE_SHRUB = tree("southern_wax_myrtle_shrub",
            OAK_LOG, OAK_LEAVES, bush(2), new StraightTrunkPlacer(1, 0, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> STARFRUIT_TREE = tree("starfruit_tree",
            JUNGLE_LOG, JUNGLE_LEAVES, blob(2, 3), new StraightTrunkPlacer(4, 1, 0));
    /**
     * A straight trunk of 8 to 10 logs. STONE_PINE_TREE2 below has the same crown on a forked
     * trunk of 8 to 11.
     */
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> STONE_PINE_TREE = tree("stone_pine_tree",
            SPRUCE_LOG, SPRUCE_LEAVES, palm(3), new StraightTrunkPlacer(8, 2, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> STONE_PINE_TREE2 = tree("stone_pine_tree2",
            SPRUCE_LOG, SPRUCE_LEAVES, palm(3), new ForkyTrunkPlacer(8, 2, 1));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> STRAWBERRY_TREE1 = tree("strawberry_tree1",
            OAK_LOG, OAK_LEAVES, blob(2, 3), new StraightTrunkPlacer(4, 1, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> STRAWBERRY_TREE2 = tree("strawberry_tree2",
            OAK_LOG, OAK_LEAVES, blob(2, 3), new ForkyTrunkPlacer(4, 1, 1));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> SUBALPINE_FIR = tree("subalpine_fir",
            SPRUCE_LOG, SPRUCE_LEAVES, spruce(1, 1), new StraightTrunkPlacer(7, 3, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> SWEET_CHESTNUT_TREE = tree("sweet_chestnut_tree",
            DARK_OAK_LOG, DARK_OAK_LEAVES, blob(3, 3), new StraightTrunkPlacer(6, 2, 0));
    /**
     * A radius-5 blob, the widest blob in this class, on a two-by-two trunk of 12 to 21 logs.
     */
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> SYCAMORE_FIG_ANCIENT_TREE = giant("sycamore_fig_ancient_tree",
            JUNGLE_LOG, leaves(TreeBlocks.SYCAMORE_FIG_LEAVES), blob(5, 4), new MegaJungleTrunkPlacer(12, 3, 6), CreepingFigLeavesDecorator.INSTANCE);
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> SYCAMORE_FIG_FANCY_TREE = tree("sycamore_fig_fancy_tree",
            JUNGLE_LOG, leaves(TreeBlocks.SYCAMORE_FIG_LEAVES), fancy(3, 3), new FancyTrunkPlacer(8, 3, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> TAHITI_LIME_TREE = tree("tahiti_lime_tree",
            OAK_LOG, leaves(TreeBlocks.TAHITI_LIME_LEAVES), blob(2, 3), new StraightTrunkPlacer(3, 1, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> TALL_BISMARCK_PALM = tree("tall_bismarck_palm",
            JUNGLE_LOG, JUNGLE_LEAVES, palm(3), new StraightTrunkPlacer(9, 3, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> TAMARIND_TREE = tree("tamarind_tree",
            OAK_LOG, ACACIA_LEAVES, blob(3, 3), new StraightTrunkPlacer(6, 2, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> TEAK_FANCY_TREE = tree("teak_fancy_tree",
            JUNGLE_LOG, leaves(TreeBlocks.TEAK_LEAVES), fancy(3, 3), new FancyTrunkPlacer(10, 4, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> TEAK_TALL_TREE = tree("teak_tall_tree",
            JUNGLE_LOG, leaves(TreeBlocks.TEAK_LEAVES), blob(3, 3), new StraightTrunkPlacer(11, 4, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> TEA_TREE = tree("tea_tree",
            OAK_LOG, DARK_OAK_LEAVES, bush(2), new StraightTrunkPlacer(2, 1, 0));
    /**
     * A palm crown of radius 5 on a mega jungle trunk of 10 to 16 logs.
     */
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> TROPICAL_ALMOND_BIG_TREE = giant("tropical_almond_big_tree",
            OAK_LOG, leaves(TreeBlocks.TROPICAL_ALMOND_NEW_LEAVES), palm(5), new MegaJungleTrunkPlacer(10, 2, 4));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> TROPICAL_ALMOND_FANCY_TREE = tree("tropical_almond_fancy_tree",
            OAK_LOG, leaves(TreeBlocks.TROPICAL_ALMOND_NEW_LEAVES), fancy(3, 3), new FancyTrunkPlacer(8, 3, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> TROPICAL_ALMOND_TREE = tree("tropical_almond_tree",
            OAK_LOG, leaves(TreeBlocks.TROPICAL_ALMOND_NEW_LEAVES), palm(3), new StraightTrunkPlacer(6, 2, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> WALNUT_FANCY_TREE = tree("walnut_fancy_tree",
            DARK_OAK_LOG, leaves(TreeBlocks.WALNUT_LEAVES), fancy(3, 3), new FancyTrunkPlacer(9, 3, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> WALNUT_TREE = tree("walnut_tree",
            DARK_OAK_LOG, leaves(TreeBlocks.WALNUT_LEAVES), blob(3, 3), new StraightTrunkPlacer(6, 2, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> WEEPING_FIG_TREE = tree("weeping_fig_tree",
            JUNGLE_LOG, JUNGLE_LEAVES, blob(3, 3), new StraightTrunkPlacer(6, 2, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> WHITE_CRAPE_MYRTLE_TREE = tree("white_crape_myrtle_tree",
            OAK_LOG, leaves(TreeBlocks.WHITE_CRAPE_MYRTLE_LEAVES), blob(2, 3), new StraightTrunkPlacer(4, 2, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> WHITE_FIG_TREE = tree("white_fig_tree",
            OAK_LOG, leaves(TreeBlocks.WHITE_FIG_LEAVES), blob(2, 3), new StraightTrunkPlacer(4, 2, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> WHITE_FIR = tree("white_fir",
            SPRUCE_LOG, SPRUCE_LEAVES, spruce(2, 2), new StraightTrunkPlacer(8, 3, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> WHITE_OLEANDER_SHRUB = tree("white_oleander_shrub",
            OAK_LOG, OAK_LEAVES, bush(2), new StraightTrunkPlacer(1, 0, 0));
    /**
     * A small cone on 4 or 5 logs, the short partner of BUNYA_PINE_TREE.
     */
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> YOUNG_BUNYA_PINE_TREE = tree("young_bunya_pine_tree",
            SPRUCE_LOG, SPRUCE_LEAVES, spruce(2, 1), new StraightTrunkPlacer(4, 1, 0));
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> YOUNG_MONKEY_PUZZLE_TREE = tree("young_monkey_puzzle_tree",
            SPRUCE_LOG, SPRUCE_LEAVES, spruce(2, 1), new StraightTrunkPlacer(4, 2, 0));

    // Random mixes of the trees above, for biome groups
    public static final ConfiguredFeature<?, ?> BIRCH_FOREST_EXTRA_VEGETATION = register("birch_forest_extra_vegetation",
            selector(ASPEN_TREE, ROWAN_TREE1.func_227227_a_(0.2F), BLACK_POPLAR_TREE.func_227227_a_(0.2F),
                    RED_MAPLE_TREE.func_227227_a_(0.1F)));
    /**
     * The mixes name trees by simple name in their initializers, so they must stay below them.
     * Shares follow list order; in the birch mix above, rowan gets 0.2, black poplar 0.8 x 0.2 =
     * 0.16, red maple 0.64 x 0.1 = 0.064 and aspen the remaining 0.576. Here sweet chestnut gets
     * 0.25, walnut 0.15, holly 0.09, red oak 0.051 and cooper beech 0.459.
     */
    public static final ConfiguredFeature<?, ?> DARK_FOREST_EXTRA_VEGETATION = register("dark_forest_extra_vegetation",
            selector(COOPER_BEECH_TREE, SWEET_CHESTNUT_TREE.func_227227_a_(0.25F), WALNUT_TREE.func_227227_a_(0.2F),
                    HOLLY_TREE1.func_227227_a_(0.15F), RED_OAK_FANCY_TREE.func_227227_a_(0.1F)));
    /**
     * Red maple 0.2, plane 0.12, hawthorn 0.102, walnut about 0.058, hazelnut 0.052 and elderberry
     * 0.047, which leaves red oak about 0.42.
     */
    public static final ConfiguredFeature<?, ?> FOREST_EXTRA_VEGETATION = register("forest_extra_vegetation",
            selector(RED_OAK_TREE, RED_MAPLE_TREE.func_227227_a_(0.2F), PLANE_TREE.func_227227_a_(0.15F),
                    HAWTHORN_TREE.func_227227_a_(0.15F), WALNUT_TREE.func_227227_a_(0.1F),
                    SAPLING_HAZELNUT_TREE.func_227227_a_(0.1F), ELDERBERRY_TREE.func_227227_a_(0.1F)));
    /**
     * Avocado 0.25, banana 0.1875 and breadfruit about 0.084, which leaves mango about 0.48.
     */
    public static final ConfiguredFeature<?, ?> JUNGLE_EDGE_EXTRA_VEGETATION = register("jungle_edge_extra_vegetation",
            selector(MANGO_TREE, AVOCADO_TREE.func_227227_a_(0.25F), BANANA_TREE.func_227227_a_(0.25F),
                    BREADFRUIT_TREE.func_227227_a_(0.15F)));
    /**
     * Durian 0.2, teak 0.16, weeping fig 0.096 and red kapok 0.054, which leaves rubber about
     * 0.49.
     */
    public static final ConfiguredFeature<?, ?> JUNGLE_EXTRA_VEGETATION = register("jungle_extra_vegetation",
            selector(RUBBER_TREE, DURIAN_TREE.func_227227_a_(0.2F), TEAK_TALL_TREE.func_227227_a_(0.2F),
                    WEEPING_FIG_TREE.func_227227_a_(0.15F), RED_KAPOK_TREE.func_227227_a_(0.1F)));
    /**
     * Fancy ocotea 0.2, Indian laurel 0.16 and durian 0.064, which leaves the plain ocotea 0.576.
     */
    public static final ConfiguredFeature<?, ?> JUNGLE_HILLS_EXTRA_VEGETATION = register("jungle_hills_extra_vegetation",
            selector(OCOTEA_FOREST_TREE, OCOTEA_FOREST_FANCY_TREE.func_227227_a_(0.2F),
                    INDIAN_LAUREL_TREE.func_227227_a_(0.2F), DURIAN_TREE.func_227227_a_(0.1F)));
    /**
     * Juniper shrub 0.3 and pinyon 0.7 x 0.2 = 0.14, which leaves mesquite 0.56.
     */
    public static final ConfiguredFeature<?, ?> LOWLAND_BADLANDS_VEGETATION = register("lowland_badlands_vegetation",
            selector(MESQUITE_TREE, JUNIPER_SHRUB.func_227227_a_(0.3F), PINYON_TREE.func_227227_a_(0.2F)));
    /**
     * Juniper 0.4, mugo pine 0.12 and southern beech 0.48. Placed at two spots per chunk, or three
     * on a one-in-ten roll.
     */
    public static final ConfiguredFeature<?, ?> LUSH_SOUTHERN_TUNDRA_VEGETATION = register("lush_southern_tundra_vegetation",
            perChunk(selector(SOUTHERN_BEECH_TREE, JUNIPER_SHRUB.func_227227_a_(0.4F), MUGO_PINE_SHRUB.func_227227_a_(0.2F)), 2, 0.1F, 1));
    /**
     * Three picks at 0.2 come out as 0.2, 0.16 and 0.128 in order, which leaves the Douglas fir
     * 0.512. The giant fir draws the largest share only because it is listed first.
     */
    public static final ConfiguredFeature<?, ?> MEGA_TAIGA_EXTRA_VEGETATION = register("mega_taiga_extra_vegetation",
            selector(DOUGLAS_FIR_TREE, GIANT_DOUGLAS_FIR_TREE.func_227227_a_(0.2F),
                    MOUNTAIN_HEMLOCK_TREE.func_227227_a_(0.2F), WHITE_FIR.func_227227_a_(0.2F)));
    /**
     * The same 0.2, 0.16 and 0.128 pattern as the mega taiga mix, which leaves the subalpine fir
     * 0.512.
     */
    public static final ConfiguredFeature<?, ?> MOUNTAIN_EXTRA_VEGETATION = register("mountain_extra_vegetation",
            selector(SUBALPINE_FIR, MUGO_PINE_TREE.func_227227_a_(0.2F), BLUE_SPRUCE.func_227227_a_(0.2F),
                    MOUNTAIN_HEMLOCK_TREE.func_227227_a_(0.2F)));
    /**
     * Lombardy poplar 0.25, plane 0.1125, hawthorn about 0.096 and elderberry 0.054, which leaves
     * black poplar about 0.49.
     */
    public static final ConfiguredFeature<?, ?> PLAINS_EXTRA_VEGETATION = register("plains_extra_vegetation",
            selector(BLACK_POPLAR_TREE, LOMBARDY_POPLAR_TREE.func_227227_a_(0.25F), PLANE_TREE.func_227227_a_(0.15F),
                    HAWTHORN_TREE.func_227227_a_(0.15F), ELDERBERRY_TREE.func_227227_a_(0.1F)));
    /**
     * Baobab 0.15, jackalberry 0.17, sausage 0.136 and tamarind about 0.082, which leaves marula
     * about 0.46.
     */
    public static final ConfiguredFeature<?, ?> SAVANNA_EXTRA_VEGETATION = register("savanna_extra_vegetation",
            selector(MARULA_TREE, BAOBAB_TREE.func_227227_a_(0.15F), JACKALBERRY_TREE.func_227227_a_(0.2F),
                    SAUSAGE_TREE.func_227227_a_(0.2F), TAMARIND_TREE.func_227227_a_(0.15F)));
    /**
     * Young monkey puzzle 0.1 and southern beech 0.9, at eight spots per chunk or nine on a
     * one-in-ten roll.
     */
    public static final ConfiguredFeature<?, ?> SOUTHERN_BEECH_FOREST_VEGETATION = register("southern_beech_forest_vegetation",
            perChunk(selector(SOUTHERN_BEECH_TREE, YOUNG_MONKEY_PUZZLE_TREE.func_227227_a_(0.1F)), 8, 0.1F, 1));
    /**
     * Mesquite 0.3, dragon blood 0.07 and desert rose 0.063, which leaves the date palm 0.567.
     */
    public static final ConfiguredFeature<?, ?> SUBTROPICAL_DESERT_TREES = register("subtropical_desert_trees",
            selector(DATE_PALM_TREE, MESQUITE_TREE.func_227227_a_(0.3F), DRAGON_BLOOD_TREE.func_227227_a_(0.1F),
                    SOCOTRA_DESERT_ROSE_TREE.func_227227_a_(0.1F)));
    /**
     * Live oak 0.2, magnolia 0.12, sabal palm 0.102 and wax myrtle about 0.058, which leaves bald
     * cypress about 0.52.
     */
    public static final ConfiguredFeature<?, ?> SWAMP_EXTRA_VEGETATION = register("swamp_extra_vegetation",
            selector(BALD_CYPRESS, SOUTHERN_LIVE_OAK_TREE_WITHOUT_MOSS.func_227227_a_(0.2F),
                    SOUTHERN_MAGNOLIA_TREE.func_227227_a_(0.15F), SABAL_PALM_TREE.func_227227_a_(0.15F),
                    SOUTHERN_WAX_MYRTLE_SHRUB.func_227227_a_(0.1F)));
    /**
     * Douglas fir 0.25, blue spruce 0.15 and aspen 0.09, which leaves white fir 0.51.
     */
    public static final ConfiguredFeature<?, ?> TAIGA_EXTRA_VEGETATION = register("taiga_extra_vegetation",
            selector(WHITE_FIR, DOUGLAS_FIR_TREE.func_227227_a_(0.25F), BLUE_SPRUCE.func_227227_a_(0.2F),
                    ASPEN_TREE.func_227227_a_(0.15F)));
    /**
     * Juniper 0.4 and Fremont poplar 0.6 x 0.05 = 0.03, which leaves pinyon 0.57. The extra count
     * of 2 means one spot per chunk, or three on a one-in-ten roll.
     */
    public static final ConfiguredFeature<?, ?> TEMPERATE_DESERT_TREES = register("temperate_desert_trees",
            perChunk(selector(PINYON_TREE, JUNIPER_TREE.func_227227_a_(0.4F), FREMONT_POPLAR_TREE.func_227227_a_(0.05F)), 1, 0.1F, 2));
    /**
     * Juniper 0.3, ponderosa 0.14 and mesquite 0.056, which leaves pinyon 0.504.
     */
    public static final ConfiguredFeature<?, ?> WOODED_BADLANDS_VEGETATION = register("wooded_badlands_vegetation",
            selector(PINYON_TREE, JUNIPER_TREE.func_227227_a_(0.3F), PONDEROSA_PINE_TREE.func_227227_a_(0.2F),
                    MESQUITE_TREE.func_227227_a_(0.1F)));

    /**
     * Every regular tree gets TwoLayerFeature(1, 0, 1), the clearance vanilla gives its oak. It
     * needs no margin around the trunk at the lowest layer and one block of margin above it. No
     * minimum clipped height is set, so a blocked block in that space cancels the tree rather than
     * shortening it.
     */
    private static ConfiguredFeature<BaseTreeFeatureConfig, ?> tree(String name, BlockState log, BlockState leaves,
            FoliagePlacer foliage, AbstractTrunkPlacer trunk, TreeDecorator... decorators) {
        return register(name, configured(log, leaves, foliage, trunk, new TwoLayerFeature(1, 0, 1), decorators));
    }

    /** A tree on a two-by-two trunk, which needs room one block around it from the ground up. */
    private static ConfiguredFeature<BaseTreeFeatureConfig, ?> giant(String name, BlockState log, BlockState leaves,
            FoliagePlacer foliage, AbstractTrunkPlacer trunk, TreeDecorator... decorators) {
        // (1, 1, 2) keeps one block of margin at the lowest layer and asks for two above it.
        return register(name, configured(log, leaves, foliage, trunk, new TwoLayerFeature(1, 1, 2), decorators));
    }

    private static ConfiguredFeature<BaseTreeFeatureConfig, ?> configured(BlockState log, BlockState leaves,
            FoliagePlacer foliage, AbstractTrunkPlacer trunk, AbstractFeatureSizeType size, TreeDecorator... decorators) {
        // Logs and leaves each come from a SimpleBlockStateProvider, so every log in one tree is
        // the same state, and so is every leaf. Arrays.asList turns the varargs array into the
        // decorator list. With no decorators the list is empty, and the tree is only trunk and
        // foliage.
        return Feature.field_236291_c_.func_225566_b_(new BaseTreeFeatureConfig.Builder(
                new SimpleBlockStateProvider(log), new SimpleBlockStateProvider(leaves), foliage, trunk, size)
                .func_236703_a_(Arrays.asList(decorators)).func_225568_b_());
    }

    private static ConfiguredFeature<?, ?> selector(ConfiguredFeature<?, ?> fallback, ConfiguredRandomFeatureList... picks) {
        // Arrays.asList keeps the argument order, and the entries are rolled in that order. The
        // first pick gets its full chance and each later one only what is left, as the mix shares
        // above show. With no picks, the fallback is always placed.
        return Feature.field_202292_al.func_225566_b_(new MultipleRandomFeatureConfig(Arrays.asList(picks), fallback));
    }

    /**
     * A mix placed on the surface at this many spots of a chunk, more on a roll of the chance, as
     * ModTreeGeneration places its mixes; for the mixes a mod biome adds as they are.
     */
    private static ConfiguredFeature<?, ?> perChunk(ConfiguredFeature<?, ?> mix, int count, float extraChance, int extraCount) {
        // The mix is returned already wrapped in its placement, so the registered feature carries
        // its own spot count. The unwrapped mix is never registered.
        return mix.func_227228_a_(Features.Placements.field_244001_l)
                .func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(count, extraChance, extraCount)));
    }

    /** Hangs the block that starts the tree's fruit chain under its crown. */
    private static TreeDecorator hanging(RegistryObject<Block> block) {
        // The fruit block's default state is read when the decorator is made, so each call builds
        // a new decorator. BANANA_TREE, COCONUT_PALM_TREE and SMALL_COCONUT_PALM_TREE each hold
        // their own.
        return new HangingFruitLeavesDecorator(block.get().func_176223_P());
    }

    private static BlockState leaves(RegistryObject<Block> block) {
        // Each call reads the block's registry entry again, so a leaf block used by several trees
        // is looked up once per tree field.
        return block.get().func_176223_P();
    }

    /** A round blob of leaves over the trunk, its lower layers as wide as the radius. */
    private static FoliagePlacer blob(int radius, int height) {
        // The offset of 0 starts the blob at the top of the trunk. blob(2, 3) on
        // StraightTrunkPlacer(4, 2, 0) is vanilla oak's setup, and ALMOND_TREE uses exactly those
        // numbers.
        return new BlobFoliagePlacer(FeatureSpread.func_242252_a(radius), FeatureSpread.func_242252_a(0), height);
    }

    /** Round balls of leaves over the trunk and at the end of each branch. */
    private static FoliagePlacer fancy(int radius, int height) {
        // In this class it always sits on a FancyTrunkPlacer, which makes the branches, except on
        // OCOTEA_JUNGLE_FANCY_TREE, which uses a mega jungle trunk.
        return new FancyFoliagePlacer(FeatureSpread.func_242252_a(radius), FeatureSpread.func_242252_a(0), height);
    }

    /** A ragged bush, for shrubs. */
    private static FoliagePlacer bush(int radius) {
        // The height is fixed at 1 rather than passed in, and every use here passes radius 2.
        return new BushFoliagePlacer(FeatureSpread.func_242252_a(radius), FeatureSpread.func_242252_a(0), 1);
    }

    /** A cone down the trunk, leaving this many logs bare at the foot. */
    private static FoliagePlacer spruce(int radius, int bareTrunk) {
        // The radius is the only FeatureSpread in this class built from two numbers, a base plus a
        // spread of 1. The bare-trunk count goes in as the third value; spruce(2, 1) on
        // BLUE_SPRUCE's 7 to 10 logs leaves one log bare.
        return new SpruceFoliagePlacer(FeatureSpread.func_242253_a(radius, 1), FeatureSpread.func_242252_a(0), FeatureSpread.func_242252_a(bareTrunk));
    }

    /** A crown this many layers deep at the top of a bare trunk. */
    private static FoliagePlacer pine(int radius, int height) {
        // The offset is fixed at 1, where the other placers use 0, and the depth goes in as a
        // spread. pine(2, 4) on LOBLOLLY_PINE's 11 to 15 logs gives a four-layer crown.
        return new PineFoliagePlacer(FeatureSpread.func_242252_a(radius), FeatureSpread.func_242252_a(1), FeatureSpread.func_242252_a(height));
    }

    /** A flat crown with a smaller cap, as on palms and savanna trees. */
    private static FoliagePlacer palm(int radius) {
        // AcaciaFoliagePlacer takes only a radius and an offset, no height. Radius 5 appears only
        // on ROYAL_POINCIANA_BIG_TREE and TROPICAL_ALMOND_BIG_TREE.
        return new AcaciaFoliagePlacer(FeatureSpread.func_242252_a(radius), FeatureSpread.func_242252_a(0));
    }

    private static <FC extends IFeatureConfig> ConfiguredFeature<FC, ?> register(String name, ConfiguredFeature<FC, ?> feature) {
        // Generic in the config type, so the tree fields keep their BaseTreeFeatureConfig type,
        // which the chance-tagged entries in the mixes are built from. The names here and in
        // ModFeatures go into the same registry under the same mod namespace, so names must be
        // distinct to give distinct IDs.
        return Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation(CaioCesarBiomes.MOD_ID, name), feature);
    }
}
