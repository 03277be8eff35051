/*
 * Declares the mod's tree blocks as static RegistryObject fields queued on one DeferredRegister.
 * For every entry except the flower pots, the private register helper also queues a BlockItem of
 * the same name on ModItems.ITEMS. No block is built while the class initializes: each field holds
 * a supplier that Forge runs later, during block registration, which is why a leaf stage can name
 * a stage declared further down as its successor. Declaration order still matters wherever a field
 * is read directly: BLOCKS has to be set before the first register call, and each potted field
 * reads its sapling's field, so the pots come last. The suppliers only run once
 * register(IEventBus) has attached BLOCKS to the mod event bus.
 */
package com.dalsavik.caiocesarbiomes.block;

import com.dalsavik.caiocesarbiomes.CaioCesarBiomes;
import com.dalsavik.caiocesarbiomes.World.worldgen.features.features.TreeFeatures;
import com.dalsavik.caiocesarbiomes.block.Saplings.BuddhaHandSapling;
import com.dalsavik.caiocesarbiomes.block.Saplings.CitronSapling;
import com.dalsavik.caiocesarbiomes.block.Saplings.LemonSapling;
import com.dalsavik.caiocesarbiomes.block.Saplings.MandarinSapling;
import com.dalsavik.caiocesarbiomes.block.Saplings.SocotraDesertRoseSapling;
import com.dalsavik.caiocesarbiomes.block.Saplings.StarfruitSapling;
import com.dalsavik.caiocesarbiomes.block.Saplings.TahitiLimeSapling;
import com.dalsavik.caiocesarbiomes.block.Saplings.TeaSapling;
import com.dalsavik.caiocesarbiomes.block.custom.Saplings.*;
import com.dalsavik.caiocesarbiomes.block.custom.fruiting.*;
import com.dalsavik.caiocesarbiomes.block.custom.leaves.*;
import com.dalsavik.caiocesarbiomes.item.ModItems;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowerPotBlock;
import net.minecraft.block.SaplingBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.trees.Tree;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The tree blocks: the seasonal leaf stages, the fruiting blocks of the palms, banana and baobab
 * and the saplings, each with its BlockItem, and the potted saplings. A stage's nextStage is the
 * block its own season branches lead to; null where the species has no such stage.
 */
public class TreeBlocks {

