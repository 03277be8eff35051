/*
 * Exercises the mod's plant blocks through PlantWorld's helpers. It covers the block registry with
 * its items, flower pots and render layers, the ground each plant class accepts, berry growth
 * driven by random ticks, and right-click picking on server and client. Single plants go at
 * PlantWorld.POS with ground below. Two-block plants are placed through DoublePlantBlock so that
 * both halves exist. Berry tests step plain to flowering to fruiting with tickUntilChanged, then
 * click to drop one berry and return the plant to its plain stage.
 */
package com.dalsavik.caiocesarbiomes.block;

import static com.dalsavik.caiocesarbiomes.block.PlantWorld.POS;
import static com.dalsavik.caiocesarbiomes.block.PlantWorld.click;
import static com.dalsavik.caiocesarbiomes.block.PlantWorld.drops;
import static com.dalsavik.caiocesarbiomes.block.PlantWorld.tickUntilChanged;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalsavik.caiocesarbiomes.TestWorlds;
import com.dalsavik.caiocesarbiomes.item.ModItems;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.DoublePlantBlock;
import net.minecraft.block.FlowerPotBlock;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class ModPlantsTest {

    private static final DoubleBlockHalf LOWER = DoubleBlockHalf.LOWER;
    private static final DoubleBlockHalf UPPER = DoubleBlockHalf.UPPER;

    @Test
    void everyPlantHasItsItemEveryPotHoldsItsPlantAndClientSetupSetsTheLayers() {
        TestWorlds.serverWorld(0.8F);
        // The entry count is pinned, so adding or removing a plant registration means changing
        // this number too.
        assertEquals(89, ModPlants.BLOCKS.getEntries().size());
        for (RegistryObject<Block> entry : ModPlants.BLOCKS.getEntries()) {
            Block block = entry.get();
            String name = entry.getId().func_110623_a();
            Item item = ForgeRegistries.ITEMS.getValue(entry.getId());
            // A potted block has no item of its own. Its plant is found by stripping the
            // 7-character "potted_" prefix, so potted_snake_plant gives snake_plant, and its empty
            // pot must be the block the pot test places as empty.
            if (name.startsWith("potted_")) {
                assertNull(item, name);
                Block plant = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("caiocesarbiomes", name.substring(7)));
                assertSame(plant, ((FlowerPotBlock) block).func_220276_d(), name);
                assertSame(Blocks.field_150457_bL, ((FlowerPotBlock) block).getEmptyPot(), name);
            } else {
                // Every other entry needs a BlockItem under the same id that places this exact
                // block; a missing or non-block item fails here.
                assertSame(block, ((BlockItem) item).func_179223_d(), name);
            }
            // Every class's registerRenderLayer ran in client setup; only the barrel cactus is named by none.
            assertEquals(name.equals("barrel_cactus") ? null : RenderType.func_228643_e_(),
                    RenderTypeLookup.getRenderLayer(block), name);
        }
    }

    @Test
    void anEmptyPotTakesAModSaplingOrPlantAndGivesItBackButStaysEmptyForAnItemWithoutAPot() {
        ServerWorld world = TestWorlds.serverWorld(0.8F);
        PlayerEntity player = new PlayerEntity(world);
        // Each pair is {plant, its potted block}, taking one sapling from TreeBlocks and one plant
        // from ModPlants so that pots from both registries are covered.
        RegistryObject<?>[][] pairs = {{TreeBlocks.ASPEN_SAPLING, TreeBlocks.POTTED_ASPEN_SAPLING}, {ModPlants.SNAKE_PLANT, ModPlants.POTTED_SNAKE_PLANT}};
        for (RegistryObject<?>[] pair : pairs) {
            world.func_175656_a(POS, Blocks.field_150457_bL.func_176223_P());
            // Two are held so that the count falling from 2 to 1 shows exactly one was used.
            ItemStack held = new ItemStack((Block) pair[0].get(), 2);
            player.func_184611_a(Hand.MAIN_HAND, held);
            click(world, POS, player);
            assertSame(pair[1].get(), world.func_180495_p(POS).func_177230_c());
            assertEquals(1, held.func_190916_E());

            // An empty main hand clicking the filled pot must empty it and leave the plant's item
            // in that hand.
            player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
            click(world, POS, player);
            assertSame(Blocks.field_150457_bL, world.func_180495_p(POS).func_177230_c());
            assertSame(((Block) pair[0].get()).func_199767_j(), player.func_184614_ca().func_77973_b());
        }
        // An item with no pot must leave the pot empty and all 3 berries in the stack.
        ItemStack berries = new ItemStack(ModItems.BLUEBERRIES.get(), 3);
        player.func_184611_a(Hand.MAIN_HAND, berries);
        click(world, POS, player);
        assertSame(Blocks.field_150457_bL, world.func_180495_p(POS).func_177230_c());
        assertEquals(3, berries.func_190916_E());
    }

    /**
     * Each call builds a fresh world, so ground from an earlier case cannot linger. The result is
     * the plant's own placement check at POS over that one block.
     */
    private static boolean standsOn(Block ground, BlockState plant) {
        ServerWorld world = TestWorlds.serverWorld(0.8F);
        world.func_175656_a(POS.func_177977_b(), ground.func_176223_P());
        return plant.func_196955_c(world, POS);
    }

    @Test
    void plantsStandOnlyOnTheGroundTheirClassAllows() {
        // Called for its side effects before any RegistryObject in the table is resolved.
        TestWorlds.serverWorld(0.8F);
        Object[][] cases = {
            // plant, ground it allows, ground it refuses
            {ModPlants.OREGANO, Blocks.field_196661_l, Blocks.field_150354_m},          // bush default: podzol, not sand
            {ModPlants.AZALEA_RED, Blocks.field_150458_ak, Blocks.field_150351_n},      // bush default: farmland, not gravel
            {ModPlants.STUART_DESERT_PEA, Blocks.field_196611_F, Blocks.field_196658_i}, // red sand, not grass
            {ModPlants.PINK_CISTUS, Blocks.field_150351_n, Blocks.field_196661_l},      // gravel, not podzol
            {ModPlants.CLOUDBERRY_PLANT, Blocks.field_150458_ak, Blocks.field_150354_m},
            {ModPlants.INKBERRY_FRUITING_BUSH, Blocks.field_196660_k, Blocks.field_150348_b},
            {ModPlants.DESERT_ROSE_PLANT, Blocks.field_150354_m, Blocks.field_150458_ak},
            {ModPlants.ALOE_VERA, Blocks.field_150458_ak, Blocks.field_150354_m},
            {ModPlants.BLUEBERRY_BUSH, Blocks.field_196658_i, Blocks.field_150348_b},     // grass, not stone
        };
        for (Object[] c : cases) {
            // The table holds raw Objects, so the RegistryObject cast is unchecked. Each case
            // checks both directions for the plant's default state.
            @SuppressWarnings("unchecked")
            BlockState plant = ((RegistryObject<Block>) c[0]).get().func_176223_P();
            assertTrue(standsOn((Block) c[1], plant), plant + " on " + c[1]);
            assertFalse(standsOn((Block) c[2], plant), plant + " on " + c[2]);
        }
    }

    @Test
    void aBerryPlantFlowersFruitsAndGivesOneBerryOnRightClickGoingBackAStage() {
        ServerWorld world = TestWorlds.serverWorld(0.8F);
        // Seed 4 makes the tick sequence reproducible, and tickUntilChanged gives up after 50000
        // ticks.
        Random random = new Random(4);
        world.func_175656_a(POS.func_177977_b(), Blocks.field_196658_i.func_176223_P());
        world.func_175656_a(POS, ModPlants.CLOUDBERRY_PLANT.get().func_176223_P());

        // Each call returns the first new state, so the two calls require plain to flowering and
        // then flowering to fruiting, with no stage skipped.
        assertSame(ModPlants.CLOUDBERRY_FLOWERING_PLANT.get(), tickUntilChanged(world, POS, random).func_177230_c());
        assertSame(ModPlants.CLOUDBERRY_FRUITING_PLANT.get(), tickUntilChanged(world, POS, random).func_177230_c());
        assertEquals(ActionResultType.SUCCESS, click(world, POS));

        // The berry lands at x 3.5 and y 65.0. With POS at (3, 64, -2), that is the block's
        // horizontal centre, one block up.
        ItemEntity berry = drops(world).get(0);
        assertSame(ModItems.CLOUDBERRY.get(), berry.func_92059_d().func_77973_b());
        assertEquals(1, berry.func_92059_d().func_190916_E());
        assertEquals(3.5, berry.func_226277_ct_());
        assertEquals(65.0, berry.func_226278_cu_());
        // Picking sends the plant back to its plain stage rather than removing it.
        assertSame(ModPlants.CLOUDBERRY_PLANT.get(), world.func_180495_p(POS).func_177230_c());

        // The plain plant has no berries to give; left alone, the fruiting one drops back by itself.
        assertEquals(ActionResultType.PASS, click(world, POS));
        // Still one drop, so the PASS click spawned nothing.
        assertEquals(1, drops(world).size());
        // A fruiting inkberry bush replaces the plant on the same ground. Ticking must bring it
        // back to the plain bush without spawning a berry, so the drop count stays 1.
        world.func_175656_a(POS, ModPlants.INKBERRY_FRUITING_BUSH.get().func_176223_P());
        assertSame(ModPlants.INKBERRY_BUSH.get(), tickUntilChanged(world, POS, random).func_177230_c());
        assertEquals(1, drops(world).size());
    }

    @Test
    void aClientSideRightClickPicksNothing() {
        // The click on a client world still reports SUCCESS, but the block stays fruiting and no
        // item entity appears.
        ClientWorld world = new ClientWorld(TestWorlds.biome(0.8F));
        world.func_175656_a(POS, ModPlants.CLOUDBERRY_FRUITING_PLANT.get().func_176223_P());
        assertEquals(ActionResultType.SUCCESS, click(world, POS));
        assertSame(ModPlants.CLOUDBERRY_FRUITING_PLANT.get(), world.func_180495_p(POS).func_177230_c());
        assertTrue(drops(world).isEmpty());
    }

    /**
     * A pair is correct only if POS holds the lower half and the block above holds the upper half
     * of the same block, with every other property at its default.
     */
    private static void assertPair(ServerWorld world, Block block) {
        assertEquals(block.func_176223_P().func_206870_a(DoublePlantBlock.field_176492_b, LOWER), world.func_180495_p(POS));
        assertEquals(block.func_176223_P().func_206870_a(DoublePlantBlock.field_176492_b, UPPER), world.func_180495_p(POS.func_177984_a()));
    }

    @Test
    void aBlueberryBushKeepsBothHalvesThroughFloweringFruitingAndPicking() {
        ServerWorld world = TestWorlds.serverWorld(0.8F);
        Random random = new Random(7);
        world.func_175656_a(POS.func_177977_b(), Blocks.field_196658_i.func_176223_P());
        ((DoublePlantBlock) ModPlants.BLUEBERRY_BUSH.get()).func_196390_a(world, POS, 2);
        // func_196390_a with flag 2 placed both halves. Both must be the plain bush, and the upper
        // half must pass its own placement check.
        assertPair(world, ModPlants.BLUEBERRY_BUSH.get());
        assertTrue(world.func_180495_p(POS.func_177984_a()).func_196955_c(world, POS.func_177984_a()));

        // The tick may land on either half; the whole plant changes.
        tickUntilChanged(world, POS.func_177984_a(), random);
        assertPair(world, ModPlants.BLUEBERRY_FLOWERING_BUSH.get());
        // This time the lower half is ticked, and the pair must still move to fruiting together.
        tickUntilChanged(world, POS, random);
        assertPair(world, ModPlants.BLUEBERRY_FRUITING_BUSH.get());

        // Clicking the upper half picks the berries. The drop sits at y 65.5, and the whole pair
        // goes back to the plain bush.
        assertEquals(ActionResultType.SUCCESS, click(world, POS.func_177984_a()));
        assertSame(ModItems.BLUEBERRIES.get(), drops(world).get(0).func_92059_d().func_77973_b());
        assertEquals(65.5, drops(world).get(0).func_226278_cu_());
        assertPair(world, ModPlants.BLUEBERRY_BUSH.get());
    }

    @Test
    void aLoneHalfNeverChangesStageAndAnUpperHalfNeedsItsOwnLowerHalf() {
        ServerWorld world = TestWorlds.serverWorld(0.8F);
        Random random = new Random(1);
        BlockState lower = ModPlants.BLUEBERRY_BUSH.get().func_176223_P();
        world.func_175656_a(POS, lower);
        // A lower half with nothing above it must keep exactly the same state through 2000 random
        // ticks.
        for (int i = 0; i < 2000; i++) {
            world.func_180495_p(POS).func_227034_b_(world, POS, random);
        }
        assertSame(lower, world.func_180495_p(POS));

        // The aloe vera upper half fails its check while POS holds the blueberry lower half. It
        // passes once the full aloe vera pair replaces it.
        BlockState upper = ModPlants.ALOE_VERA.get().func_176223_P().func_206870_a(DoublePlantBlock.field_176492_b, UPPER);
        assertFalse(upper.func_196955_c(world, POS.func_177984_a()));
        ((DoublePlantBlock) ModPlants.ALOE_VERA.get()).func_196390_a(world, POS, 2);
        assertTrue(upper.func_196955_c(world, POS.func_177984_a()));
    }
}
