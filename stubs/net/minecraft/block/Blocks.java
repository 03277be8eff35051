// Stand-in for Minecraft's net.minecraft.block.Blocks: the vanilla blocks the mod names, registered under their vanilla ids.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Builds and registers, as the class loads, some vanilla blocks under their ids, mostly as plain
 * Blocks.
 */
public class Blocks {
    public static final Block field_150350_a = register("air", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151579_a).func_200942_a().func_235859_g_()));
    public static final Block field_150348_b = register("stone", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5F, 6.0F)));
    public static final Block field_150346_d = register("dirt", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200943_b(0.5F).func_200947_a(SoundType.field_185849_b)));
    /**
     * A plain Block, so unlike vanilla's grass block it never spreads.
     */
    public static final Block field_196658_i = register("grass_block", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151577_b).func_200944_c().func_200943_b(0.6F).func_200947_a(SoundType.field_185850_c)));
    /**
     * Unlike vanilla's SaplingBlock, this plain Block never grows and takes no bone meal.
     */
    public static final Block field_196674_t = register("oak_sapling", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200944_c().func_200946_b().func_200947_a(SoundType.field_185850_c)));
    public static final Block field_226906_mb_ = register("beehive", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(0.6F).func_200947_a(SoundType.field_185848_a)));
    public static final Block field_196660_k = register("coarse_dirt", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200943_b(0.5F).func_200947_a(SoundType.field_185849_b)));
    public static final Block field_196661_l = register("podzol", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200943_b(0.5F).func_200947_a(SoundType.field_185849_b)));
    public static final Block field_150391_bh = register("mycelium", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151577_b).func_200944_c().func_200943_b(0.6F).func_200947_a(SoundType.field_185850_c)));
    public static final Block field_150458_ak = register("farmland", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200944_c().func_200943_b(0.6F).func_200947_a(SoundType.field_185849_b)));
    public static final Block field_150354_m = register("sand", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151595_p).func_200943_b(0.5F)));
    public static final Block field_196611_F = register("red_sand", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151595_p).func_200943_b(0.5F)));
    public static final Block field_150351_n = register("gravel", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151595_p).func_200943_b(0.6F)));
    /**
     * Plain Blocks, unlike vanilla's plants, so they survive on any ground.
     */
    public static final Block field_150349_c = register("grass", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151582_l).func_200942_a().func_200946_b().func_200947_a(SoundType.field_185850_c)));
    public static final Block field_196554_aH = register("fern", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151582_l).func_200942_a().func_200946_b().func_200947_a(SoundType.field_185850_c)));
    public static final Block field_196605_bc = register("dandelion", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200946_b().func_200947_a(SoundType.field_185850_c)));
    public static final Block field_150395_bd = register("vine", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151582_l).func_200942_a().func_200944_c().func_200943_b(0.2F).func_200947_a(SoundType.field_235601_w_)));
    public static final Block field_185765_cR = register("chorus_plant", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200943_b(0.4F).func_200947_a(SoundType.field_185848_a).func_226896_b_()));
    /**
     * A plain Block without vanilla's half property, so not a two-block plant.
     */
    public static final Block field_196802_gf = register("rose_bush", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151582_l).func_200942_a().func_200946_b().func_200947_a(SoundType.field_185850_c)));
    public static final Block field_222434_lW = register("sweet_berry_bush", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200944_c().func_200942_a().func_200947_a(SoundType.field_185850_c)));
    /**
     * No potted plant is registered here, so the empty pot takes only plants given to addPlant.
     */
    public static final Block field_150457_bL = register("flower_pot", new FlowerPotBlock(field_150350_a, AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200946_b().func_226896_b_()));

    public static final Block field_196555_aI = register("dead_bush", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151582_l).func_200942_a().func_200946_b().func_200947_a(SoundType.field_185850_c)));
    public static final Block field_196617_K = register("oak_log", log());
    public static final Block field_196618_L = register("spruce_log", log());
    public static final Block field_196619_M = register("birch_log", log());
    public static final Block field_196620_N = register("jungle_log", log());
    public static final Block field_196621_O = register("acacia_log", log());
    public static final Block field_196623_P = register("dark_oak_log", log());
    public static final Block field_196642_W = register("oak_leaves", leaves());
    public static final Block field_196645_X = register("spruce_leaves", leaves());
    public static final Block field_196647_Y = register("birch_leaves", leaves());
    public static final Block field_196648_Z = register("jungle_leaves", leaves());
    public static final Block field_196572_aa = register("acacia_leaves", leaves());
    public static final Block field_196574_ab = register("dark_oak_leaves", leaves());

    /**
     * Vanilla logs are RotatedPillarBlocks with an axis; these have no properties.
     */
    private static Block log() {
        return new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a));
    }

    private static Block leaves() {
        return new LeavesBlock(AbstractBlock.Properties.func_200945_a(Material.field_151584_j).func_200943_b(0.2F).func_200944_c().func_200947_a(SoundType.field_185850_c).func_226896_b_());
    }

    private static Block register(String id, Block block) {
        block.setRegistryName(id);
        ForgeRegistries.BLOCKS.register(block);
        return block;
    }
}