    /**
     * Must stay the first field. Static initializers run top to bottom, and every field below
     * calls a helper that reads BLOCKS. Declared any lower, it would still be null at those calls,
     * the first register would throw a NullPointerException, and the whole class would fail to
     * initialize. Entries are keyed by their registry string under CaioCesarBiomes.MOD_ID, so each
     * string must be unique within this register.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, CaioCesarBiomes.MOD_ID);

    // Leaves, branches, blossoms and their seasonal stages
    public static final RegistryObject<Block> ACEROLA_FLOWERING_LEAVES = register("acerola_flowering_leaves",
            () -> new AcerolaFloweringLeaves(leaves(), TreeBlocks.ACEROLA_LEAVES));
    /**
     * ACEROLA_FLOWERING_LEAVES above refers to this field before its declaration. The compiler
     * accepts that only because the name is written as TreeBlocks.ACEROLA_LEAVES rather than as a
     * simple name. The field holds a value in time because the lambda runs during registration,
     * after class initialization has assigned every field. The RegistryObject is passed without
     * get(), so this line does not need the other block to be built first. Together the two
     * entries form a two-step loop: the flowering leaves name these leaves, and these leaves name
     * the flowering leaves.
     */
    public static final RegistryObject<Block> ACEROLA_LEAVES = register("acerola_leaves",
            () -> new AcerolaLeaves(leaves(), TreeBlocks.ACEROLA_FLOWERING_LEAVES));
    /**
     * Almond has the longest chain passed in this class. The blossom names the fruiting leaves,
     * the fruiting leaves name the ripe fruiting leaves, the ripe fruiting leaves name the fall
     * leaves, the fall leaves name the winter branches, and the winter branches name the blossom
     * again: a loop of five entries.
     */
    public static final RegistryObject<Block> ALMOND_BLOSSOM = register("almond_blossom",
            () -> new AlmondBlossom(leaves(), TreeBlocks.ALMOND_FRUITING_LEAVES));
    public static final RegistryObject<Block> ALMOND_FALL_LEAVES = register("almond_fall_leaves",
            () -> new AlmondFallLeaves(leaves(), TreeBlocks.ALMOND_WINTER_BRANCHES));
    public static final RegistryObject<Block> ALMOND_FRUITING_LEAVES = register("almond_fruiting_leaves",
            () -> new AlmondFruitingLeaves(leaves(), TreeBlocks.ALMOND_RIPE_FRUITING_LEAVES));
    /**
     * Built with a constructor that takes no successor at all, and no other almond entry names
     * this block, so it stands outside the five-entry almond loop.
     */
    public static final RegistryObject<Block> ALMOND_LEAVES = register("almond_leaves",
            () -> new AlmondLeaves(leaves()));
    public static final RegistryObject<Block> ALMOND_RIPE_FRUITING_LEAVES = register("almond_ripe_fruiting_leaves",
            () -> new AlmondRipeFruitingLeaves(leaves(), TreeBlocks.ALMOND_FALL_LEAVES));
    /**
     * ALMOND_BLOSSOM is declared above this line, so the compiler would accept it here without the
     * TreeBlocks prefix. The prefix is needed only for names declared further down, such as
     * ALMOND_FRUITING_LEAVES inside the blossom's lambda.
     */
    public static final RegistryObject<Block> ALMOND_WINTER_BRANCHES = register("almond_winter_branches",
            () -> new AlmondWinterBranches(leaves(), TreeBlocks.ALMOND_BLOSSOM));
    /**
     * Passes an explicit null through a two-argument constructor, whereas entries such as
     * ALMOND_LEAVES call a constructor with no such parameter. Which form an entry uses depends on
     * the constructors its class declares, so switching one to the other has to match that class.
     */
    public static final RegistryObject<Block> ASPEN_LEAVES = register("aspen_leaves",
            () -> new AspenLeaves(leaves(), null));
    /**
     * The fruiting leaves and the leaves name each other, the same two-entry loop as acerola.
     * Which of the pair is declared first makes no difference, because both references sit inside
     * lambdas.
     */
    public static final RegistryObject<Block> AVOCADO_FRUITING_LEAVES = register("avocado_fruiting_leaves",
            () -> new AvocadoFruitingLeaves(leaves(), TreeBlocks.AVOCADO_LEAVES));
    public static final RegistryObject<Block> AVOCADO_LEAVES = register("avocado_leaves",
            () -> new AvocadoLeaves(leaves(), TreeBlocks.AVOCADO_FRUITING_LEAVES));
    /**
     * The autumn leaves and the leaves name each other, so the bald cypress has only these two
     * linked stages in this class.
     */
    public static final RegistryObject<Block> BALD_CYPRESS_AUTUMN_LEAVES = register("bald_cypress_autumn_leaves",
            () -> new BaldCypressAutumnLeaves(leaves(), TreeBlocks.BALD_CYPRESS_LEAVES));
    public static final RegistryObject<Block> BALD_CYPRESS_LEAVES = register("bald_cypress_leaves",
            () -> new BaldCypressLeaves(leaves(), TreeBlocks.BALD_CYPRESS_AUTUMN_LEAVES));
    /**
     * The branches and the leaves name each other. The baobab bud, flower, fruit and stalk further
     * down are separate blocks, and none of them is passed to or from these two entries.
     */
    public static final RegistryObject<Block> BAOBAB_BRANCHES = register("baobab_branches",
            () -> new BaobabBranches(leaves(), TreeBlocks.BAOBAB_LEAVES));
    public static final RegistryObject<Block> BAOBAB_LEAVES = register("baobab_leaves",
            () -> new BaobabLeaves(leaves(), TreeBlocks.BAOBAB_BRANCHES));
    /**
     * A three-entry loop: the leaves name the fall leaves, the fall leaves name the winter
     * branches, and the winter branches name the leaves again. Cooper beech, larch, plane, red
     * maple and red oak below are wired the same way.
     */
    public static final RegistryObject<Block> BLACK_POPLAR_FALL_LEAVES = register("black_poplar_fall_leaves",
            () -> new BlackPoplarFallLeaves(leaves(), TreeBlocks.BLACK_POPLAR_WINTER_BRANCHES));
    public static final RegistryObject<Block> BLACK_POPLAR_LEAVES = register("black_poplar_leaves",
            () -> new BlackPoplarLeaves(leaves(), TreeBlocks.BLACK_POPLAR_FALL_LEAVES));
    public static final RegistryObject<Block> BLACK_POPLAR_WINTER_BRANCHES = register("black_poplar_winter_branches",
            () -> new BlackPoplarWinterBranches(leaves(), TreeBlocks.BLACK_POPLAR_LEAVES));
    /**
     * Like ASPEN_LEAVES, this passes an explicit null. Grapefruit flowering leaves, Japanese
     * maple, mango, orchid tree flowering branches, pink ivory dried branches and pink plumeria
     * leaves do the same.
     */
    public static final RegistryObject<Block> BREADFRUIT_LEAVES = register("breadfruit_leaves",
            () -> new BreadfruitLeaves(leaves(), null));
    /**
     * The flowering leaves and the leaves name each other. Citron, durian, lemon, mandarin, orange
     * and Tahiti lime repeat this pairing, each with its own flowering and plain leaf blocks.
     */
    public static final RegistryObject<Block> BUDDHA_HAND_FLOWERING_LEAVES = register("buddha_hand_flowering_leaves",
            () -> new BuddhaHandFloweringLeaves(leaves(), TreeBlocks.BUDDHA_HAND_LEAVES));
    public static final RegistryObject<Block> BUDDHA_HAND_LEAVES = register("buddha_hand_leaves",
            () -> new BuddhaHandLeaves(leaves(), TreeBlocks.BUDDHA_HAND_FLOWERING_LEAVES));
    /**
     * Cherry plum trace: the plain leaves and the fruiting leaves both name the fall leaves, and
     * the fall leaves name the winter branches. The winter branches and the flowering leaves take
     * no successor, so the links passed here end at the winter branches.
     */
    public static final RegistryObject<Block> CHERRY_PLUM_FALL_LEAVES = register("cherry_plum_fall_leaves",
            () -> new CherryPlumFallLeaves(leaves(), TreeBlocks.CHERRY_PLUM_WINTER_BRANCHES));
    /**
     * Takes no successor, and no cherry plum entry names it, so it is linked to none of the other
     * four cherry plum stages passed here.
     */
    public static final RegistryObject<Block> CHERRY_PLUM_FLOWERING_LEAVES = register("cherry_plum_flowering_leaves",
            () -> new CherryPlumFloweringLeaves(leaves()));
    public static final RegistryObject<Block> CHERRY_PLUM_FRUITING_LEAVES = register("cherry_plum_fruiting_leaves",
            () -> new CherryPlumFruitingLeaves(leaves(), TreeBlocks.CHERRY_PLUM_FALL_LEAVES));
    public static final RegistryObject<Block> CHERRY_PLUM_LEAVES = register("cherry_plum_leaves",
            () -> new CherryPlumLeaves(leaves(), TreeBlocks.CHERRY_PLUM_FALL_LEAVES));
    /**
     * Nothing is passed to the winter branches, even though the fall leaves lead to them, so both
     * cherry plum paths set up in this class come to rest at this block.
     */
    public static final RegistryObject<Block> CHERRY_PLUM_WINTER_BRANCHES = register("cherry_plum_winter_branches",
            () -> new CherryPlumWinterBranches(leaves()));
    public static final RegistryObject<Block> CITRON_FLOWERING_LEAVES = register("citron_flowering_leaves",
            () -> new CitronFloweringLeaves(leaves(), TreeBlocks.CITRON_LEAVES));
    public static final RegistryObject<Block> CITRON_LEAVES = register("citron_leaves",
            () -> new CitronLeaves(leaves(), TreeBlocks.CITRON_FLOWERING_LEAVES));
    /**
     * Cooper beech follows the black poplar shape: leaves to fall leaves to winter branches and
     * back to leaves.
     */
    public static final RegistryObject<Block> COOPER_BEECH_FALL_LEAVES = register("cooper_beech_fall_leaves",
            () -> new CooperBeechFallLeaves(leaves(), TreeBlocks.COOPER_BEECH_WINTER_BRANCHES));
    public static final RegistryObject<Block> COOPER_BEECH_LEAVES = register("cooper_beech_leaves",
            () -> new CooperBeechLeaves(leaves(), TreeBlocks.COOPER_BEECH_FALL_LEAVES));
    public static final RegistryObject<Block> COOPER_BEECH_WINTER_BRANCHES = register("cooper_beech_winter_branches",
            () -> new CooperBeechWinterBranches(leaves(), TreeBlocks.COOPER_BEECH_LEAVES));
    /**
     * The date leaves take no successor. The date bunch and the date sapling below are separate
     * entries, and no link to this block is passed to them.
     */
    public static final RegistryObject<Block> DATE_LEAVES = register("date_leaves",
            () -> new DateLeaves(leaves()));
    public static final RegistryObject<Block> DURIAN_FLOWERING_LEAVES = register("durian_flowering_leaves",
            () -> new DurianFloweringLeaves(leaves(), TreeBlocks.DURIAN_LEAVES));
    public static final RegistryObject<Block> DURIAN_LEAVES = register("durian_leaves",
            () -> new DurianLeaves(leaves(), TreeBlocks.DURIAN_FLOWERING_LEAVES));
    /**
     * Elderberry has two separate links passed here. The flowering leaves name the fruiting
     * leaves, and the fall leaves name the winter branches, which name the plain leaves. The fall
     * fruiting leaves, fruiting leaves and plain leaves take no successor, so neither path
     * continues past the fruiting or plain leaves.
     */
    public static final RegistryObject<Block> ELDERBERRY_FALL_FRUITING_LEAVES = register("elderberry_fall_fruiting_leaves",
            () -> new ElderberryFallFruitingLeaves(leaves()));
    public static final RegistryObject<Block> ELDERBERRY_FALL_LEAVES = register("elderberry_fall_leaves",
            () -> new ElderberryFallLeaves(leaves(), TreeBlocks.ELDERBERRY_WINTER_BRANCHES));
    public static final RegistryObject<Block> ELDERBERRY_FLOWERING_LEAVES = register("elderberry_flowering_leaves",
            () -> new ElderberryFloweringLeaves(leaves(), TreeBlocks.ELDERBERRY_FRUITING_LEAVES));
    public static final RegistryObject<Block> ELDERBERRY_FRUITING_LEAVES = register("elderberry_fruiting_leaves",
            () -> new ElderberryFruitingLeaves(leaves()));
    public static final RegistryObject<Block> ELDERBERRY_LEAVES = register("elderberry_leaves",
            () -> new ElderberryLeaves(leaves()));
    public static final RegistryObject<Block> ELDERBERRY_WINTER_BRANCHES = register("elderberry_winter_branches",
            () -> new ElderberryWinterBranches(leaves(), TreeBlocks.ELDERBERRY_LEAVES));
    /**
     * Fig trace: the winter branches name the fruiting leaves, the fruiting leaves name the fall
     * leaves, and the fall leaves name the winter branches, a three-entry loop. The plain leaves
     * also name the fall leaves, but nothing names the plain leaves, so they only feed into that
     * loop. White fig below is wired identically.
     */
    public static final RegistryObject<Block> FIG_FALL_LEAVES = register("fig_fall_leaves",
            () -> new FigFallLeaves(leaves(), TreeBlocks.FIG_WINTER_BRANCHES));
    public static final RegistryObject<Block> FIG_FRUITING_LEAVES = register("fig_fruiting_leaves",
            () -> new FigFruitingLeaves(leaves(), TreeBlocks.FIG_FALL_LEAVES));
    public static final RegistryObject<Block> FIG_LEAVES = register("fig_leaves",
            () -> new FigLeaves(leaves(), TreeBlocks.FIG_FALL_LEAVES));
    public static final RegistryObject<Block> FIG_WINTER_BRANCHES = register("fig_winter_branches",
            () -> new FigWinterBranches(leaves(), TreeBlocks.FIG_FRUITING_LEAVES));
    /**
     * The leaves and the winter branches name each other. Ginkgo and mesquite use the same
     * two-entry pairing.
     */
    public static final RegistryObject<Block> FREMONT_POPLAR_LEAVES = register("fremont_poplar_leaves",
            () -> new FremontPoplarLeaves(leaves(), TreeBlocks.FREMONT_POPLAR_WINTER_BRANCHES));
    public static final RegistryObject<Block> FREMONT_POPLAR_WINTER_BRANCHES = register("fremont_poplar_winter_branches",
            () -> new FremontPoplarWinterBranches(leaves(), TreeBlocks.FREMONT_POPLAR_LEAVES));
    public static final RegistryObject<Block> GINKGO_LEAVES = register("ginkgo_leaves",
            () -> new GinkgoLeaves(leaves(), TreeBlocks.GINKGO_WINTER_BRANCHES));
    public static final RegistryObject<Block> GINKGO_WINTER_BRANCHES = register("ginkgo_winter_branches",
            () -> new GinkgoWinterBranches(leaves(), TreeBlocks.GINKGO_LEAVES));
    public static final RegistryObject<Block> GRAPEFRUIT_FLOWERING_LEAVES = register("grapefruit_flowering_leaves",
            () -> new GrapefruitFloweringLeaves(leaves(), null));
    /**
     * Hawthorn has only two links passed here: the flowering leaves name the fruiting leaves, and
     * the winter branches name the plain leaves. The fall, fall fruiting, fruiting, plain and
     * winter fruiting entries take no successor. Rowan below repeats this exact arrangement.
     */
    public static final RegistryObject<Block> HAWTHORN_FALL_FRUITING_LEAVES = register("hawthorn_fall_fruiting_leaves",
            () -> new HawthornFallFruitingLeaves(leaves()));
    public static final RegistryObject<Block> HAWTHORN_FALL_LEAVES = register("hawthorn_fall_leaves",
            () -> new HawthornFallLeaves(leaves()));
    public static final RegistryObject<Block> HAWTHORN_FLOWERING_LEAVES = register("hawthorn_flowering_leaves",
            () -> new HawthornFloweringLeaves(leaves(), TreeBlocks.HAWTHORN_FRUITING_LEAVES));
    public static final RegistryObject<Block> HAWTHORN_FRUITING_LEAVES = register("hawthorn_fruiting_leaves",
            () -> new HawthornFruitingLeaves(leaves()));
    public static final RegistryObject<Block> HAWTHORN_LEAVES = register("hawthorn_leaves",
            () -> new HawthornLeaves(leaves()));
    public static final RegistryObject<Block> HAWTHORN_WINTER_BRANCHES = register("hawthorn_winter_branches",
            () -> new HawthornWinterBranches(leaves(), TreeBlocks.HAWTHORN_LEAVES));
    public static final RegistryObject<Block> HAWTHORN_WINTER_FRUITING_BRANCHES = register("hawthorn_winter_fruiting_branches",
            () -> new HawthornWinterFruitingBranches(leaves()));
    /**
     * Hazelnut trace: the fall leaves name the winter branches, the winter branches name the
     * spring bloom, and the spring bloom names the plain leaves. The flowering leaves also name
     * the plain leaves, and the plain leaves take no successor, so both paths end there.
     */
    public static final RegistryObject<Block> HAZELNUT_FALL_LEAVES = register("hazelnut_fall_leaves",
            () -> new HazelnutFallLeaves(leaves(), TreeBlocks.HAZELNUT_WINTER_BRANCHES));
    public static final RegistryObject<Block> HAZELNUT_FLOWERING_LEAVES = register("hazelnut_flowering_leaves",
            () -> new HazelnutFloweringLeaves(leaves(), TreeBlocks.HAZELNUT_LEAVES));
    public static final RegistryObject<Block> HAZELNUT_LEAVES = register("hazelnut_leaves",
            () -> new HazelnutLeaves(leaves()));
    /**
     * Sits between the winter branches and the plain leaves. Together with
     * HAZELNUT_FLOWERING_LEAVES, it makes two different hazelnut stages lead to the same block.
     */
    public static final RegistryObject<Block> HAZELNUT_SPRING_BLOOM = register("hazelnut_spring_bloom",
            () -> new HazelnutSpringBloom(leaves(), TreeBlocks.HAZELNUT_LEAVES));
    public static final RegistryObject<Block> HAZELNUT_WINTER_BRANCHES = register("hazelnut_winter_branches",
            () -> new HazelnutWinterBranches(leaves(), TreeBlocks.HAZELNUT_SPRING_BLOOM));
    /**
     * The dried branches and the leaves name each other. The orange, red, white and yellow
     * plumeria pairs below use the same two-entry loop.
     */
    public static final RegistryObject<Block> INDIAN_CORAL_DRIED_BRANCHES = register("indian_coral_dried_branches",
            () -> new IndianCoralDriedBranches(leaves(), TreeBlocks.INDIAN_CORAL_LEAVES));
    public static final RegistryObject<Block> INDIAN_CORAL_LEAVES = register("indian_coral_leaves",
            () -> new IndianCoralLeaves(leaves(), TreeBlocks.INDIAN_CORAL_DRIED_BRANCHES));
    public static final RegistryObject<Block> JAPANESE_MAPLE_LEAVES = register("japanese_maple_leaves",
            () -> new JapaneseMapleLeaves(leaves(), null));
    /**
     * Larch uses winter leaves rather than branches in its three-entry loop: the leaves name the
     * fall leaves, the fall leaves name the winter leaves, and the winter leaves name the leaves.
     */
    public static final RegistryObject<Block> LARCH_FALL_LEAVES = register("larch_fall_leaves",
            () -> new LarchFallLeaves(leaves(), TreeBlocks.LARCH_WINTER_LEAVES));
    public static final RegistryObject<Block> LARCH_LEAVES = register("larch_leaves",
            () -> new LarchLeaves(leaves(), TreeBlocks.LARCH_FALL_LEAVES));
    public static final RegistryObject<Block> LARCH_WINTER_LEAVES = register("larch_winter_leaves",
            () -> new LarchWinterLeaves(leaves(), TreeBlocks.LARCH_LEAVES));
    public static final RegistryObject<Block> LEMON_FLOWERING_LEAVES = register("lemon_flowering_leaves",
            () -> new LemonFloweringLeaves(leaves(), TreeBlocks.LEMON_LEAVES));
    public static final RegistryObject<Block> LEMON_LEAVES = register("lemon_leaves",
            () -> new LemonLeaves(leaves(), TreeBlocks.LEMON_FLOWERING_LEAVES));
    /**
     * Loquat trace: the fruiting leaves name the plain leaves, and the plain leaves name the
     * flowering leaves. The flowering leaves take no successor, so the path passed here ends at
     * them.
     */
    public static final RegistryObject<Block> LOQUAT_FLOWERING_LEAVES = register("loquat_flowering_leaves",
            () -> new LoquatFloweringLeaves(leaves()));
    public static final RegistryObject<Block> LOQUAT_FRUITING_LEAVES = register("loquat_fruiting_leaves",
            () -> new LoquatFruitingLeaves(leaves(), TreeBlocks.LOQUAT_LEAVES));
    public static final RegistryObject<Block> LOQUAT_LEAVES = register("loquat_leaves",
            () -> new LoquatLeaves(leaves(), TreeBlocks.LOQUAT_FLOWERING_LEAVES));
    public static final RegistryObject<Block> MANDARIN_FLOWERING_LEAVES = register("mandarin_flowering_leaves",
            () -> new MandarinFloweringLeaves(leaves(), TreeBlocks.MANDARIN_LEAVES));
    public static final RegistryObject<Block> MANDARIN_LEAVES = register("mandarin_leaves",
            () -> new MandarinLeaves(leaves(), TreeBlocks.MANDARIN_FLOWERING_LEAVES));
    public static final RegistryObject<Block> MANGO_LEAVES = register("mango_leaves",
            () -> new MangoLeaves(leaves(), null));
    /**
     * Marula: the dried branches and the fruiting leaves both name the plain leaves, and the plain
     * leaves take no successor.
     */
    public static final RegistryObject<Block> MARULA_DRIED_BRANCHES = register("marula_dried_branches",
            () -> new MarulaDriedBranches(leaves(), TreeBlocks.MARULA_LEAVES));
    public static final RegistryObject<Block> MARULA_FRUITING_LEAVES = register("marula_fruiting_leaves",
            () -> new MarulaFruitingLeaves(leaves(), TreeBlocks.MARULA_LEAVES));
    public static final RegistryObject<Block> MARULA_LEAVES = register("marula_leaves",
            () -> new MarulaLeaves(leaves()));
    public static final RegistryObject<Block> MESQUITE_LEAVES = register("mesquite_leaves",
            () -> new MesquiteLeaves(leaves(), TreeBlocks.MESQUITE_WINTER_BRANCHES));
    public static final RegistryObject<Block> MESQUITE_WINTER_BRANCHES = register("mesquite_winter_branches",
            () -> new MesquiteWinterBranches(leaves(), TreeBlocks.MESQUITE_LEAVES));
    /**
     * Mulberry: the fall leaves name the winter branches, and the winter branches name the plain
     * leaves. The fruiting leaves and the plain leaves take no successor.
     */
    public static final RegistryObject<Block> MULBERRY_FALL_LEAVES = register("mulberry_fall_leaves",
            () -> new MulberryFallLeaves(leaves(), TreeBlocks.MULBERRY_WINTER_BRANCHES));
    public static final RegistryObject<Block> MULBERRY_FRUITING_LEAVES = register("mulberry_fruiting_leaves",
            () -> new MulberryFruitingLeaves(leaves()));
    public static final RegistryObject<Block> MULBERRY_LEAVES = register("mulberry_leaves",
            () -> new MulberryLeaves(leaves()));
    public static final RegistryObject<Block> MULBERRY_WINTER_BRANCHES = register("mulberry_winter_branches",
            () -> new MulberryWinterBranches(leaves(), TreeBlocks.MULBERRY_LEAVES));
    /**
     * The fruiting leaves and the leaves name each other, so olive's links form a two-entry loop.
     */
    public static final RegistryObject<Block> OLIVE_FRUITING_LEAVES = register("olive_fruiting_leaves",
            () -> new OliveFruitingLeaves(leaves(), TreeBlocks.OLIVE_LEAVES));
    public static final RegistryObject<Block> OLIVE_LEAVES = register("olive_leaves",
            () -> new OliveLeaves(leaves(), TreeBlocks.OLIVE_FRUITING_LEAVES));
    public static final RegistryObject<Block> ORANGE_FLOWERING_LEAVES = register("orange_flowering_leaves",
            () -> new OrangeFloweringLeaves(leaves(), TreeBlocks.ORANGE_LEAVES));
    public static final RegistryObject<Block> ORANGE_LEAVES = register("orange_leaves",
            () -> new OrangeLeaves(leaves(), TreeBlocks.ORANGE_FLOWERING_LEAVES));
    public static final RegistryObject<Block> ORANGE_PLUMERIA_DRIED_BRANCHES = register("orange_plumeria_dried_branches",
            () -> new OrangePlumeriaDriedBranches(leaves(), TreeBlocks.ORANGE_PLUMERIA_LEAVES));
    public static final RegistryObject<Block> ORANGE_PLUMERIA_LEAVES = register("orange_plumeria_leaves",
            () -> new OrangePlumeriaLeaves(leaves(), TreeBlocks.ORANGE_PLUMERIA_DRIED_BRANCHES));
    public static final RegistryObject<Block> ORCHID_TREE_FLOWERING_BRANCHES = register("orchid_tree_flowering_branches",
            () -> new OrchidTreeFloweringBranches(leaves(), null));
    /**
     * Peach trace: the fall leaves name the winter branches, the winter branches name the blossom,
     * and the fruiting leaves name the plain leaves. The blossom and the plain leaves take no
     * successor, so neither path reaches the other.
     */
    public static final RegistryObject<Block> PEACH_BLOSSOM = register("peach_blossom",
            () -> new PeachBlossom(leaves()));
    public static final RegistryObject<Block> PEACH_FALL_LEAVES = register("peach_fall_leaves",
            () -> new PeachFallLeaves(leaves(), TreeBlocks.PEACH_WINTER_BRANCHES));
    public static final RegistryObject<Block> PEACH_FRUITING_LEAVES = register("peach_fruiting_leaves",
            () -> new PeachFruitingLeaves(leaves(), TreeBlocks.PEACH_LEAVES));
    public static final RegistryObject<Block> PEACH_LEAVES = register("peach_leaves",
            () -> new PeachLeaves(leaves()));
    public static final RegistryObject<Block> PEACH_WINTER_BRANCHES = register("peach_winter_branches",
            () -> new PeachWinterBranches(leaves(), TreeBlocks.PEACH_BLOSSOM));
    /**
     * Pecan: the fall leaves name the winter branches, and the winter branches pass an explicit
     * null, so the pecan path ends there.
     */
    public static final RegistryObject<Block> PECAN_FALL_LEAVES = register("pecan_fall_leaves",
            () -> new PecanFallLeaves(leaves(), TreeBlocks.PECAN_WINTER_BRANCHES));
    public static final RegistryObject<Block> PECAN_WINTER_BRANCHES = register("pecan_winter_branches",
            () -> new PecanWinterBranches(leaves(), null));
    /**
     * Persimmon trace: the fall leaves and the fall fruiting leaves both name the winter branches,
     * which name the plain leaves; the flowering leaves name the fruiting leaves. The fruiting
     * leaves and the plain leaves take no successor. Pomegranate below uses the same layout.
     */
    public static final RegistryObject<Block> PERSIMMON_FALL_FRUITING_LEAVES = register("persimmon_fall_fruiting_leaves",
            () -> new PersimmonFallFruitingLeaves(leaves(), TreeBlocks.PERSIMMON_WINTER_BRANCHES));
    public static final RegistryObject<Block> PERSIMMON_FALL_LEAVES = register("persimmon_fall_leaves",
            () -> new PersimmonFallLeaves(leaves(), TreeBlocks.PERSIMMON_WINTER_BRANCHES));
    public static final RegistryObject<Block> PERSIMMON_FLOWERING_LEAVES = register("persimmon_flowering_leaves",
            () -> new PersimmonFloweringLeaves(leaves(), TreeBlocks.PERSIMMON_FRUITING_LEAVES));
    public static final RegistryObject<Block> PERSIMMON_FRUITING_LEAVES = register("persimmon_fruiting_leaves",
            () -> new PersimmonFruitingLeaves(leaves()));
    public static final RegistryObject<Block> PERSIMMON_LEAVES = register("persimmon_leaves",
            () -> new PersimmonLeaves(leaves()));
    public static final RegistryObject<Block> PERSIMMON_WINTER_BRANCHES = register("persimmon_winter_branches",
            () -> new PersimmonWinterBranches(leaves(), TreeBlocks.PERSIMMON_LEAVES));
    /**
     * Crabapple trace: the fruiting leaves name the fall leaves, the fall leaves name the winter
     * branches, and the winter branches name the blossom. The blossom and the plain leaves take no
     * successor. Red and white crabapple below are wired the same way.
     */
    public static final RegistryObject<Block> PINK_CRABAPPLE_BLOSSOM = register("pink_crabapple_blossom",
            () -> new PinkCrabappleBlossom(leaves()));
    public static final RegistryObject<Block> PINK_CRABAPPLE_FALL_LEAVES = register("pink_crabapple_fall_leaves",
            () -> new PinkCrabappleFallLeaves(leaves(), TreeBlocks.PINK_CRABAPPLE_WINTER_BRANCHES));
    public static final RegistryObject<Block> PINK_CRABAPPLE_FRUITING_LEAVES = register("pink_crabapple_fruiting_leaves",
            () -> new PinkCrabappleFruitingLeaves(leaves(), TreeBlocks.PINK_CRABAPPLE_FALL_LEAVES));
    public static final RegistryObject<Block> PINK_CRABAPPLE_LEAVES = register("pink_crabapple_leaves",
            () -> new PinkCrabappleLeaves(leaves()));
    public static final RegistryObject<Block> PINK_CRABAPPLE_WINTER_BRANCHES = register("pink_crabapple_winter_branches",
            () -> new PinkCrabappleWinterBranches(leaves(), TreeBlocks.PINK_CRABAPPLE_BLOSSOM));
    /**
     * Crape myrtle trace: the fall leaves name the winter branches, and the winter branches name
     * the spring leaves. The spring leaves and the plain leaves take no successor. The purple, red
     * and white variants below follow this layout.
     */
    public static final RegistryObject<Block> PINK_CRAPE_MYRTLE_FALL_LEAVES = register("pink_crape_myrtle_fall_leaves",
            () -> new PinkCrapeMyrtleFallLeaves(leaves(), TreeBlocks.PINK_CRAPE_MYRTLE_WINTER_BRANCHES));
    public static final RegistryObject<Block> PINK_CRAPE_MYRTLE_LEAVES = register("pink_crape_myrtle_leaves",
            () -> new PinkCrapeMyrtleLeaves(leaves()));
    public static final RegistryObject<Block> PINK_CRAPE_MYRTLE_SPRING_LEAVES = register("pink_crape_myrtle_spring_leaves",
            () -> new PinkCrapeMyrtleSpringLeaves(leaves()));
    public static final RegistryObject<Block> PINK_CRAPE_MYRTLE_WINTER_BRANCHES = register("pink_crape_myrtle_winter_branches",
            () -> new PinkCrapeMyrtleWinterBranches(leaves(), TreeBlocks.PINK_CRAPE_MYRTLE_SPRING_LEAVES));
    public static final RegistryObject<Block> PINK_IVORY_DRIED_BRANCHES = register("pink_ivory_dried_branches",
            () -> new PinkIvoryDriedBranches(leaves(), null));
    public static final RegistryObject<Block> PINK_PLUMERIA_LEAVES = register("pink_plumeria_leaves",
            () -> new PinkPlumeriaLeaves(leaves(), null));
    /**
     * Pistachio: the winter branches and the fruiting leaves name each other. The plain leaves
     * also name the winter branches, so they feed into that two-entry loop without being named by
     * it.
     */
    public static final RegistryObject<Block> PISTACHIO_FRUITING_LEAVES = register("pistachio_fruiting_leaves",
            () -> new PistachioFruitingLeaves(leaves(), TreeBlocks.PISTACHIO_WINTER_BRANCHES));
    public static final RegistryObject<Block> PISTACHIO_LEAVES = register("pistachio_leaves",
            () -> new PistachioLeaves(leaves(), TreeBlocks.PISTACHIO_WINTER_BRANCHES));
    /**
     * Named by both the fruiting leaves and the plain leaves, so it is the one pistachio stage
     * that two entries lead to.
     */
    public static final RegistryObject<Block> PISTACHIO_WINTER_BRANCHES = register("pistachio_winter_branches",
            () -> new PistachioWinterBranches(leaves(), TreeBlocks.PISTACHIO_FRUITING_LEAVES));
    /**
     * Plane uses the three-entry loop of leaves, fall leaves and winter branches described for
     * black poplar.
     */
    public static final RegistryObject<Block> PLANE_FALL_LEAVES = register("plane_fall_leaves",
            () -> new PlaneFallLeaves(leaves(), TreeBlocks.PLANE_WINTER_BRANCHES));
    public static final RegistryObject<Block> PLANE_LEAVES = register("plane_leaves",
            () -> new PlaneLeaves(leaves(), TreeBlocks.PLANE_FALL_LEAVES));
    public static final RegistryObject<Block> PLANE_WINTER_BRANCHES = register("plane_winter_branches",
            () -> new PlaneWinterBranches(leaves(), TreeBlocks.PLANE_LEAVES));
    /**
     * Pohutukawa: the flowering leaves and the sparse flowering leaves both name the plain leaves,
     * which take no successor.
     */
    public static final RegistryObject<Block> POHUTUKAWA_FLOWERING_LEAVES = register("pohutukawa_flowering_leaves",
            () -> new PohutukawaFloweringLeaves(leaves(), TreeBlocks.POHUTUKAWA_LEAVES));
    public static final RegistryObject<Block> POHUTUKAWA_LEAVES = register("pohutukawa_leaves",
            () -> new PohutukawaLeaves(leaves()));
    public static final RegistryObject<Block> POHUTUKAWA_SPARSE_FLOWERING_LEAVES = register("pohutukawa_sparse_flowering_leaves",
            () -> new PohutukawaSparseFloweringLeaves(leaves(), TreeBlocks.POHUTUKAWA_LEAVES));
    /**
     * Same layout as persimmon: both fall stages name the winter branches, the winter branches
     * name the plain leaves, and the flowering leaves name the fruiting leaves.
     */
    public static final RegistryObject<Block> POMEGRANATE_FALL_FRUITING_LEAVES = register("pomegranate_fall_fruiting_leaves",
            () -> new PomegranateFallFruitingLeaves(leaves(), TreeBlocks.POMEGRANATE_WINTER_BRANCHES));
    public static final RegistryObject<Block> POMEGRANATE_FALL_LEAVES = register("pomegranate_fall_leaves",
            () -> new PomegranateFallLeaves(leaves(), TreeBlocks.POMEGRANATE_WINTER_BRANCHES));
    public static final RegistryObject<Block> POMEGRANATE_FLOWERING_LEAVES = register("pomegranate_flowering_leaves",
            () -> new PomegranateFloweringLeaves(leaves(), TreeBlocks.POMEGRANATE_FRUITING_LEAVES));
    public static final RegistryObject<Block> POMEGRANATE_FRUITING_LEAVES = register("pomegranate_fruiting_leaves",
            () -> new PomegranateFruitingLeaves(leaves()));
    public static final RegistryObject<Block> POMEGRANATE_LEAVES = register("pomegranate_leaves",
            () -> new PomegranateLeaves(leaves()));
    public static final RegistryObject<Block> POMEGRANATE_WINTER_BRANCHES = register("pomegranate_winter_branches",
            () -> new PomegranateWinterBranches(leaves(), TreeBlocks.POMEGRANATE_LEAVES));
    public static final RegistryObject<Block> PURPLE_CRAPE_MYRTLE_FALL_LEAVES = register("purple_crape_myrtle_fall_leaves",
            () -> new PurpleCrapeMyrtleFallLeaves(leaves(), TreeBlocks.PURPLE_CRAPE_MYRTLE_WINTER_BRANCHES));
    public static final RegistryObject<Block> PURPLE_CRAPE_MYRTLE_LEAVES = register("purple_crape_myrtle_leaves",
            () -> new PurpleCrapeMyrtleLeaves(leaves()));
    public static final RegistryObject<Block> PURPLE_CRAPE_MYRTLE_SPRING_LEAVES = register("purple_crape_myrtle_spring_leaves",
            () -> new PurpleCrapeMyrtleSpringLeaves(leaves()));
    public static final RegistryObject<Block> PURPLE_CRAPE_MYRTLE_WINTER_BRANCHES = register("purple_crape_myrtle_winter_branches",
            () -> new PurpleCrapeMyrtleWinterBranches(leaves(), TreeBlocks.PURPLE_CRAPE_MYRTLE_SPRING_LEAVES));
    /**
     * Red crabapple repeats the pink crabapple layout, running from the fruiting leaves through
     * the fall leaves and winter branches to the blossom.
     */
    public static final RegistryObject<Block> RED_CRABAPPLE_BLOSSOM = register("red_crabapple_blossom",
            () -> new RedCrabappleBlossom(leaves()));
    public static final RegistryObject<Block> RED_CRABAPPLE_FALL_LEAVES = register("red_crabapple_fall_leaves",
            () -> new RedCrabappleFallLeaves(leaves(), TreeBlocks.RED_CRABAPPLE_WINTER_BRANCHES));
    public static final RegistryObject<Block> RED_CRABAPPLE_FRUITING_LEAVES = register("red_crabapple_fruiting_leaves",
            () -> new RedCrabappleFruitingLeaves(leaves(), TreeBlocks.RED_CRABAPPLE_FALL_LEAVES));
    public static final RegistryObject<Block> RED_CRABAPPLE_LEAVES = register("red_crabapple_leaves",
            () -> new RedCrabappleLeaves(leaves()));
    public static final RegistryObject<Block> RED_CRABAPPLE_WINTER_BRANCHES = register("red_crabapple_winter_branches",
            () -> new RedCrabappleWinterBranches(leaves(), TreeBlocks.RED_CRABAPPLE_BLOSSOM));
    public static final RegistryObject<Block> RED_CRAPE_MYRTLE_FALL_LEAVES = register("red_crape_myrtle_fall_leaves",
            () -> new RedCrapeMyrtleFallLeaves(leaves(), TreeBlocks.RED_CRAPE_MYRTLE_WINTER_BRANCHES));
    public static final RegistryObject<Block> RED_CRAPE_MYRTLE_LEAVES = register("red_crape_myrtle_leaves",
            () -> new RedCrapeMyrtleLeaves(leaves()));
    public static final RegistryObject<Block> RED_CRAPE_MYRTLE_SPRING_LEAVES = register("red_crape_myrtle_spring_leaves",
            () -> new RedCrapeMyrtleSpringLeaves(leaves()));
    public static final RegistryObject<Block> RED_CRAPE_MYRTLE_WINTER_BRANCHES = register("red_crape_myrtle_winter_branches",
            () -> new RedCrapeMyrtleWinterBranches(leaves(), TreeBlocks.RED_CRAPE_MYRTLE_SPRING_LEAVES));
    /**
     * Red kapok has a four-entry loop: the flowering branches name the fruiting leaves, the
     * fruiting leaves name the plain leaves, the plain leaves name the winter branches, and the
     * winter branches name the flowering branches again.
     */
    public static final RegistryObject<Block> RED_KAPOK_FLOWERING_BRANCHES = register("red_kapok_flowering_branches",
            () -> new RedKapokFloweringBranches(leaves(), TreeBlocks.RED_KAPOK_FRUITING_LEAVES));
    public static final RegistryObject<Block> RED_KAPOK_FRUITING_LEAVES = register("red_kapok_fruiting_leaves",
            () -> new RedKapokFruitingLeaves(leaves(), TreeBlocks.RED_KAPOK_LEAVES));
    /**
     * The plain leaves lead straight to the winter branches; no red kapok fall stage is registered
     * or passed in this class.
     */
    public static final RegistryObject<Block> RED_KAPOK_LEAVES = register("red_kapok_leaves",
            () -> new RedKapokLeaves(leaves(), TreeBlocks.RED_KAPOK_WINTER_BRANCHES));
    public static final RegistryObject<Block> RED_KAPOK_WINTER_BRANCHES = register("red_kapok_winter_branches",
            () -> new RedKapokWinterBranches(leaves(), TreeBlocks.RED_KAPOK_FLOWERING_BRANCHES));
    /**
     * Red maple: leaves, fall leaves and winter branches in a three-entry loop. Red oak below
     * matches it.
     */
    public static final RegistryObject<Block> RED_MAPLE_FALL_LEAVES = register("red_maple_fall_leaves",
            () -> new RedMapleFallLeaves(leaves(), TreeBlocks.RED_MAPLE_WINTER_BRANCHES));
    public static final RegistryObject<Block> RED_MAPLE_LEAVES = register("red_maple_leaves",
            () -> new RedMapleLeaves(leaves(), TreeBlocks.RED_MAPLE_FALL_LEAVES));
    public static final RegistryObject<Block> RED_MAPLE_WINTER_BRANCHES = register("red_maple_winter_branches",
            () -> new RedMapleWinterBranches(leaves(), TreeBlocks.RED_MAPLE_LEAVES));
    public static final RegistryObject<Block> RED_OAK_FALL_LEAVES = register("red_oak_fall_leaves",
            () -> new RedOakFallLeaves(leaves(), TreeBlocks.RED_OAK_WINTER_BRANCHES));
    public static final RegistryObject<Block> RED_OAK_LEAVES = register("red_oak_leaves",
            () -> new RedOakLeaves(leaves(), TreeBlocks.RED_OAK_FALL_LEAVES));
    public static final RegistryObject<Block> RED_OAK_WINTER_BRANCHES = register("red_oak_winter_branches",
            () -> new RedOakWinterBranches(leaves(), TreeBlocks.RED_OAK_LEAVES));
    public static final RegistryObject<Block> RED_PLUMERIA_DRIED_BRANCHES = register("red_plumeria_dried_branches",
            () -> new RedPlumeriaDriedBranches(leaves(), TreeBlocks.RED_PLUMERIA_LEAVES));
    public static final RegistryObject<Block> RED_PLUMERIA_LEAVES = register("red_plumeria_leaves",
            () -> new RedPlumeriaLeaves(leaves(), TreeBlocks.RED_PLUMERIA_DRIED_BRANCHES));
    /**
     * Rowan repeats hawthorn: the flowering leaves name the fruiting leaves, the winter branches
     * name the plain leaves, and the other five rowan entries take no successor.
     */
    public static final RegistryObject<Block> ROWAN_FALL_FRUITING_LEAVES = register("rowan_fall_fruiting_leaves",
            () -> new RowanFallFruitingLeaves(leaves()));
    public static final RegistryObject<Block> ROWAN_FALL_LEAVES = register("rowan_fall_leaves",
            () -> new RowanFallLeaves(leaves()));
    public static final RegistryObject<Block> ROWAN_FLOWERING_LEAVES = register("rowan_flowering_leaves",
            () -> new RowanFloweringLeaves(leaves(), TreeBlocks.ROWAN_FRUITING_LEAVES));
    public static final RegistryObject<Block> ROWAN_FRUITING_LEAVES = register("rowan_fruiting_leaves",
            () -> new RowanFruitingLeaves(leaves()));
    public static final RegistryObject<Block> ROWAN_LEAVES = register("rowan_leaves",
            () -> new RowanLeaves(leaves()));
    public static final RegistryObject<Block> ROWAN_WINTER_BRANCHES = register("rowan_winter_branches",
            () -> new RowanWinterBranches(leaves(), TreeBlocks.ROWAN_LEAVES));
    public static final RegistryObject<Block> ROWAN_WINTER_FRUITING_BRANCHES = register("rowan_winter_fruiting_branches",
            () -> new RowanWinterFruitingBranches(leaves()));
    /**
     * All four sycamore fig entries take no successor, so no link between them is passed from this
     * class.
     */
    public static final RegistryObject<Block> SYCAMORE_FIG_BRANCHES = register("sycamore_fig_branches",
            () -> new SycamoreFigBranches(leaves()));
    public static final RegistryObject<Block> SYCAMORE_FIG_FRUITING_BRANCHES = register("sycamore_fig_fruiting_branches",
            () -> new SycamoreFigFruitingBranches(leaves()));
    public static final RegistryObject<Block> SYCAMORE_FIG_FRUITING_LEAVES = register("sycamore_fig_fruiting_leaves",
            () -> new SycamoreFigFruitingLeaves(leaves()));
    public static final RegistryObject<Block> SYCAMORE_FIG_LEAVES = register("sycamore_fig_leaves",
            () -> new SycamoreFigLeaves(leaves()));
    public static final RegistryObject<Block> TAHITI_LIME_FLOWERING_LEAVES = register("tahiti_lime_flowering_leaves",
            () -> new TahitiLimeFloweringLeaves(leaves(), TreeBlocks.TAHITI_LIME_LEAVES));
    public static final RegistryObject<Block> TAHITI_LIME_LEAVES = register("tahiti_lime_leaves",
            () -> new TahitiLimeLeaves(leaves(), TreeBlocks.TAHITI_LIME_FLOWERING_LEAVES));
    /**
     * Teak trace: the fall leaves name the dried branches, which name the plain leaves. The
     * flowering leaves name the fruiting leaves, which also name the plain leaves. The plain
     * leaves take no successor, so both paths end at TEAK_LEAVES.
     */
    public static final RegistryObject<Block> TEAK_DRIED_BRANCHES = register("teak_dried_branches",
            () -> new TeakDriedBranches(leaves(), TreeBlocks.TEAK_LEAVES));
    public static final RegistryObject<Block> TEAK_FALL_LEAVES = register("teak_fall_leaves",
            () -> new TeakFallLeaves(leaves(), TreeBlocks.TEAK_DRIED_BRANCHES));
    public static final RegistryObject<Block> TEAK_FLOWERING_LEAVES = register("teak_flowering_leaves",
            () -> new TeakFloweringLeaves(leaves(), TreeBlocks.TEAK_FRUITING_LEAVES));
    public static final RegistryObject<Block> TEAK_FRUITING_LEAVES = register("teak_fruiting_leaves",
            () -> new TeakFruitingLeaves(leaves(), TreeBlocks.TEAK_LEAVES));
    public static final RegistryObject<Block> TEAK_LEAVES = register("teak_leaves",
            () -> new TeakLeaves(leaves()));
    /**
     * Tropical almond's three-entry loop: the dried branches name the new leaves, the new leaves
     * name the fall leaves, and the fall leaves name the dried branches.
     */
    public static final RegistryObject<Block> TROPICAL_ALMOND_DRIED_BRANCHES = register("tropical_almond_dried_branches",
            () -> new TropicalAlmondDriedBranches(leaves(), TreeBlocks.TROPICAL_ALMOND_NEW_LEAVES));
    public static final RegistryObject<Block> TROPICAL_ALMOND_FALL_LEAVES = register("tropical_almond_fall_leaves",
            () -> new TropicalAlmondFallLeaves(leaves(), TreeBlocks.TROPICAL_ALMOND_DRIED_BRANCHES));
    public static final RegistryObject<Block> TROPICAL_ALMOND_NEW_LEAVES = register("tropical_almond_new_leaves",
            () -> new TropicalAlmondNewLeaves(leaves(), TreeBlocks.TROPICAL_ALMOND_FALL_LEAVES));
    /**
     * Walnut trace: the fruiting leaves name the fall leaves, the fall leaves name the winter
     * branches, and the winter branches name the plain leaves, which take no successor.
     */
    public static final RegistryObject<Block> WALNUT_FALL_LEAVES = register("walnut_fall_leaves",
            () -> new WalnutFallLeaves(leaves(), TreeBlocks.WALNUT_WINTER_BRANCHES));
    public static final RegistryObject<Block> WALNUT_FRUITING_LEAVES = register("walnut_fruiting_leaves",
            () -> new WalnutFruitingLeaves(leaves(), TreeBlocks.WALNUT_FALL_LEAVES));
    public static final RegistryObject<Block> WALNUT_LEAVES = register("walnut_leaves",
            () -> new WalnutLeaves(leaves()));
    public static final RegistryObject<Block> WALNUT_WINTER_BRANCHES = register("walnut_winter_branches",
            () -> new WalnutWinterBranches(leaves(), TreeBlocks.WALNUT_LEAVES));
    /**
     * Weeping willow's three-entry loop: the branches name the leaves, the leaves name the fall
     * leaves, and the fall leaves name the branches.
     */
    public static final RegistryObject<Block> WEEPING_WILLOW_BRANCHES = register("weeping_willow_branches",
            () -> new WeepingWillowBranches(leaves(), TreeBlocks.WEEPING_WILLOW_LEAVES));
    public static final RegistryObject<Block> WEEPING_WILLOW_FALL_LEAVES = register("weeping_willow_fall_leaves",
            () -> new WeepingWillowFallLeaves(leaves(), TreeBlocks.WEEPING_WILLOW_BRANCHES));
    public static final RegistryObject<Block> WEEPING_WILLOW_LEAVES = register("weeping_willow_leaves",
            () -> new WeepingWillowLeaves(leaves(), TreeBlocks.WEEPING_WILLOW_FALL_LEAVES));
    public static final RegistryObject<Block> WHITE_CRABAPPLE_BLOSSOM = register("white_crabapple_blossom",
            () -> new WhiteCrabappleBlossom(leaves()));
    public static final RegistryObject<Block> WHITE_CRABAPPLE_FALL_LEAVES = register("white_crabapple_fall_leaves",
            () -> new WhiteCrabappleFallLeaves(leaves(), TreeBlocks.WHITE_CRABAPPLE_WINTER_BRANCHES));
    public static final RegistryObject<Block> WHITE_CRABAPPLE_FRUITING_LEAVES = register("white_crabapple_fruiting_leaves",
            () -> new WhiteCrabappleFruitingLeaves(leaves(), TreeBlocks.WHITE_CRABAPPLE_FALL_LEAVES));
    public static final RegistryObject<Block> WHITE_CRABAPPLE_LEAVES = register("white_crabapple_leaves",
            () -> new WhiteCrabappleLeaves(leaves()));
    public static final RegistryObject<Block> WHITE_CRABAPPLE_WINTER_BRANCHES = register("white_crabapple_winter_branches",
            () -> new WhiteCrabappleWinterBranches(leaves(), TreeBlocks.WHITE_CRABAPPLE_BLOSSOM));
    public static final RegistryObject<Block> WHITE_CRAPE_MYRTLE_FALL_LEAVES = register("white_crape_myrtle_fall_leaves",
            () -> new WhiteCrapeMyrtleFallLeaves(leaves(), TreeBlocks.WHITE_CRAPE_MYRTLE_WINTER_BRANCHES));
    public static final RegistryObject<Block> WHITE_CRAPE_MYRTLE_LEAVES = register("white_crape_myrtle_leaves",
            () -> new WhiteCrapeMyrtleLeaves(leaves()));
    public static final RegistryObject<Block> WHITE_CRAPE_MYRTLE_SPRING_LEAVES = register("white_crape_myrtle_spring_leaves",
            () -> new WhiteCrapeMyrtleSpringLeaves(leaves()));
    public static final RegistryObject<Block> WHITE_CRAPE_MYRTLE_WINTER_BRANCHES = register("white_crape_myrtle_winter_branches",
            () -> new WhiteCrapeMyrtleWinterBranches(leaves(), TreeBlocks.WHITE_CRAPE_MYRTLE_SPRING_LEAVES));
    /**
     * White fig matches fig: a loop of winter branches, fruiting leaves and fall leaves, with the
     * plain leaves naming the fall leaves.
     */
    public static final RegistryObject<Block> WHITE_FIG_FALL_LEAVES = register("white_fig_fall_leaves",
            () -> new WhiteFigFallLeaves(leaves(), TreeBlocks.WHITE_FIG_WINTER_BRANCHES));
    public static final RegistryObject<Block> WHITE_FIG_FRUITING_LEAVES = register("white_fig_fruiting_leaves",
            () -> new WhiteFigFruitingLeaves(leaves(), TreeBlocks.WHITE_FIG_FALL_LEAVES));
    public static final RegistryObject<Block> WHITE_FIG_LEAVES = register("white_fig_leaves",
            () -> new WhiteFigLeaves(leaves(), TreeBlocks.WHITE_FIG_FALL_LEAVES));
    public static final RegistryObject<Block> WHITE_FIG_WINTER_BRANCHES = register("white_fig_winter_branches",
            () -> new WhiteFigWinterBranches(leaves(), TreeBlocks.WHITE_FIG_FRUITING_LEAVES));
    public static final RegistryObject<Block> WHITE_PLUMERIA_DRIED_BRANCHES = register("white_plumeria_dried_branches",
            () -> new WhitePlumeriaDriedBranches(leaves(), TreeBlocks.WHITE_PLUMERIA_LEAVES));
    public static final RegistryObject<Block> WHITE_PLUMERIA_LEAVES = register("white_plumeria_leaves",
            () -> new WhitePlumeriaLeaves(leaves(), TreeBlocks.WHITE_PLUMERIA_DRIED_BRANCHES));
    public static final RegistryObject<Block> YELLOW_PLUMERIA_DRIED_BRANCHES = register("yellow_plumeria_dried_branches",
            () -> new YellowPlumeriaDriedBranches(leaves(), TreeBlocks.YELLOW_PLUMERIA_LEAVES));
    /**
     * None of the leaf entries reads another field outside its lambda, so their order among
     * themselves can change freely. What must not change is each registry string, which has to be
     * unique within BLOCKS and, through the helper, within ModItems.ITEMS.
     */
    public static final RegistryObject<Block> YELLOW_PLUMERIA_LEAVES = register("yellow_plumeria_leaves",
            () -> new YellowPlumeriaLeaves(leaves(), TreeBlocks.YELLOW_PLUMERIA_DRIED_BRANCHES));

