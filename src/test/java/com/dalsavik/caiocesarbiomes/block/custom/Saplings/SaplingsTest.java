/*
 * Checks the tree saplings' registration, their growth limits and what a grown tree places, using
 * test worlds whose biome temperature is chosen per test. Most tests plant a sapling on grass at
 * the shared POS through planted. They then grow it with random ticks or bone meal until the block
 * there changes, and inspect a fixed box of blocks with positionsOf. A sapling out of its range
 * must stay put, keep the bone meal and answer a right click with a chat message. The client world
 * must also accept or reject a click exactly as the server does. ModLoader.load runs once before
 * all tests so that the registries are filled.
 */
package com.dalsavik.caiocesarbiomes.block.custom.Saplings;

import static com.dalsavik.caiocesarbiomes.TestWorlds.item;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalsavik.caiocesarbiomes.Seasons.Season;
import com.dalsavik.caiocesarbiomes.TestWorlds;
import com.dalsavik.caiocesarbiomes.block.ModPlants;
import com.dalsavik.caiocesarbiomes.block.TreeBlocks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowerPotBlock;
import net.minecraft.block.SaplingBlock;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BoneMealItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SaplingsTest {

    /**
     * Every single-sapling test grows at this position, and HIT aims at the top face of the same
     * block.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    private static final BlockRayTraceResult HIT = new BlockRayTraceResult(new Vector3d(0.5, 64.5, 0.5), Direction.UP, POS, false);
    /**
     * A season spans DAYS_PER_SEASON days of 24000 ticks each. Day time SUMMER is therefore the
     * start of the second season, and WINTER, three times that, is the start of the fourth.
     */
    private static final long SUMMER = Season.DAYS_PER_SEASON * 24000L;
    private static final long WINTER = 3 * SUMMER;

    @BeforeAll
    static void load() {
        ModLoader.load();
    }

    /** A world with the biome everywhere and the sapling standing on grass at each position. */
    private static ServerWorld planted(Biome biome, RegistryObject<Block> sapling, BlockPos... positions) {
        ServerWorld world = TestWorlds.serverWorld(0.8F);
        // The given biome is set as the default after the world is made, so it replaces the
        // world's own 0.8 setting for these tests.
        world.setDefaultBiome(biome);
        // With no positions given, only POS is planted. Each sapling gets the grass block under it
        // placed before the sapling itself.
        for (BlockPos pos : positions.length == 0 ? new BlockPos[] {POS} : positions) {
            world.func_175656_a(pos.func_177977_b(), Blocks.field_196658_i.func_176223_P());
            world.func_175656_a(pos, sapling.get().func_176223_P());
        }
        return world;
    }

    private static ServerWorld planted(float temperature, RegistryObject<Block> sapling) {
        return planted(TestWorlds.biome(temperature), sapling);
    }

    /**
     * Gives a biome of the given temperature a registry name, for tests where the sapling checks
     * which biome it stands in and not only how hot it is.
     */
    private static Biome named(String id, float temperature) {
        Biome biome = TestWorlds.biome(temperature);
        biome.setRegistryName(id);
        return biome;
    }

    /** Random-ticks the block at POS up to the given times, stopping once it is something else. */
    private static Block randomTicks(ServerWorld world, int times) {
        // A fixed seed of 7 on every call means each run of a test sees the same ticks.
        Random random = new Random(7);
        Block start = world.func_180495_p(POS).func_177230_c();
        // The loop stops as soon as the block differs from the starting one. The result is
        // therefore the first thing the sapling became, or the sapling itself if the ticks ran
        // out.
        for (int i = 0; i < times && world.func_180495_p(POS).func_177230_c() == start; i++) {
            world.func_180495_p(POS).func_227034_b_(world, POS, random);
        }
        return world.func_180495_p(POS).func_177230_c();
    }

    /** Uses bone meal on POS until the block there changes or the stack runs out; answers what stands there. */
    private static Block boneMeal(ServerWorld world, ItemStack stack) {
        Block start = world.func_180495_p(POS).func_177230_c();
        // Each pass uses the stack once. The loop stops when the stack is empty, when the block
        // has changed, or when the use is refused, so a sapling that refuses bone meal cannot keep
        // it looping forever.
        while (!stack.func_190926_b() && world.func_180495_p(POS).func_177230_c() == start
                && BoneMealItem.func_195966_a(stack, world, POS)) {
            // keep going
        }
        return world.func_180495_p(POS).func_177230_c();
    }

    private static int count(ServerWorld world, Block block) {
        return positionsOf(world, block).size();
    }

    /**
     * Right-clicks POS as a fresh player and returns the chat lines that player received, which is
     * how the too-hot and too-cold messages are read.
     */
    private static List<String> rightClick(ServerWorld world) {
        PlayerEntity player = new PlayerEntity(world);
        world.func_180495_p(POS).func_227031_a_(world, player, Hand.MAIN_HAND, HIT);
        return player.getChatMessages();
    }

    @Test
    void everySaplingIsRegisteredWithItsItemAndRenderLayerAndEachPotHoldsItsSapling() {
        // Walks every TreeBlocks entry once, counting saplings and flower pots. Any other block is
        // skipped.
        int saplings = 0;
        int pots = 0;
        for (RegistryObject<Block> entry : TreeBlocks.BLOCKS.getEntries()) {
            Block block = entry.get();
            String name = entry.getId().func_110623_a();
            if (block instanceof SaplingBlock) {
                saplings++;
                // The item looked up by the sapling's own registry path must place that very
                // block.
                assertSame(block, ((BlockItem) item(name)).func_179223_d());
                assertSame(RenderType.func_228643_e_(), RenderTypeLookup.getRenderLayer(block), name);
            } else if (block instanceof FlowerPotBlock) {
                pots++;
                Block sapling = ((FlowerPotBlock) block).func_220276_d();
                // A pot's registry path must be potted_ followed by the path of the sapling it
                // holds, and the pot has no item of its own.
                assertEquals("potted_" + sapling.getRegistryName().func_110623_a(), name);
                assertFalse(ForgeRegistries.ITEMS.containsKey(entry.getId()), name);
                assertSame(RenderType.func_228643_e_(), RenderTypeLookup.getRenderLayer(block), name);
            }
        }
        // There are 113 saplings but only 102 pots, so eleven saplings have no pot.
        assertEquals(113, saplings);
        assertEquals(102, pots);
    }

    @Test
    void insideItsRangeASaplingGrowsItsTreeFromRandomTicksAndFromBoneMeal() {
        ServerWorld ticked = planted(0.5F, TreeBlocks.ASPEN_SAPLING);
        // At 0.5, inside aspen's range, 1000 ticks are enough for the sapling to be replaced. The
        // block under it must also change from the grass that was planted there.
        assertSame(Blocks.field_196619_M, randomTicks(ticked, 1000));
        assertTrue(count(ticked, TreeBlocks.ASPEN_LEAVES.get()) > 8);
        assertSame(Blocks.field_150346_d, ticked.func_180495_p(POS.func_177977_b()).func_177230_c());

        ServerWorld boneMealed = planted(0.75F, TreeBlocks.ASPEN_SAPLING);
        ItemStack boneMeal = new ItemStack(Items.field_196106_bc, 64);
        assertSame(Blocks.field_196619_M, boneMeal(boneMealed, boneMeal));
        // Exactly two of the 64 bone meal were used before the tree grew at 0.75, which shows that
        // 0.75 is still inside aspen's range.
        assertEquals(62, boneMeal.func_190916_E());
        assertTrue(count(boneMealed, Blocks.field_196619_M) >= 6);
        // A durian's random ticks take the same band as its bone meal, up to 2.0.
        assertNotSame(TreeBlocks.DURIAN_SAPLING.get(), randomTicks(planted(1.5F, TreeBlocks.DURIAN_SAPLING), 1000));
    }

    @Test
    void outsideItsRangeASaplingStaysAndTellsThePlayerTooColdOrTooHot() {
        // 0.76 is just past the 0.75 that grew aspen above, so aspen's upper limit lies between
        // the two.
        ServerWorld hot = planted(0.76F, TreeBlocks.ASPEN_SAPLING);
        assertSame(TreeBlocks.ASPEN_SAPLING.get(), randomTicks(hot, 1000));
        ItemStack boneMeal = new ItemStack(Items.field_196106_bc, 4);
        // The bone meal use is refused and the stack stays at 4, so nothing is used up on a
        // sapling that cannot grow.
        assertFalse(BoneMealItem.func_195966_a(boneMeal, hot, POS));
        assertEquals(4, boneMeal.func_190916_E());
        assertEquals(Collections.singletonList("This biome is too hot for this sapling."), rightClick(hot));

        ServerWorld cold = planted(0.15F, TreeBlocks.ASPEN_SAPLING);
        assertSame(TreeBlocks.ASPEN_SAPLING.get(), randomTicks(cold, 1000));
        assertEquals(Collections.singletonList("This biome is too cold for this sapling."), rightClick(cold));
        // White fir at 1.0 also stays a sapling; here this is checked only through random ticks.
        assertSame(TreeBlocks.WHITE_FIR_SAPLING.get(), randomTicks(planted(1.0F, TreeBlocks.WHITE_FIR_SAPLING), 1000));
    }

    @Test
    void onTheClientAClickIsConsumedExactlyWhereTheServerConsumesIt() {
        // Every sapling is tried at six temperatures from 0.1 to 2.0, so the checks cover many
        // saplings both inside and outside their ranges.
        for (RegistryObject<Block> entry : TreeBlocks.BLOCKS.getEntries()) {
            if (!(entry.get() instanceof SaplingBlock)) {
                continue;
            }
            for (float temperature : new float[] {0.1F, 0.5F, 0.8F, 0.9F, 1.0F, 2.0F}) {
                // The client world is built from a biome of the same temperature. The sapling is
                // placed there on its own, without the grass that planted puts under it on the
                // server.
                World[] sides = {planted(temperature, entry), new ClientWorld(TestWorlds.biome(temperature))};
                sides[1].func_175656_a(POS, entry.get().func_176223_P());
                List<ActionResultType> results = new ArrayList<>();
                for (World side : sides) {
                    results.add(side.func_180495_p(POS).func_227031_a_(side, new PlayerEntity(side), Hand.MAIN_HAND, HIT));
                }
                // Whatever result the server returns, the client must return the same one.
                assertEquals(results.get(0), results.get(1), entry.getId() + " at " + temperature);
            }
        }
    }

    @Test
    void aSummerHeatSaplingGrowsOnlyInABiomeOfItsHeat() {
        // Both worlds are at 1.0 and differ only in the biome name, so whether marula grows
        // depends on which biome it is in, not on temperature alone.
        ServerWorld savanna = planted(named("minecraft:savanna", 1.0F), TreeBlocks.MARULA_SAPLING);
        assertSame(Blocks.field_196621_O, boneMeal(savanna, new ItemStack(Items.field_196106_bc, 64)));

        ServerWorld plains = planted(named("minecraft:plains", 1.0F), TreeBlocks.MARULA_SAPLING);
        assertSame(TreeBlocks.MARULA_SAPLING.get(), boneMeal(plains, new ItemStack(Items.field_196106_bc, 64)));
        assertSame(TreeBlocks.MARULA_SAPLING.get(), randomTicks(plains, 1000));
        assertEquals(Collections.singletonList("Summers are too cold or too schorching for this sapling."), rightClick(plains));
    }

    @Test
    void aTropicalSaplingInACoolBiomeDiesInWinterOnly() {
        // 0.5 is a cool biome for avocado. The same world is ticked first in summer and then in
        // winter.
        ServerWorld world = planted(0.5F, TreeBlocks.AVOCADO_SAPLING);
        world.func_241114_a_(SUMMER);
        // 500 summer ticks leave the sapling standing.
        assertSame(TreeBlocks.AVOCADO_SAPLING.get(), randomTicks(world, 500));

        world.func_241114_a_(WINTER);
        // Once WINTER is set, the sapling is replaced by Blocks.field_196555_aI, which the test
        // name calls dying.
        assertSame(Blocks.field_196555_aI, randomTicks(world, 500));
    }

    @Test
    void fourSaplingsInASquareGrowTheBigTreeOnATwoByTwoTrunk() {
        // Plants POS and three neighbours so that they form a two by two square.
        ServerWorld world = planted(TestWorlds.biome(0.7F), TreeBlocks.BALD_CYPRESS_SAPLING,
                POS, POS.func_177974_f(), POS.func_177968_d(), POS.func_177968_d().func_177974_f());
        // The returned block is not checked. Instead, each of the four corners must have the trunk
        // block 13 levels above it.
        boneMeal(world, new ItemStack(Items.field_196106_bc, 64));
        for (BlockPos trunk : new BlockPos[] {POS, POS.func_177974_f(), POS.func_177968_d(), POS.func_177968_d().func_177974_f()}) {
            assertSame(Blocks.field_196618_L, world.func_180495_p(trunk.func_177981_b(13)).func_177230_c(), trunk.toString());
        }
    }

    @Test
    void grownBananaAndCoconutTreesHangTheirFruitChainUnderTheCrownAndAFallenBunchLeavesItsItem() {
        // Each pair holds a palm sapling and the block its grown tree hangs under the crown.
        RegistryObject<?>[][] pairs = {{TreeBlocks.BANANA_SAPLING, TreeBlocks.BANANA_STALK},
                {TreeBlocks.COCONUT_SAPLING, TreeBlocks.COCONUT_INFLORESCENCE}};
        for (RegistryObject<?>[] pair : pairs) {
            @SuppressWarnings("unchecked")
            ServerWorld world = planted(1.0F, (RegistryObject<Block>) pair[0]);
            assertSame(Blocks.field_196620_N, boneMeal(world, new ItemStack(Items.field_196106_bc, 64)));
            // Exactly one such block must be found in the search box, with Blocks.field_196648_Z
            // directly above it and empty space below, so the chain hangs free.
            List<BlockPos> chain = positionsOf(world, (Block) pair[1].get());
            assertEquals(1, chain.size(), pair[1].getId().toString());
            assertSame(Blocks.field_196648_Z, world.func_180495_p(chain.get(0).func_177984_a()).func_177230_c());
            assertTrue(world.func_180495_p(chain.get(0).func_177977_b()).func_196958_f());
        }

        // A coconut bunch is placed on its own at POS, with no tree, and is allowed up to 10000
        // ticks to become Blocks.field_150350_a.
        ServerWorld world = TestWorlds.serverWorld(1.0F);
        world.func_175656_a(POS, TreeBlocks.COCONUT_BUNCH.get().func_176223_P());
        assertSame(Blocks.field_150350_a, randomTicks(world, 10000));
        // Exactly one item entity must be left in the world, and it must be a single
        // coconut_bunch.
        List<ItemEntity> drops = world.getEntities().stream().filter(e -> e instanceof ItemEntity)
                .map(e -> (ItemEntity) e).collect(Collectors.toList());
        assertEquals(1, drops.size());
        assertSame(item("coconut_bunch"), drops.get(0).func_92059_d().func_77973_b());
        assertEquals(1, drops.get(0).func_92059_d().func_190916_E());
    }

    /**
     * Searches a box 17 blocks wide on each side around the origin, from height 56 up to 99, which
     * covers trees grown at POS. Blocks outside the box are never counted.
     */
    private static List<BlockPos> positionsOf(ServerWorld world, Block block) {
        List<BlockPos> found = new ArrayList<>();
        for (int x = -8; x <= 8; x++) {
            for (int z = -8; z <= 8; z++) {
                for (int y = 56; y < 100; y++) {
                    if (world.func_180495_p(new BlockPos(x, y, z)).func_203425_a(block)) {
                        found.add(new BlockPos(x, y, z));
                    }
                }
            }
        }
        return found;
    }

    @Test
    void aDecoratedTreeHangsSpanishMossFromItsLeaves() {
        // A bald cypress at 0.7 is grown with bone meal from one sapling, not four.
        ServerWorld world = planted(0.7F, TreeBlocks.BALD_CYPRESS_SAPLING);
        assertSame(Blocks.field_196618_L, boneMeal(world, new ItemStack(Items.field_196106_bc, 64)));
        assertTrue(count(world, TreeBlocks.BALD_CYPRESS_LEAVES.get()) > 8);
        // At least one Spanish moss block must be found within the same search box.
        assertTrue(count(world, ModPlants.SPANISH_MOSS.get()) > 0);
    }
}
