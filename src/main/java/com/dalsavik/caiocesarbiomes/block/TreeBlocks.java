package com.dalsavik.caiocesarbiomes.block;

import com.dalsavik.caiocesarbiomes.CaioCesarBiomes;
import com.dalsavik.caiocesarbiomes.block.custom.fruiting.*;
import com.dalsavik.caiocesarbiomes.block.custom.leaves.*;
import com.dalsavik.caiocesarbiomes.item.ModItems;

import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.LeavesBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The tree blocks: the seasonal leaf stages and the fruiting blocks of the palms, banana and
 * baobab, each with its BlockItem. A stage's nextStage is the block its own season branches lead
 * to; null where the species has no such stage.
 */
public class TreeBlocks {

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, CaioCesarBiomes.MOD_ID);

    // Leaves, branches, blossoms and their seasonal stages
    public static final RegistryObject<Block> ACEROLA_FLOWERING_LEAVES = register("acerola_flowering_leaves",
            () -> new AcerolaFloweringLeaves(leaves(), TreeBlocks.ACEROLA_LEAVES));
    public static final RegistryObject<Block> ACEROLA_LEAVES = register("acerola_leaves",
            () -> new AcerolaLeaves(leaves(), TreeBlocks.ACEROLA_FLOWERING_LEAVES));
    public static final RegistryObject<Block> ALMOND_BLOSSOM = register("almond_blossom",
            () -> new AlmondBlossom(leaves(), TreeBlocks.ALMOND_FRUITING_LEAVES));
    public static final RegistryObject<Block> ALMOND_FALL_LEAVES = register("almond_fall_leaves",
            () -> new AlmondFallLeaves(leaves(), TreeBlocks.ALMOND_WINTER_BRANCHES));
    public static final RegistryObject<Block> ALMOND_FRUITING_LEAVES = register("almond_fruiting_leaves",
            () -> new AlmondFruitingLeaves(leaves(), TreeBlocks.ALMOND_RIPE_FRUITING_LEAVES));
    public static final RegistryObject<Block> ALMOND_LEAVES = register("almond_leaves",
            () -> new AlmondLeaves(leaves()));
    public static final RegistryObject<Block> ALMOND_RIPE_FRUITING_LEAVES = register("almond_ripe_fruiting_leaves",
            () -> new AlmondRipeFruitingLeaves(leaves(), TreeBlocks.ALMOND_FALL_LEAVES));
    public static final RegistryObject<Block> ALMOND_WINTER_BRANCHES = register("almond_winter_branches",
            () -> new AlmondWinterBranches(leaves(), TreeBlocks.ALMOND_BLOSSOM));
    public static final RegistryObject<Block> ASPEN_LEAVES = register("aspen_leaves",
            () -> new AspenLeaves(leaves(), null));
    public static final RegistryObject<Block> AVOCADO_FRUITING_LEAVES = register("avocado_fruiting_leaves",
            () -> new AvocadoFruitingLeaves(leaves(), TreeBlocks.AVOCADO_LEAVES));
    public static final RegistryObject<Block> AVOCADO_LEAVES = register("avocado_leaves",
            () -> new LeavesBlock(leaves()));
    public static final RegistryObject<Block> BALD_CYPRESS_AUTUMN_LEAVES = register("bald_cypress_autumn_leaves",
            () -> new BaldCypressAutumnLeaves(leaves(), TreeBlocks.BALD_CYPRESS_LEAVES));
    public static final RegistryObject<Block> BALD_CYPRESS_LEAVES = register("bald_cypress_leaves",
            () -> new BaldCypressLeaves(leaves(), TreeBlocks.BALD_CYPRESS_AUTUMN_LEAVES));
    public static final RegistryObject<Block> BAOBAB_BRANCHES = register("baobab_branches",
            () -> new BaobabBranches(leaves(), TreeBlocks.BAOBAB_LEAVES));
    public static final RegistryObject<Block> BAOBAB_LEAVES = register("baobab_leaves",
            () -> new BaobabLeaves(leaves(), TreeBlocks.BAOBAB_BRANCHES));
    public static final RegistryObject<Block> BLACK_POPLAR_FALL_LEAVES = register("black_poplar_fall_leaves",
            () -> new BlackPoplarFallLeaves(leaves(), TreeBlocks.BLACK_POPLAR_WINTER_BRANCHES));
    public static final RegistryObject<Block> BLACK_POPLAR_LEAVES = register("black_poplar_leaves",
            () -> new BlackPoplarLeaves(leaves(), TreeBlocks.BLACK_POPLAR_FALL_LEAVES));
    public static final RegistryObject<Block> BLACK_POPLAR_WINTER_BRANCHES = register("black_poplar_winter_branches",
            () -> new BlackPoplarWinterBranches(leaves(), TreeBlocks.BLACK_POPLAR_LEAVES));
    public static final RegistryObject<Block> BREADFRUIT_LEAVES = register("breadfruit_leaves",
            () -> new BreadfruitLeaves(leaves(), null));
    public static final RegistryObject<Block> BUDDHA_HAND_FLOWERING_LEAVES = register("buddha_hand_flowering_leaves",
            () -> new BuddhaHandFloweringLeaves(leaves(), TreeBlocks.BUDDHA_HAND_LEAVES));
    public static final RegistryObject<Block> BUDDHA_HAND_LEAVES = register("buddha_hand_leaves",
            () -> new BuddhaHandLeaves(leaves(), TreeBlocks.BUDDHA_HAND_FLOWERING_LEAVES));
    public static final RegistryObject<Block> CHERRY_PLUM_FALL_LEAVES = register("cherry_plum_fall_leaves",
            () -> new CherryPlumFallLeaves(leaves(), TreeBlocks.CHERRY_PLUM_WINTER_BRANCHES));
    public static final RegistryObject<Block> CHERRY_PLUM_FLOWERING_LEAVES = register("cherry_plum_flowering_leaves",
            () -> new CherryPlumFloweringLeaves(leaves()));
    public static final RegistryObject<Block> CHERRY_PLUM_FRUITING_LEAVES = register("cherry_plum_fruiting_leaves",
            () -> new CherryPlumFruitingLeaves(leaves(), TreeBlocks.CHERRY_PLUM_FALL_LEAVES));
    public static final RegistryObject<Block> CHERRY_PLUM_LEAVES = register("cherry_plum_leaves",
            () -> new CherryPlumLeaves(leaves(), TreeBlocks.CHERRY_PLUM_FALL_LEAVES));
    public static final RegistryObject<Block> CHERRY_PLUM_WINTER_BRANCHES = register("cherry_plum_winter_branches",
            () -> new CherryPlumWinterBranches(leaves()));
    public static final RegistryObject<Block> CITRON_FLOWERING_LEAVES = register("citron_flowering_leaves",
            () -> new CitronFloweringLeaves(leaves(), TreeBlocks.CITRON_LEAVES));
    public static final RegistryObject<Block> CITRON_LEAVES = register("citron_leaves",
            () -> new CitronLeaves(leaves(), TreeBlocks.CITRON_FLOWERING_LEAVES));
    public static final RegistryObject<Block> COOPER_BEECH_FALL_LEAVES = register("cooper_beech_fall_leaves",
            () -> new CooperBeechFallLeaves(leaves(), TreeBlocks.COOPER_BEECH_WINTER_BRANCHES));
    public static final RegistryObject<Block> COOPER_BEECH_LEAVES = register("cooper_beech_leaves",
            () -> new CooperBeechLeaves(leaves(), TreeBlocks.COOPER_BEECH_FALL_LEAVES));
    public static final RegistryObject<Block> COOPER_BEECH_WINTER_BRANCHES = register("cooper_beech_winter_branches",
            () -> new CooperBeechWinterBranches(leaves(), TreeBlocks.COOPER_BEECH_LEAVES));
    public static final RegistryObject<Block> DATE_LEAVES = register("date_leaves",
            () -> new DateLeaves(leaves()));
    public static final RegistryObject<Block> DURIAN_FLOWERING_LEAVES = register("durian_flowering_leaves",
            () -> new DurianFloweringLeaves(leaves(), TreeBlocks.DURIAN_LEAVES));
    public static final RegistryObject<Block> DURIAN_LEAVES = register("durian_leaves",
            () -> new DurianLeaves(leaves(), TreeBlocks.DURIAN_FLOWERING_LEAVES));
    public static final RegistryObject<Block> ELDERBERRY_FALL_FRUITING_LEAVES = register("elderberry_fall_fruiting_leaves",
            () -> new LeavesBlock(leaves()));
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
    public static final RegistryObject<Block> FIG_FALL_LEAVES = register("fig_fall_leaves",
            () -> new FigFallLeaves(leaves(), TreeBlocks.FIG_WINTER_BRANCHES));
    public static final RegistryObject<Block> FIG_FRUITING_LEAVES = register("fig_fruiting_leaves",
            () -> new FigFruitingLeaves(leaves(), TreeBlocks.FIG_FALL_LEAVES));
    public static final RegistryObject<Block> FIG_LEAVES = register("fig_leaves",
            () -> new LeavesBlock(leaves()));
    public static final RegistryObject<Block> FIG_WINTER_BRANCHES = register("fig_winter_branches",
            () -> new FigWinterBranches(leaves(), TreeBlocks.FIG_FRUITING_LEAVES));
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
            () -> new LeavesBlock(leaves()));
    public static final RegistryObject<Block> HAZELNUT_FALL_LEAVES = register("hazelnut_fall_leaves",
            () -> new HazelnutFallLeaves(leaves(), TreeBlocks.HAZELNUT_WINTER_BRANCHES));
    public static final RegistryObject<Block> HAZELNUT_FLOWERING_LEAVES = register("hazelnut_flowering_leaves",
            () -> new HazelnutFloweringLeaves(leaves(), TreeBlocks.HAZELNUT_LEAVES));
    public static final RegistryObject<Block> HAZELNUT_LEAVES = register("hazelnut_leaves",
            () -> new HazelnutLeaves(leaves()));
    public static final RegistryObject<Block> HAZELNUT_SPRING_BLOOM = register("hazelnut_spring_bloom",
            () -> new HazelnutSpringBloom(leaves(), TreeBlocks.HAZELNUT_LEAVES));
    public static final RegistryObject<Block> HAZELNUT_WINTER_BRANCHES = register("hazelnut_winter_branches",
            () -> new HazelnutWinterBranches(leaves(), TreeBlocks.HAZELNUT_SPRING_BLOOM));
    public static final RegistryObject<Block> INDIAN_CORAL_DRIED_BRANCHES = register("indian_coral_dried_branches",
            () -> new IndianCoralDriedBranches(leaves(), TreeBlocks.INDIAN_CORAL_LEAVES));
    public static final RegistryObject<Block> INDIAN_CORAL_LEAVES = register("indian_coral_leaves",
            () -> new IndianCoralLeaves(leaves(), TreeBlocks.INDIAN_CORAL_DRIED_BRANCHES));
    public static final RegistryObject<Block> JAPANESE_MAPLE_LEAVES = register("japanese_maple_leaves",
            () -> new JapaneseMapleLeaves(leaves(), null));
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
    public static final RegistryObject<Block> MULBERRY_FALL_LEAVES = register("mulberry_fall_leaves",
            () -> new MulberryFallLeaves(leaves(), TreeBlocks.MULBERRY_WINTER_BRANCHES));
    public static final RegistryObject<Block> MULBERRY_FRUITING_LEAVES = register("mulberry_fruiting_leaves",
            () -> new MulberryFruitingLeaves(leaves()));
    public static final RegistryObject<Block> MULBERRY_LEAVES = register("mulberry_leaves",
            () -> new MulberryLeaves(leaves()));
    public static final RegistryObject<Block> MULBERRY_WINTER_BRANCHES = register("mulberry_winter_branches",
            () -> new MulberryWinterBranches(leaves(), TreeBlocks.MULBERRY_LEAVES));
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
    public static final RegistryObject<Block> PEACH_BLOSSOM = register("peach_blossom",
            () -> new PeachBlossom(leaves()));
    public static final RegistryObject<Block> PEACH_FALL_LEAVES = register("peach_fall_leaves",
            () -> new PeachFallLeaves(leaves(), TreeBlocks.PEACH_WINTER_BRANCHES));
    public static final RegistryObject<Block> PEACH_FRUITING_LEAVES = register("peach_fruiting_leaves",
            () -> new LeavesBlock(leaves()));
    public static final RegistryObject<Block> PEACH_LEAVES = register("peach_leaves",
            () -> new PeachLeaves(leaves()));
    public static final RegistryObject<Block> PEACH_WINTER_BRANCHES = register("peach_winter_branches",
            () -> new PeachWinterBranches(leaves(), TreeBlocks.PEACH_BLOSSOM));
    public static final RegistryObject<Block> PECAN_FALL_LEAVES = register("pecan_fall_leaves",
            () -> new PecanFallLeaves(leaves(), TreeBlocks.PECAN_WINTER_BRANCHES));
    public static final RegistryObject<Block> PECAN_WINTER_BRANCHES = register("pecan_winter_branches",
            () -> new PecanWinterBranches(leaves(), null));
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
    public static final RegistryObject<Block> PINK_CRABAPPLE_BLOSSOM = register("pink_crabapple_blossom",
            () -> new PinkCrabappleBlossom(leaves()));
    public static final RegistryObject<Block> PINK_CRABAPPLE_FALL_LEAVES = register("pink_crabapple_fall_leaves",
            () -> new PinkCrabappleFallLeaves(leaves(), TreeBlocks.PINK_CRABAPPLE_WINTER_BRANCHES));
    public static final RegistryObject<Block> PINK_CRABAPPLE_FRUITING_LEAVES = register("pink_crabapple_fruiting_leaves",
            () -> new PinkCrabappleFruitingLeaves(leaves(), TreeBlocks.PINK_CRABAPPLE_FALL_LEAVES));
    public static final RegistryObject<Block> PINK_CRABAPPLE_LEAVES = register("pink_crabapple_leaves",
            () -> new PinkCrabappleLeaves(leaves()));
    public static final RegistryObject<Block> PINK_CRABAPPLE_WINTER_BRANCHES = register("pink_crabapple_winter_branches",
            () -> new LeavesBlock(leaves()));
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
    public static final RegistryObject<Block> PISTACHIO_FRUITING_LEAVES = register("pistachio_fruiting_leaves",
            () -> new PistachioFruitingLeaves(leaves(), TreeBlocks.PISTACHIO_WINTER_BRANCHES));
    public static final RegistryObject<Block> PISTACHIO_LEAVES = register("pistachio_leaves",
            () -> new LeavesBlock(leaves()));
    public static final RegistryObject<Block> PISTACHIO_WINTER_BRANCHES = register("pistachio_winter_branches",
            () -> new PistachioWinterBranches(leaves(), TreeBlocks.PISTACHIO_FRUITING_LEAVES));
    public static final RegistryObject<Block> PLANE_FALL_LEAVES = register("plane_fall_leaves",
            () -> new PlaneFallLeaves(leaves(), TreeBlocks.PLANE_WINTER_BRANCHES));
    public static final RegistryObject<Block> PLANE_LEAVES = register("plane_leaves",
            () -> new PlaneLeaves(leaves(), TreeBlocks.PLANE_FALL_LEAVES));
    public static final RegistryObject<Block> PLANE_WINTER_BRANCHES = register("plane_winter_branches",
            () -> new PlaneWinterBranches(leaves(), TreeBlocks.PLANE_LEAVES));
    public static final RegistryObject<Block> POHUTUKAWA_FLOWERING_LEAVES = register("pohutukawa_flowering_leaves",
            () -> new PohutukawaFloweringLeaves(leaves(), TreeBlocks.POHUTUKAWA_LEAVES));
    public static final RegistryObject<Block> POHUTUKAWA_LEAVES = register("pohutukawa_leaves",
            () -> new PohutukawaLeaves(leaves()));
    public static final RegistryObject<Block> POHUTUKAWA_SPARSE_FLOWERING_LEAVES = register("pohutukawa_sparse_flowering_leaves",
            () -> new LeavesBlock(leaves()));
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
    public static final RegistryObject<Block> RED_CRABAPPLE_BLOSSOM = register("red_crabapple_blossom",
            () -> new RedCrabappleBlossom(leaves()));
    public static final RegistryObject<Block> RED_CRABAPPLE_FALL_LEAVES = register("red_crabapple_fall_leaves",
            () -> new RedCrabappleFallLeaves(leaves(), TreeBlocks.RED_CRABAPPLE_WINTER_BRANCHES));
    public static final RegistryObject<Block> RED_CRABAPPLE_FRUITING_LEAVES = register("red_crabapple_fruiting_leaves",
            () -> new RedCrabappleFruitingLeaves(leaves(), TreeBlocks.RED_CRABAPPLE_FALL_LEAVES));
    public static final RegistryObject<Block> RED_CRABAPPLE_LEAVES = register("red_crabapple_leaves",
            () -> new RedCrabappleLeaves(leaves()));
    public static final RegistryObject<Block> RED_CRABAPPLE_WINTER_BRANCHES = register("red_crabapple_winter_branches",
            () -> new LeavesBlock(leaves()));
    public static final RegistryObject<Block> RED_CRAPE_MYRTLE_FALL_LEAVES = register("red_crape_myrtle_fall_leaves",
            () -> new RedCrapeMyrtleFallLeaves(leaves(), TreeBlocks.RED_CRAPE_MYRTLE_WINTER_BRANCHES));
    public static final RegistryObject<Block> RED_CRAPE_MYRTLE_LEAVES = register("red_crape_myrtle_leaves",
            () -> new RedCrapeMyrtleLeaves(leaves()));
    public static final RegistryObject<Block> RED_CRAPE_MYRTLE_SPRING_LEAVES = register("red_crape_myrtle_spring_leaves",
            () -> new RedCrapeMyrtleSpringLeaves(leaves()));
    public static final RegistryObject<Block> RED_CRAPE_MYRTLE_WINTER_BRANCHES = register("red_crape_myrtle_winter_branches",
            () -> new RedCrapeMyrtleWinterBranches(leaves(), TreeBlocks.RED_CRAPE_MYRTLE_SPRING_LEAVES));
    public static final RegistryObject<Block> RED_KAPOK_FLOWERING_BRANCHES = register("red_kapok_flowering_branches",
            () -> new RedKapokFloweringBranches(leaves(), TreeBlocks.RED_KAPOK_FRUITING_LEAVES));
    public static final RegistryObject<Block> RED_KAPOK_FRUITING_LEAVES = register("red_kapok_fruiting_leaves",
            () -> new RedKapokFruitingLeaves(leaves(), TreeBlocks.RED_KAPOK_LEAVES));
    public static final RegistryObject<Block> RED_KAPOK_LEAVES = register("red_kapok_leaves",
            () -> new RedKapokLeaves(leaves(), TreeBlocks.RED_KAPOK_WINTER_BRANCHES));
    public static final RegistryObject<Block> RED_KAPOK_WINTER_BRANCHES = register("red_kapok_winter_branches",
            () -> new RedKapokWinterBranches(leaves(), TreeBlocks.RED_KAPOK_FLOWERING_BRANCHES));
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
    public static final RegistryObject<Block> ROWAN_FALL_FRUITING_LEAVES = register("rowan_fall_fruiting_leaves",
            () -> new RowanFallFruitingLeaves(leaves()));
    public static final RegistryObject<Block> ROWAN_FALL_LEAVES = register("rowan_fall_leaves",
            () -> new RowanFallLeaves(leaves()));
    public static final RegistryObject<Block> ROWAN_FLOWERING_LEAVES = register("rowan_flowering_leaves",
            () -> new RowanFloweringLeaves(leaves(), TreeBlocks.ROWAN_FRUITING_LEAVES));
    public static final RegistryObject<Block> ROWAN_FRUITING_LEAVES = register("rowan_fruiting_leaves",
            () -> new RowanFruitingLeaves(leaves()));
    public static final RegistryObject<Block> ROWAN_LEAVES = register("rowan_leaves",
            () -> new LeavesBlock(leaves()));
    public static final RegistryObject<Block> ROWAN_WINTER_BRANCHES = register("rowan_winter_branches",
            () -> new LeavesBlock(leaves()));
    public static final RegistryObject<Block> ROWAN_WINTER_FRUITING_BRANCHES = register("rowan_winter_fruiting_branches",
            () -> new LeavesBlock(leaves()));
    public static final RegistryObject<Block> SYCAMORE_FIG_BRANCHES = register("sycamore_fig_branches",
            () -> new SycamoreFigBranches(leaves()));
    public static final RegistryObject<Block> SYCAMORE_FIG_FRUITING_BRANCHES = register("sycamore_fig_fruiting_branches",
            () -> new SycamoreFigFruitingBranches(leaves()));
    public static final RegistryObject<Block> SYCAMORE_FIG_FRUITING_LEAVES = register("sycamore_fig_fruiting_leaves",
            () -> new LeavesBlock(leaves()));
    public static final RegistryObject<Block> SYCAMORE_FIG_LEAVES = register("sycamore_fig_leaves",
            () -> new LeavesBlock(leaves()));
    public static final RegistryObject<Block> TAHITI_LIME_FLOWERING_LEAVES = register("tahiti_lime_flowering_leaves",
            () -> new TahitiLimeFloweringLeaves(leaves(), TreeBlocks.TAHITI_LIME_LEAVES));
    public static final RegistryObject<Block> TAHITI_LIME_LEAVES = register("tahiti_lime_leaves",
            () -> new TahitiLimeLeaves(leaves(), TreeBlocks.TAHITI_LIME_FLOWERING_LEAVES));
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
    public static final RegistryObject<Block> TROPICAL_ALMOND_DRIED_BRANCHES = register("tropical_almond_dried_branches",
            () -> new TropicalAlmondDriedBranches(leaves(), TreeBlocks.TROPICAL_ALMOND_NEW_LEAVES));
    public static final RegistryObject<Block> TROPICAL_ALMOND_FALL_LEAVES = register("tropical_almond_fall_leaves",
            () -> new TropicalAlmondFallLeaves(leaves(), TreeBlocks.TROPICAL_ALMOND_DRIED_BRANCHES));
    public static final RegistryObject<Block> TROPICAL_ALMOND_NEW_LEAVES = register("tropical_almond_new_leaves",
            () -> new TropicalAlmondNewLeaves(leaves(), TreeBlocks.TROPICAL_ALMOND_FALL_LEAVES));
    public static final RegistryObject<Block> WALNUT_FALL_LEAVES = register("walnut_fall_leaves",
            () -> new WalnutFallLeaves(leaves(), TreeBlocks.WALNUT_WINTER_BRANCHES));
    public static final RegistryObject<Block> WALNUT_FRUITING_LEAVES = register("walnut_fruiting_leaves",
            () -> new WalnutFruitingLeaves(leaves(), TreeBlocks.WALNUT_FALL_LEAVES));
    public static final RegistryObject<Block> WALNUT_LEAVES = register("walnut_leaves",
            () -> new WalnutLeaves(leaves()));
    public static final RegistryObject<Block> WALNUT_WINTER_BRANCHES = register("walnut_winter_branches",
            () -> new WalnutWinterBranches(leaves(), TreeBlocks.WALNUT_LEAVES));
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
            () -> new LeavesBlock(leaves()));
    public static final RegistryObject<Block> WHITE_CRAPE_MYRTLE_FALL_LEAVES = register("white_crape_myrtle_fall_leaves",
            () -> new WhiteCrapeMyrtleFallLeaves(leaves(), TreeBlocks.WHITE_CRAPE_MYRTLE_WINTER_BRANCHES));
    public static final RegistryObject<Block> WHITE_CRAPE_MYRTLE_LEAVES = register("white_crape_myrtle_leaves",
            () -> new WhiteCrapeMyrtleLeaves(leaves()));
    public static final RegistryObject<Block> WHITE_CRAPE_MYRTLE_SPRING_LEAVES = register("white_crape_myrtle_spring_leaves",
            () -> new WhiteCrapeMyrtleSpringLeaves(leaves()));
    public static final RegistryObject<Block> WHITE_CRAPE_MYRTLE_WINTER_BRANCHES = register("white_crape_myrtle_winter_branches",
            () -> new WhiteCrapeMyrtleWinterBranches(leaves(), TreeBlocks.WHITE_CRAPE_MYRTLE_SPRING_LEAVES));
    public static final RegistryObject<Block> WHITE_FIG_FALL_LEAVES = register("white_fig_fall_leaves",
            () -> new WhiteFigFallLeaves(leaves(), TreeBlocks.WHITE_FIG_WINTER_BRANCHES));
    public static final RegistryObject<Block> WHITE_FIG_FRUITING_LEAVES = register("white_fig_fruiting_leaves",
            () -> new WhiteFigFruitingLeaves(leaves(), TreeBlocks.WHITE_FIG_FALL_LEAVES));
    public static final RegistryObject<Block> WHITE_FIG_LEAVES = register("white_fig_leaves",
            () -> new LeavesBlock(leaves()));
    public static final RegistryObject<Block> WHITE_FIG_WINTER_BRANCHES = register("white_fig_winter_branches",
            () -> new WhiteFigWinterBranches(leaves(), TreeBlocks.WHITE_FIG_FRUITING_LEAVES));
    public static final RegistryObject<Block> WHITE_PLUMERIA_DRIED_BRANCHES = register("white_plumeria_dried_branches",
            () -> new WhitePlumeriaDriedBranches(leaves(), TreeBlocks.WHITE_PLUMERIA_LEAVES));
    public static final RegistryObject<Block> WHITE_PLUMERIA_LEAVES = register("white_plumeria_leaves",
            () -> new WhitePlumeriaLeaves(leaves(), TreeBlocks.WHITE_PLUMERIA_DRIED_BRANCHES));
    public static final RegistryObject<Block> YELLOW_PLUMERIA_DRIED_BRANCHES = register("yellow_plumeria_dried_branches",
            () -> new YellowPlumeriaDriedBranches(leaves(), TreeBlocks.YELLOW_PLUMERIA_LEAVES));
    public static final RegistryObject<Block> YELLOW_PLUMERIA_LEAVES = register("yellow_plumeria_leaves",
            () -> new YellowPlumeriaLeaves(leaves(), TreeBlocks.YELLOW_PLUMERIA_DRIED_BRANCHES));

    // Stalks, flowers and fruit bunches
    public static final RegistryObject<Block> BANANA_BUNCH = register("banana_bunch", BananaBunchBlock::new);
    public static final RegistryObject<Block> BANANA_FLOWER = register("banana_flower", BananaFlowerBlock::new);
    public static final RegistryObject<Block> BANANA_GREEN_BUNCH = register("banana_green_bunch", BananaGreenBunchBlock::new);
    public static final RegistryObject<Block> BANANA_STALK = register("banana_stalk", BananaStalkBlock::new);
    public static final RegistryObject<Block> BAOBAB_BUD = register("baobab_bud", BaobabBudBlock::new);
    public static final RegistryObject<Block> BAOBAB_FLOWER = register("baobab_flower", BaobabFlowerBlock::new);
    public static final RegistryObject<Block> BAOBAB_FRUIT = register("baobab_fruit",
            () -> new Block(AbstractBlock.Properties.func_200950_a(Blocks.field_226906_mb_).func_200946_b()
                    .func_200947_a(SoundType.field_185850_c).func_226896_b_().func_200942_a()));
    public static final RegistryObject<Block> BAOBAB_STALK = register("baobab_stalk", BaobabStalkBlock::new);
    public static final RegistryObject<Block> COCONUT_BUNCH = register("coconut_bunch", CoconutBunchBlock::new);
    public static final RegistryObject<Block> COCONUT_INFLORESCENCE = register("coconut_inflorescence", CoconutInflorescenceBlock::new);
    public static final RegistryObject<Block> DATE_BUNCH = register("date_bunch", DateBunchBlock::new);

    private static AbstractBlock.Properties leaves() {
        return AbstractBlock.Properties.func_200945_a(Material.field_151584_j).func_200943_b(0.2F).func_200944_c()
                .func_200947_a(SoundType.field_185850_c).func_226896_b_();
    }

    private static <T extends Block> RegistryObject<T> register(String name, Supplier<T> block) {
        RegistryObject<T> registered = BLOCKS.register(name, block);
        ModItems.ITEMS.register(name, () -> new BlockItem(registered.get(), new Item.Properties()));
        return registered;
    }

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