    // Stalks, flowers and fruit bunches
    public static final RegistryObject<Block> BANANA_BUNCH = register("banana_bunch", BananaBunchBlock::new);
    /**
     * These blocks are supplied by method reference, so each class is built through a no-argument
     * constructor. Any properties come from inside that class rather than from leaves().
     */
    public static final RegistryObject<Block> BANANA_FLOWER = register("banana_flower", BananaFlowerBlock::new);
    /**
     * The banana's green bunch, ripe bunch, flower and stalk are four independent entries. Unlike
     * the leaf stages above, this class passes none of them to another.
     */
    public static final RegistryObject<Block> BANANA_GREEN_BUNCH = register("banana_green_bunch", BananaGreenBunchBlock::new);
    public static final RegistryObject<Block> BANANA_STALK = register("banana_stalk", BananaStalkBlock::new);
    /**
     * The baobab bud, flower and stalk come from their own classes, while the fruit just below is
     * a plain Block built inline. Any behaviour for the fruit beyond its properties would need a
     * class of its own in place of that inline Block.
     */
    public static final RegistryObject<Block> BAOBAB_BUD = register("baobab_bud", BaobabBudBlock::new);
    public static final RegistryObject<Block> BAOBAB_FLOWER = register("baobab_flower", BaobabFlowerBlock::new);
    /**
     * The only entry here built as a bare Block with no class of its own. Its Properties start as
     * a copy of those of Blocks.field_226906_mb_, and each chained call then changes that copy
     * before the block is made.
     */
    public static final RegistryObject<Block> BAOBAB_FRUIT = register("baobab_fruit",
            () -> new Block(AbstractBlock.Properties.func_200950_a(Blocks.field_226906_mb_).func_200946_b()
                    .func_200947_a(SoundType.field_185850_c).func_226896_b_().func_200942_a()));
    public static final RegistryObject<Block> BAOBAB_STALK = register("baobab_stalk", BaobabStalkBlock::new);
    public static final RegistryObject<Block> COCONUT_BUNCH = register("coconut_bunch", CoconutBunchBlock::new);
    public static final RegistryObject<Block> COCONUT_INFLORESCENCE = register("coconut_inflorescence", CoconutInflorescenceBlock::new);
    /**
     * Last of the stalk-and-fruit entries. Like the others, it goes through the register helper
     * and so gets a BlockItem, which the flower pots below do not.
     */
    public static final RegistryObject<Block> DATE_BUNCH = register("date_bunch", DateBunchBlock::new);

    // Saplings and their potted forms
    public static final RegistryObject<Block> ASPEN_SAPLING = register("aspen_sapling", AspenSapling::new);
    /**
     * Saplings go through the same helper, so each gets a BlockItem under its own name. The
     * string, not the field or class name, is the registry id, and changing it would leave blocks
     * and items already saved under the old id without a match.
     */
    public static final RegistryObject<Block> AVOCADO_SAPLING = register("avocado_sapling", AvocadoSapling::new);
    public static final RegistryObject<Block> BALD_CYPRESS_SAPLING = register("bald_cypress_sapling", BaldCypressSapling::new);
    public static final RegistryObject<Block> BANANA_SAPLING = register("banana_sapling", BananaSapling::new);
    public static final RegistryObject<Block> BAOBAB_SAPLING = register("baobab_sapling", BaobabSapling::new);
    public static final RegistryObject<Block> BISMARCK_PALM_SAPLING = register("bismarck_palm_sapling", BismarckPalmSapling::new);
    public static final RegistryObject<Block> BLACK_POPLAR_SAPLING = register("black_poplar_sapling", BlackPoplarSapling::new);
    public static final RegistryObject<Block> BLUE_SPRUCE_SAPLING = register("blue_spruce_sapling", BlueSpruceSapling::new);
    public static final RegistryObject<Block> BREADFRUIT_SAPLING = register("breadfruit_sapling", BreadfruitSapling::new);
    /**
     * BuddhaHandSapling resolves to the class in com.dalsavik.caiocesarbiomes.block.Saplings
     * because that package is imported class by class, and a single-type import takes precedence
     * over the custom.Saplings.* wildcard. Without the explicit import, the name would resolve
     * through the wildcard or not at all.
     */
    public static final RegistryObject<Block> BUDDHA_HAND_SAPLING = register("buddha_hand_sapling", BuddhaHandSapling::new);
    public static final RegistryObject<Block> BUNYA_PINE_SAPLING = register("bunya_pine_sapling", BunyaPineSapling::new);
    public static final RegistryObject<Block> CAMELLIA_SAPLING = register("camellia_sapling", CamelliaSapling::new);
    public static final RegistryObject<Block> CANARY_DATE_SAPLING = register("canary_date_sapling", CanaryDateSapling::new);
    public static final RegistryObject<Block> CANARY_PINE_SAPLING = register("canary_pine_sapling", CanaryPineSapling::new);
    public static final RegistryObject<Block> CAROB_SAPLING = register("carob_sapling", CarobSapling::new);
    public static final RegistryObject<Block> CASUARINA_SAPLING = register("casuarina_sapling", CasuarinaSapling::new);
    public static final RegistryObject<Block> CHERRY_PLUM_SAPLING = register("cherry_plum_sapling", CherryPlumSapling::new);
    public static final RegistryObject<Block> CHINESE_RED_PINE_SAPLING = register("chinese_red_pine_sapling", ChineseRedPineSapling::new);
    /**
     * Citron, like the lemon, mandarin, Socotra desert rose, starfruit, Tahiti lime and tea
     * saplings, uses a class from the explicitly imported block.Saplings package.
     */
    public static final RegistryObject<Block> CITRON_SAPLING = register("citron_sapling", CitronSapling::new);
    public static final RegistryObject<Block> COAST_COTTONWOOD_SAPLING = register("coast_cottonwood_sapling", CoastCottonwoodSapling::new);
    public static final RegistryObject<Block> COCONUT_SAPLING = register("coconut_sapling", CoconutSapling::new);
    public static final RegistryObject<Block> COOK_PINE_SAPLING = register("cook_pine_sapling", CookPineSapling::new);
    public static final RegistryObject<Block> COOPER_BEECH_SAPLING = register("cooper_beech_sapling", CooperBeechSapling::new);
    public static final RegistryObject<Block> CORK_OAK_SAPLING = register("cork_oak_sapling", CorkOakSapling::new);
    public static final RegistryObject<Block> DATE_SAPLING = register("date_sapling", DateSapling::new);
    public static final RegistryObject<Block> DOUGLAS_FIR_SAPLING = register("douglas_fir_sapling", DouglasFirSapling::new);
    public static final RegistryObject<Block> DRAGON_BLOOD_SAPLING = register("dragon_blood_sapling", DragonBloodSapling::new);
    public static final RegistryObject<Block> DURIAN_SAPLING = register("durian_sapling", DurianSapling::new);
    public static final RegistryObject<Block> ELDERBERRY_SAPLING = register("elderberry_sapling", ElderberrySapling::new);
    public static final RegistryObject<Block> EUCALYPTUS_SAPLING = register("eucalyptus_sapling", EucalyptusSapling::new);
    public static final RegistryObject<Block> FIG_SAPLING = register("fig_sapling", FigSapling::new);
    public static final RegistryObject<Block> FREMONT_POPLAR_SAPLING = register("fremont_poplar_sapling", FremontPoplarSapling::new);
    public static final RegistryObject<Block> GINKGO_SAPLING = register("ginkgo_sapling", GinkgoSapling::new);
    public static final RegistryObject<Block> GRAPEFRUIT_SAPLING = register("grapefruit_sapling", GrapefruitSapling::new);
    public static final RegistryObject<Block> HAWTHORN_SAPLING = register("hawthorn_sapling", HawthornSapling::new);
    public static final RegistryObject<Block> HAZELNUT_SAPLING = register("hazelnut_sapling", HazelnutSapling::new);
    public static final RegistryObject<Block> HOLLY_SAPLING = register("holly_sapling", HollySapling::new);
    public static final RegistryObject<Block> HOLM_OAK_SAPLING = register("holm_oak_sapling", HolmOakSapling::new);
    public static final RegistryObject<Block> INDIAN_CORAL_SAPLING = register("indian_coral_sapling", IndianCoralSapling::new);
    public static final RegistryObject<Block> INDIAN_LAUREL_SAPLING = register("indian_laurel_sapling", IndianLaurelSapling::new);
    public static final RegistryObject<Block> ITALIAN_CYPRESS_SAPLING = register("italian_cypress_sapling", ItalianCypressSapling::new);
    public static final RegistryObject<Block> JACKALBERRY_SAPLING = register("jackalberry_sapling", JackalberrySapling::new);
    public static final RegistryObject<Block> JAPANESE_PINE_SAPLING = register("japanese_pine_sapling", JapanesePineSapling::new);
    public static final RegistryObject<Block> JUNIPER_SAPLING = register("juniper_sapling", JuniperSapling::new);
    public static final RegistryObject<Block> LEMON_SAPLING = register("lemon_sapling", LemonSapling::new);
    public static final RegistryObject<Block> LIVE_OAK_SAPLING = register("live_oak_sapling", LiveOakSapling::new);
    public static final RegistryObject<Block> LOBLOLLY_PINE_SAPLING = register("loblolly_pine_sapling", LoblollyPineSapling::new);
    public static final RegistryObject<Block> LOQUAT_SAPLING = register("loquat_sapling", LoquatSapling::new);
    public static final RegistryObject<Block> MANDARIN_SAPLING = register("mandarin_sapling", MandarinSapling::new);
    public static final RegistryObject<Block> MANGO_SAPLING = register("mango_sapling", MangoSapling::new);
    public static final RegistryObject<Block> MARULA_SAPLING = register("marula_sapling", MarulaSapling::new);
    public static final RegistryObject<Block> MESQUITE_SAPLING = register("mesquite_sapling", MesquiteSapling::new);
    public static final RegistryObject<Block> MONKEY_PUZZLE_SAPLING = register("monkey_puzzle_sapling", MonkeyPuzzleSapling::new);
    /**
     * Uses LiveOakSapling, the same class as LIVE_OAK_SAPLING, and passes no argument to tell them
     * apart, so the only difference this line makes between the two blocks is the registry name.
     */
    public static final RegistryObject<Block> MOSSED_LIVE_OAK_SAPLING = register("mossed_live_oak_sapling", LiveOakSapling::new);
    public static final RegistryObject<Block> MOUNTAIN_HEMLOCK_SAPLING = register("mountain_hemlock_sapling", MountainHemlockSapling::new);
    public static final RegistryObject<Block> MUGO_PINE_SAPLING = register("mugo_pine_sapling", MugoPineSapling::new);
    public static final RegistryObject<Block> MULBERRY_SAPLING = register("mulberry_sapling", MulberrySapling::new);
    public static final RegistryObject<Block> NORFOLK_PINE_SAPLING = register("norfolk_pine_sapling", NorfolkPineSapling::new);
    /**
     * The registry id says ocotea_forest_sapling while the class is OcoteaSapling. The pot below
     * reaches it through the field OCOTEA_FOREST_SAPLING, not through either name.
     */
    public static final RegistryObject<Block> OCOTEA_FOREST_SAPLING = register("ocotea_forest_sapling", OcoteaSapling::new);
    public static final RegistryObject<Block> OIL_PALM_SAPLING = register("oil_palm_sapling", OilPalmSapling::new);
    /**
     * The field and the id put the colour last (oleander_pink), while the class puts it first
     * (PinkOleanderSapling). The same holds for the red and white oleanders.
     */
    public static final RegistryObject<Block> OLEANDER_PINK_SAPLING = register("oleander_pink_sapling", PinkOleanderSapling::new);
    public static final RegistryObject<Block> OLEANDER_RED_SAPLING = register("oleander_red_sapling", RedOleanderSapling::new);
    public static final RegistryObject<Block> OLEANDER_WHITE_SAPLING = register("oleander_white_sapling", WhiteOleanderSapling::new);
    public static final RegistryObject<Block> OLIVE_SAPLING = register("olive_sapling", OliveSapling::new);
    public static final RegistryObject<Block> ORANGE_PLUMERIA_SAPLING = register("orange_plumeria_sapling", OrangePlumeriaSapling::new);
    public static final RegistryObject<Block> PEACH_SAPLING = register("peach_sapling", PeachSapling::new);
    public static final RegistryObject<Block> PERSIMMON_SAPLING = register("persimmon_sapling", PersimmonSapling::new);
    public static final RegistryObject<Block> PINK_CRABAPPLE_SAPLING = register("pink_crabapple_sapling", PinkCrabappleSapling::new);
    public static final RegistryObject<Block> PINK_CRAPE_MYRTLE_SAPLING = register("pink_crape_myrtle_sapling", PinkCrapeMyrtleSapling::new);
    public static final RegistryObject<Block> PINK_IVORY_SAPLING = register("pink_ivory_sapling", PinkIvorySapling::new);
    public static final RegistryObject<Block> PINK_PLUMERIA_SAPLING = register("pink_plumeria_sapling", PinkPlumeriaSapling::new);
    public static final RegistryObject<Block> PINYON_SAPLING = register("pinyon_sapling", PinyonSapling::new);
    public static final RegistryObject<Block> PLANE_SAPLING = register("plane_sapling", PlaneSapling::new);
    public static final RegistryObject<Block> POHUTUKAWA_SAPLING = register("pohutukawa_sapling", PohutukawaSapling::new);
    public static final RegistryObject<Block> PONDEROSA_PINE_SAPLING = register("ponderosa_pine_sapling", PonderosaPineSapling::new);
    public static final RegistryObject<Block> PURPLE_CRAPE_MYRTLE_SAPLING = register("purple_crape_myrtle_sapling", PurpleCrapeMyrtleSapling::new);
    public static final RegistryObject<Block> RED_CRABAPPLE_SAPLING = register("red_crabapple_sapling", RedCrabappleSapling::new);
    public static final RegistryObject<Block> RED_CRAPE_MYRTLE_SAPLING = register("red_crape_myrtle_sapling", RedCrapeMyrtleSapling::new);
    public static final RegistryObject<Block> RED_KAPOK_SAPLING = register("red_kapok_sapling", RedKapokSapling::new);
    public static final RegistryObject<Block> RED_MAPLE_SAPLING = register("red_maple_sapling", RedMapleSapling::new);
    public static final RegistryObject<Block> RED_OAK_SAPLING = register("red_oak_sapling", RedOakSapling::new);
    public static final RegistryObject<Block> RED_PLUMERIA_SAPLING = register("red_plumeria_sapling", RedPlumeriaSapling::new);
    public static final RegistryObject<Block> ROWAN_SAPLING = register("rowan_sapling", RowanSapling::new);
    public static final RegistryObject<Block> ROYAL_POINCIANA_SAPLING = register("royal_poinciana_sapling", RoyalPoincianaSapling::new);
    public static final RegistryObject<Block> RUBBER_TREE_SAPLING = register("rubber_tree_sapling", RubberTreeSapling::new);
    public static final RegistryObject<Block> SABAL_SAPLING = register("sabal_sapling", SabalSapling::new);
    public static final RegistryObject<Block> SAUSAGE_TREE_SAPLING = register("sausage_tree_sapling", SausageTreeSapling::new);
    public static final RegistryObject<Block> SLASH_PINE_SAPLING = register("slash_pine_sapling", SlashPineSapling::new);
    public static final RegistryObject<Block> SOCOTRA_CUCUMBER_SAPLING = register("socotra_cucumber_sapling", SocotraCucumberSapling::new);
    public static final RegistryObject<Block> SOCOTRA_DESERT_ROSE_SAPLING = register("socotra_desert_rose_sapling", SocotraDesertRoseSapling::new);
    public static final RegistryObject<Block> SOUTHERN_BEECH_SAPLING = register("southern_beech_sapling", SouthernBeechSapling::new);
    public static final RegistryObject<Block> SOUTHERN_MAGNOLIA_SAPLING = register("southern_magnolia_sapling", SouthernMagnoliaSapling::new);
    public static final RegistryObject<Block> SOUTHERN_WAX_MYRTLE_SAPLING = register("southern_wax_myrtle_sapling", SouthernWaxMyrtleSapling::new);
    public static final RegistryObject<Block> STARFRUIT_SAPLING = register("starfruit_sapling", StarfruitSapling::new);
    public static final RegistryObject<Block> STONE_PINE_SAPLING = register("stone_pine_sapling", StonePineSapling::new);
    public static final RegistryObject<Block> STRAWBERRY_TREE_SAPLING = register("strawberry_tree_sapling", StrawberryTreeSapling::new);
    public static final RegistryObject<Block> SUBALPINE_FIR_SAPLING = register("subalpine_fir_sapling", SubalpineFirSapling::new);
    public static final RegistryObject<Block> SWEET_CHESTNUT_SAPLING = register("sweet_chestnut_sapling", SweetChestnutSapling::new);
    public static final RegistryObject<Block> SYCAMORE_FIG_SAPLING = register("sycamore_fig_sapling", SycamoreFigSapling::new);
    public static final RegistryObject<Block> TAHITI_LIME_SAPLING = register("tahiti_lime_sapling", TahitiLimeSapling::new);
    public static final RegistryObject<Block> TAMARIND_SAPLING = register("tamarind_sapling", TamarindSapling::new);
    public static final RegistryObject<Block> TEAK_SAPLING = register("teak_sapling", TeakSapling::new);
    public static final RegistryObject<Block> TEA_SAPLING = register("tea_sapling", TeaSapling::new);
    public static final RegistryObject<Block> TROPICAL_ALMOND_SAPLING = register("tropical_almond_sapling", TropicalAlmondSapling::new);
    public static final RegistryObject<Block> WALNUT_SAPLING = register("walnut_sapling", WalnutSapling::new);
    public static final RegistryObject<Block> WEEPING_FIG_SAPLING = register("weeping_fig_sapling", WeepingFigSapling::new);
    public static final RegistryObject<Block> WHITE_CRABAPPLE_SAPLING = register("white_crabapple_sapling", WhiteCrabappleSapling::new);
    public static final RegistryObject<Block> WHITE_CRAPE_MYRTLE_SAPLING = register("white_crape_myrtle_sapling", WhiteCrapeMyrtleSapling::new);
    public static final RegistryObject<Block> WHITE_FIR_SAPLING = register("white_fir_sapling", WhiteFirSapling::new);
    public static final RegistryObject<Block> WHITE_PLUMERIA_SAPLING = register("white_plumeria_sapling", WhitePlumeriaSapling::new);
    /**
     * Last sapling with its own class. The two after the existing comment are built by
     * plainSapling instead.
     */
    public static final RegistryObject<Block> YELLOW_PLUMERIA_SAPLING = register("yellow_plumeria_sapling", YellowPlumeriaSapling::new);
    // The desert merchant sells these two; the mod has no sapling class for them, so they are plain
    // saplings of their species' trees.
    public static final RegistryObject<Block> ALMOND_SAPLING = register("almond_sapling", () -> plainSapling(() -> TreeFeatures.ALMOND_TREE));
    /**
     * Two lambdas are nested here. The outer one delays building the SaplingBlock until block
     * registration. The inner one, passed to plainSapling, delays reading TreeFeatures.ALMOND_TREE
     * or TreeFeatures.PISTACHIO_TREE until the sapling asks for its tree, so this class's static
     * setup never triggers the initialization of TreeFeatures.
     */
    public static final RegistryObject<Block> PISTACHIO_SAPLING = register("pistachio_sapling", () -> plainSapling(() -> TreeFeatures.PISTACHIO_TREE));
    /**
     * The pots read each sapling's field directly while this class initializes, so every pot has
     * to be declared after its sapling; declared earlier, a simple-name forward reference would
     * not compile. The RegistryObject itself, not its block, is handed over, so the sapling is
     * still resolved later. The baobab, almond and pistachio saplings and the eight from
     * block.Saplings get no pot entry here.
     */
    public static final RegistryObject<Block> POTTED_ASPEN_SAPLING = potted("potted_aspen_sapling", ASPEN_SAPLING);
    public static final RegistryObject<Block> POTTED_AVOCADO_SAPLING = potted("potted_avocado_sapling", AVOCADO_SAPLING);
    public static final RegistryObject<Block> POTTED_BALD_CYPRESS_SAPLING = potted("potted_bald_cypress_sapling", BALD_CYPRESS_SAPLING);
    public static final RegistryObject<Block> POTTED_BANANA_SAPLING = potted("potted_banana_sapling", BANANA_SAPLING);
    public static final RegistryObject<Block> POTTED_BISMARCK_PALM_SAPLING = potted("potted_bismarck_palm_sapling", BISMARCK_PALM_SAPLING);
    public static final RegistryObject<Block> POTTED_BLACK_POPLAR_SAPLING = potted("potted_black_poplar_sapling", BLACK_POPLAR_SAPLING);
    public static final RegistryObject<Block> POTTED_BLUE_SPRUCE_SAPLING = potted("potted_blue_spruce_sapling", BLUE_SPRUCE_SAPLING);
    public static final RegistryObject<Block> POTTED_BREADFRUIT_SAPLING = potted("potted_breadfruit_sapling", BREADFRUIT_SAPLING);
    public static final RegistryObject<Block> POTTED_BUNYA_PINE_SAPLING = potted("potted_bunya_pine_sapling", BUNYA_PINE_SAPLING);
    public static final RegistryObject<Block> POTTED_CAMELLIA_SAPLING = potted("potted_camellia_sapling", CAMELLIA_SAPLING);
    public static final RegistryObject<Block> POTTED_CANARY_DATE_SAPLING = potted("potted_canary_date_sapling", CANARY_DATE_SAPLING);
    public static final RegistryObject<Block> POTTED_CANARY_PINE_SAPLING = potted("potted_canary_pine_sapling", CANARY_PINE_SAPLING);
    public static final RegistryObject<Block> POTTED_CAROB_SAPLING = potted("potted_carob_sapling", CAROB_SAPLING);
    public static final RegistryObject<Block> POTTED_CASUARINA_SAPLING = potted("potted_casuarina_sapling", CASUARINA_SAPLING);
    public static final RegistryObject<Block> POTTED_CHERRY_PLUM_SAPLING = potted("potted_cherry_plum_sapling", CHERRY_PLUM_SAPLING);
    public static final RegistryObject<Block> POTTED_CHINESE_RED_PINE_SAPLING = potted("potted_chinese_red_pine_sapling", CHINESE_RED_PINE_SAPLING);
    public static final RegistryObject<Block> POTTED_COAST_COTTONWOOD_SAPLING = potted("potted_coast_cottonwood_sapling", COAST_COTTONWOOD_SAPLING);
    public static final RegistryObject<Block> POTTED_COCONUT_SAPLING = potted("potted_coconut_sapling", COCONUT_SAPLING);
    public static final RegistryObject<Block> POTTED_COOK_PINE_SAPLING = potted("potted_cook_pine_sapling", COOK_PINE_SAPLING);
    public static final RegistryObject<Block> POTTED_COOPER_BEECH_SAPLING = potted("potted_cooper_beech_sapling", COOPER_BEECH_SAPLING);
    public static final RegistryObject<Block> POTTED_CORK_OAK_SAPLING = potted("potted_cork_oak_sapling", CORK_OAK_SAPLING);
    public static final RegistryObject<Block> POTTED_DATE_SAPLING = potted("potted_date_sapling", DATE_SAPLING);
    public static final RegistryObject<Block> POTTED_DOUGLAS_FIR_SAPLING = potted("potted_douglas_fir_sapling", DOUGLAS_FIR_SAPLING);
    public static final RegistryObject<Block> POTTED_DRAGON_BLOOD_SAPLING = potted("potted_dragon_blood_sapling", DRAGON_BLOOD_SAPLING);
    public static final RegistryObject<Block> POTTED_DURIAN_SAPLING = potted("potted_durian_sapling", DURIAN_SAPLING);
    public static final RegistryObject<Block> POTTED_ELDERBERRY_SAPLING = potted("potted_elderberry_sapling", ELDERBERRY_SAPLING);
    public static final RegistryObject<Block> POTTED_EUCALYPTUS_SAPLING = potted("potted_eucalyptus_sapling", EUCALYPTUS_SAPLING);
    public static final RegistryObject<Block> POTTED_FIG_SAPLING = potted("potted_fig_sapling", FIG_SAPLING);
    public static final RegistryObject<Block> POTTED_FREMONT_POPLAR_SAPLING = potted("potted_fremont_poplar_sapling", FREMONT_POPLAR_SAPLING);
    public static final RegistryObject<Block> POTTED_GINKGO_SAPLING = potted("potted_ginkgo_sapling", GINKGO_SAPLING);
    public static final RegistryObject<Block> POTTED_GRAPEFRUIT_SAPLING = potted("potted_grapefruit_sapling", GRAPEFRUIT_SAPLING);
    public static final RegistryObject<Block> POTTED_HAWTHORN_SAPLING = potted("potted_hawthorn_sapling", HAWTHORN_SAPLING);
    public static final RegistryObject<Block> POTTED_HAZELNUT_SAPLING = potted("potted_hazelnut_sapling", HAZELNUT_SAPLING);
    public static final RegistryObject<Block> POTTED_HOLLY_SAPLING = potted("potted_holly_sapling", HOLLY_SAPLING);
    public static final RegistryObject<Block> POTTED_HOLM_OAK_SAPLING = potted("potted_holm_oak_sapling", HOLM_OAK_SAPLING);
    public static final RegistryObject<Block> POTTED_INDIAN_CORAL_SAPLING = potted("potted_indian_coral_sapling", INDIAN_CORAL_SAPLING);
    public static final RegistryObject<Block> POTTED_INDIAN_LAUREL_SAPLING = potted("potted_indian_laurel_sapling", INDIAN_LAUREL_SAPLING);
    public static final RegistryObject<Block> POTTED_ITALIAN_CYPRESS_SAPLING = potted("potted_italian_cypress_sapling", ITALIAN_CYPRESS_SAPLING);
    public static final RegistryObject<Block> POTTED_JACKALBERRY_SAPLING = potted("potted_jackalberry_sapling", JACKALBERRY_SAPLING);
    public static final RegistryObject<Block> POTTED_JAPANESE_PINE_SAPLING = potted("potted_japanese_pine_sapling", JAPANESE_PINE_SAPLING);
    public static final RegistryObject<Block> POTTED_JUNIPER_SAPLING = potted("potted_juniper_sapling", JUNIPER_SAPLING);
    public static final RegistryObject<Block> POTTED_LIVE_OAK_SAPLING = potted("potted_live_oak_sapling", LIVE_OAK_SAPLING);
    public static final RegistryObject<Block> POTTED_LOBLOLLY_PINE_SAPLING = potted("potted_loblolly_pine_sapling", LOBLOLLY_PINE_SAPLING);
    public static final RegistryObject<Block> POTTED_LOQUAT_SAPLING = potted("potted_loquat_sapling", LOQUAT_SAPLING);
    public static final RegistryObject<Block> POTTED_MANGO_SAPLING = potted("potted_mango_sapling", MANGO_SAPLING);
    public static final RegistryObject<Block> POTTED_MARULA_SAPLING = potted("potted_marula_sapling", MARULA_SAPLING);
    public static final RegistryObject<Block> POTTED_MESQUITE_SAPLING = potted("potted_mesquite_sapling", MESQUITE_SAPLING);
    public static final RegistryObject<Block> POTTED_MONKEY_PUZZLE_SAPLING = potted("potted_monkey_puzzle_sapling", MONKEY_PUZZLE_SAPLING);
    /**
     * This pot and POTTED_LIVE_OAK_SAPLING hold different RegistryObjects that wrap two instances
     * of the same LiveOakSapling class.
     */
    public static final RegistryObject<Block> POTTED_MOSSED_LIVE_OAK_SAPLING = potted("potted_mossed_live_oak_sapling", MOSSED_LIVE_OAK_SAPLING);
    public static final RegistryObject<Block> POTTED_MOUNTAIN_HEMLOCK_SAPLING = potted("potted_mountain_hemlock_sapling", MOUNTAIN_HEMLOCK_SAPLING);
    public static final RegistryObject<Block> POTTED_MUGO_PINE_SAPLING = potted("potted_mugo_pine_sapling", MUGO_PINE_SAPLING);
    public static final RegistryObject<Block> POTTED_MULBERRY_SAPLING = potted("potted_mulberry_sapling", MULBERRY_SAPLING);
    public static final RegistryObject<Block> POTTED_NORFOLK_PINE_SAPLING = potted("potted_norfolk_pine_sapling", NORFOLK_PINE_SAPLING);
    public static final RegistryObject<Block> POTTED_OCOTEA_FOREST_SAPLING = potted("potted_ocotea_forest_sapling", OCOTEA_FOREST_SAPLING);
    public static final RegistryObject<Block> POTTED_OIL_PALM_SAPLING = potted("potted_oil_palm_sapling", OIL_PALM_SAPLING);
    public static final RegistryObject<Block> POTTED_OLEANDER_PINK_SAPLING = potted("potted_oleander_pink_sapling", OLEANDER_PINK_SAPLING);
    public static final RegistryObject<Block> POTTED_OLEANDER_RED_SAPLING = potted("potted_oleander_red_sapling", OLEANDER_RED_SAPLING);
    public static final RegistryObject<Block> POTTED_OLEANDER_WHITE_SAPLING = potted("potted_oleander_white_sapling", OLEANDER_WHITE_SAPLING);
    public static final RegistryObject<Block> POTTED_OLIVE_SAPLING = potted("potted_olive_sapling", OLIVE_SAPLING);
    public static final RegistryObject<Block> POTTED_ORANGE_PLUMERIA_SAPLING = potted("potted_orange_plumeria_sapling", ORANGE_PLUMERIA_SAPLING);
    public static final RegistryObject<Block> POTTED_PEACH_SAPLING = potted("potted_peach_sapling", PEACH_SAPLING);
    public static final RegistryObject<Block> POTTED_PERSIMMON_SAPLING = potted("potted_persimmon_sapling", PERSIMMON_SAPLING);
    public static final RegistryObject<Block> POTTED_PINK_CRABAPPLE_SAPLING = potted("potted_pink_crabapple_sapling", PINK_CRABAPPLE_SAPLING);
    public static final RegistryObject<Block> POTTED_PINK_CRAPE_MYRTLE_SAPLING = potted("potted_pink_crape_myrtle_sapling", PINK_CRAPE_MYRTLE_SAPLING);
    public static final RegistryObject<Block> POTTED_PINK_IVORY_SAPLING = potted("potted_pink_ivory_sapling", PINK_IVORY_SAPLING);
    public static final RegistryObject<Block> POTTED_PINK_PLUMERIA_SAPLING = potted("potted_pink_plumeria_sapling", PINK_PLUMERIA_SAPLING);
    public static final RegistryObject<Block> POTTED_PINYON_SAPLING = potted("potted_pinyon_sapling", PINYON_SAPLING);
    public static final RegistryObject<Block> POTTED_PLANE_SAPLING = potted("potted_plane_sapling", PLANE_SAPLING);
    public static final RegistryObject<Block> POTTED_POHUTUKAWA_SAPLING = potted("potted_pohutukawa_sapling", POHUTUKAWA_SAPLING);
    public static final RegistryObject<Block> POTTED_PONDEROSA_PINE_SAPLING = potted("potted_ponderosa_pine_sapling", PONDEROSA_PINE_SAPLING);
    public static final RegistryObject<Block> POTTED_PURPLE_CRAPE_MYRTLE_SAPLING = potted("potted_purple_crape_myrtle_sapling", PURPLE_CRAPE_MYRTLE_SAPLING);
    public static final RegistryObject<Block> POTTED_RED_CRABAPPLE_SAPLING = potted("potted_red_crabapple_sapling", RED_CRABAPPLE_SAPLING);
    public static final RegistryObject<Block> POTTED_RED_CRAPE_MYRTLE_SAPLING = potted("potted_red_crape_myrtle_sapling", RED_CRAPE_MYRTLE_SAPLING);
    public static final RegistryObject<Block> POTTED_RED_KAPOK_SAPLING = potted("potted_red_kapok_sapling", RED_KAPOK_SAPLING);
    public static final RegistryObject<Block> POTTED_RED_MAPLE_SAPLING = potted("potted_red_maple_sapling", RED_MAPLE_SAPLING);
    public static final RegistryObject<Block> POTTED_RED_OAK_SAPLING = potted("potted_red_oak_sapling", RED_OAK_SAPLING);
    public static final RegistryObject<Block> POTTED_RED_PLUMERIA_SAPLING = potted("potted_red_plumeria_sapling", RED_PLUMERIA_SAPLING);
    public static final RegistryObject<Block> POTTED_ROWAN_SAPLING = potted("potted_rowan_sapling", ROWAN_SAPLING);
    public static final RegistryObject<Block> POTTED_ROYAL_POINCIANA_SAPLING = potted("potted_royal_poinciana_sapling", ROYAL_POINCIANA_SAPLING);
    public static final RegistryObject<Block> POTTED_RUBBER_TREE_SAPLING = potted("potted_rubber_tree_sapling", RUBBER_TREE_SAPLING);
    public static final RegistryObject<Block> POTTED_SABAL_SAPLING = potted("potted_sabal_sapling", SABAL_SAPLING);
    public static final RegistryObject<Block> POTTED_SAUSAGE_TREE_SAPLING = potted("potted_sausage_tree_sapling", SAUSAGE_TREE_SAPLING);
    public static final RegistryObject<Block> POTTED_SLASH_PINE_SAPLING = potted("potted_slash_pine_sapling", SLASH_PINE_SAPLING);
    public static final RegistryObject<Block> POTTED_SOCOTRA_CUCUMBER_SAPLING = potted("potted_socotra_cucumber_sapling", SOCOTRA_CUCUMBER_SAPLING);
    public static final RegistryObject<Block> POTTED_SOUTHERN_BEECH_SAPLING = potted("potted_southern_beech_sapling", SOUTHERN_BEECH_SAPLING);
    public static final RegistryObject<Block> POTTED_SOUTHERN_MAGNOLIA_SAPLING = potted("potted_southern_magnolia_sapling", SOUTHERN_MAGNOLIA_SAPLING);
    public static final RegistryObject<Block> POTTED_SOUTHERN_WAX_MYRTLE_SAPLING = potted("potted_southern_wax_myrtle_sapling", SOUTHERN_WAX_MYRTLE_SAPLING);
    public static final RegistryObject<Block> POTTED_STONE_PINE_SAPLING = potted("potted_stone_pine_sapling", STONE_PINE_SAPLING);
    public static final RegistryObject<Block> POTTED_STRAWBERRY_TREE_SAPLING = potted("potted_strawberry_tree_sapling", STRAWBERRY_TREE_SAPLING);
    public static final RegistryObject<Block> POTTED_SUBALPINE_FIR_SAPLING = potted("potted_subalpine_fir_sapling", SUBALPINE_FIR_SAPLING);
    public static final RegistryObject<Block> POTTED_SWEET_CHESTNUT_SAPLING = potted("potted_sweet_chestnut_sapling", SWEET_CHESTNUT_SAPLING);
    public static final RegistryObject<Block> POTTED_SYCAMORE_FIG_SAPLING = potted("potted_sycamore_fig_sapling", SYCAMORE_FIG_SAPLING);
    public static final RegistryObject<Block> POTTED_TAMARIND_SAPLING = potted("potted_tamarind_sapling", TAMARIND_SAPLING);
    public static final RegistryObject<Block> POTTED_TEAK_SAPLING = potted("potted_teak_sapling", TEAK_SAPLING);
    public static final RegistryObject<Block> POTTED_TROPICAL_ALMOND_SAPLING = potted("potted_tropical_almond_sapling", TROPICAL_ALMOND_SAPLING);
    public static final RegistryObject<Block> POTTED_WALNUT_SAPLING = potted("potted_walnut_sapling", WALNUT_SAPLING);
    public static final RegistryObject<Block> POTTED_WEEPING_FIG_SAPLING = potted("potted_weeping_fig_sapling", WEEPING_FIG_SAPLING);
    public static final RegistryObject<Block> POTTED_WHITE_CRABAPPLE_SAPLING = potted("potted_white_crabapple_sapling", WHITE_CRABAPPLE_SAPLING);
    public static final RegistryObject<Block> POTTED_WHITE_CRAPE_MYRTLE_SAPLING = potted("potted_white_crape_myrtle_sapling", WHITE_CRAPE_MYRTLE_SAPLING);
    public static final RegistryObject<Block> POTTED_WHITE_FIR_SAPLING = potted("potted_white_fir_sapling", WHITE_FIR_SAPLING);
    public static final RegistryObject<Block> POTTED_WHITE_PLUMERIA_SAPLING = potted("potted_white_plumeria_sapling", WHITE_PLUMERIA_SAPLING);
    public static final RegistryObject<Block> POTTED_YELLOW_PLUMERIA_SAPLING = potted("potted_yellow_plumeria_sapling", YELLOW_PLUMERIA_SAPLING);

    /**
     * Builds a new Properties on each call, so every leaf, branch and blossom stage gets its own
     * builder instead of sharing one mutable instance. Changing a value here changes all of those
     * stages at once. It touches none of the stalk, fruit, sapling or pot blocks, which set their
     * properties elsewhere.
     */
    private static AbstractBlock.Properties leaves() {
        // The chain starts from Material.field_151584_j, passes 0.2F to func_200943_b, and then
        // applies the remaining calls in order. Each call returns the same builder, which is why
        // they can be chained into one expression.
        return AbstractBlock.Properties.func_200945_a(Material.field_151584_j).func_200943_b(0.2F).func_200944_c()
                .func_200947_a(SoundType.field_185850_c).func_226896_b_();
    }

    /**
     * Generic so that the field's declared type fixes T. Every call site here targets
     * RegistryObject<Block>, so T is Block and the method references are adapted to
     * Supplier<Block>. A name already queued on BLOCKS, or already queued on ModItems.ITEMS for
     * the item, makes DeferredRegister.register throw, and TreeBlocks then fails to initialize.
     */
    private static <T extends Block> RegistryObject<T> register(String name, Supplier<T> block) {
        // Only records the name and the supplier. The RegistryObject stays empty until Forge fires
        // block registration, so calling get() on it now would throw.
        RegistryObject<T> registered = BLOCKS.register(name, block);
        // The item supplier is what calls registered.get(). Forge runs it during item
        // registration, which comes after block registration, so the block is present by then. The
        // BlockItem gets default Item.Properties, with no item group set here.
        ModItems.ITEMS.register(name, () -> new BlockItem(registered.get(), new Item.Properties()));
        // Only the block's RegistryObject is returned; the item's RegistryObject is not kept
        // anywhere in this class.
        return registered;
    }

    /** A sapling with no climate rule of its own, growing the tree given (looked up when it grows). */
    private static SaplingBlock plainSapling(Supplier<ConfiguredFeature<BaseTreeFeatureConfig, ?>> tree) {
        // The anonymous Tree subclass captures the supplier, so each plain sapling carries its own
        // tree lookup. The Properties on the following line are copied from Blocks.field_196674_t,
        // with 0.0F passed to func_200943_b and a sound type set.
        return new SaplingBlock(new Tree() {
            // Tree declares this method abstract, so the override is required. Both parameters,
            // the Random and the boolean named largeHive, are ignored, so every call asks for the
            // same feature.
            @Override
            protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
                // Reads the supplier on every call, so the feature used is whatever TreeFeatures
                // holds when the sapling grows, not what it held when the block was built. A null
                // found there is returned as it is.
                return tree.get();
            }
        }, AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t).func_200943_b(0.0F).func_200947_a(SoundType.field_185850_c));
    }

    /** A flower pot holding the sapling; it has no item of its own. */
    private static RegistryObject<Block> potted(String name, RegistryObject<Block> sapling) {
        // Registered straight on BLOCKS instead of through the register helper, which is what
        // keeps pots out of ModItems. The first argument supplies the empty pot as
        // Blocks.field_150457_bL cast to FlowerPotBlock, the sapling's RegistryObject is the
        // plant, and the pot's Properties are copied from that same block. If that block were not
        // a FlowerPotBlock, the cast would throw when the supplier runs.
        return BLOCKS.register(name, () -> new FlowerPotBlock(() -> (FlowerPotBlock) Blocks.field_150457_bL, sapling,
                AbstractBlock.Properties.func_200950_a(Blocks.field_150457_bL)));
    }

    /**
     * Must be called with the mod event bus during mod construction, so that Forge runs the queued
     * suppliers in its block registration. It attaches only BLOCKS; the BlockItems queued on
     * ModItems.ITEMS are created only if that register is attached to the bus as well.
     */
    public static void register(IEventBus eventBus) {
        // Hands the DeferredRegister to the bus so it can listen for block registration. Every
        // RegistryObject declared above is filled in only after that event has run, so none of
        // them can be read with get() before then.
        BLOCKS.register(eventBus);
    }
}
