/*
 * Checks the mod's tree blocks. It covers the registration of each leaf and fruit class with its
 * item and render layer, the nextStage links between stages, and the season- and
 * temperature-driven cycle that leaves go through under random ticks. Each scenario builds a world
 * of a given temperature, sets its day time to a season start, and places the block at POS as
 * leaves 3 from their log and persistent. It then random-ticks POS with seed 7 until the expected
 * block appears or the tick limit runs out. Fruit stages are also picked by right-click and must
 * drop one item on the server only.
 */
package com.dalsavik.caiocesarbiomes.block;

import static com.dalsavik.caiocesarbiomes.TestWorlds.item;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalsavik.caiocesarbiomes.Seasons.Season;
import com.dalsavik.caiocesarbiomes.TestWorlds;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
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

class TreeBlocksTest {

    private static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * A hit on the top face of POS at y 65, shared by every right-click on leaves.
     */
    private static final BlockRayTraceResult HIT = new BlockRayTraceResult(new Vector3d(0.5, 65, 0.5), Direction.UP, POS, false);
    private static final long SPRING = 0;
    /**
     * These season starts match PlantWorld's, with summer equal to one season's worth of ticks.
     */
    private static final long SUMMER = Season.DAYS_PER_SEASON * 24000L;
    private static final long FALL = 2 * SUMMER;
    private static final long WINTER = 3 * SUMMER;

    @BeforeAll
    static void load() {
        ModLoader.load();
    }

    /** A world of that temperature and season with the block at POS, as leaves 3 from their log. */
    private static ServerWorld worldWith(float temperature, long dayTime, RegistryObject<Block> block) {
        ServerWorld world = TestWorlds.serverWorld(temperature);
        world.func_241114_a_(dayTime);
        place(world, block.get());
        return world;
    }

    /**
     * Leaves get distance 3 and persistent true, the values later tests expect to survive a stage
     * change. Blocks without a distance keep their default state.
     */
    private static void place(World world, Block block) {
        BlockState state = block.func_176223_P();
        if (state.func_235901_b_(LeavesBlock.field_208494_a)) {
            state = state.func_206870_a(LeavesBlock.field_208494_a, 3).func_206870_a(LeavesBlock.field_208495_b, true);
        }
        world.func_180501_a(POS, state, 3);
    }

    /** Random-ticks POS until the block at watched is expected, at most maxTicks times; returns that block. */
    private static Block tickUntil(ServerWorld world, BlockPos watched, RegistryObject<Block> expected, int maxTicks) {
        Random random = new Random(7);
        for (int i = 0; i < maxTicks && world.func_180495_p(watched).func_177230_c() != expected.get(); i++) {
            world.func_180495_p(POS).func_227034_b_(world, POS, random);
        }
        return world.func_180495_p(watched).func_177230_c();
    }

    private static List<ItemEntity> drops(World world) {
        return world.getEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> (ItemEntity) e)
                .collect(Collectors.toList());
    }

    @Test
    void everyLeafAndFruitClassIsRegisteredOnceWithItsItemAndRenderLayer() {
        // Only classes from the custom.leaves and custom.fruiting packages are collected. Adding
        // one twice fails, so each such class backs a single registered block, and that block
        // needs a BlockItem under its own path.
        Set<Class<?>> classes = new HashSet<>();
        for (RegistryObject<Block> entry : TreeBlocks.BLOCKS.getEntries()) {
            Block block = entry.get();
            assertSame(block, ForgeRegistries.BLOCKS.getValue(entry.getId()));
            String name = block.getClass().getName();
            if (name.contains(".custom.leaves.") || name.contains(".custom.fruiting.")) {
                assertTrue(classes.add(block.getClass()), name);
                assertSame(block, ((BlockItem) item(entry.getId().func_110623_a())).func_179223_d());
            }
        }
        // The class count is pinned, so a new class in those packages needs this number changed.
        assertEquals(200 + 10, classes.size());
        // The banana stalk and coconut inflorescence must get the same render layer the plants in
        // ModPlantsTest get.
        assertSame(RenderType.func_228643_e_(), RenderTypeLookup.getRenderLayer(TreeBlocks.BANANA_STALK.get()));
        assertSame(RenderType.func_228643_e_(), RenderTypeLookup.getRenderLayer(TreeBlocks.COCONUT_INFLORESCENCE.get()));
    }

    @Test
    void everyNextStageIsARegisteredLeafBlock() throws ReflectiveOperationException {
        int wired = 0;
        for (RegistryObject<Block> entry : TreeBlocks.BLOCKS.getEntries()) {
            for (Field field : entry.get().getClass().getDeclaredFields()) {
                if (field.getName().equals("nextStage")) {
                    field.setAccessible(true);
                    Supplier<?> next = (Supplier<?>) field.get(entry.get());
                    if (next != null) {
                        Block stage = (Block) next.get();
                        assertTrue(stage instanceof LeavesBlock, entry.getId() + " -> " + stage);
                        assertSame(stage, ForgeRegistries.BLOCKS.getValue(stage.getRegistryName()));
                        wired++;
                    }
                }
            }
        }
        assertEquals(151 - 9, wired);
    }

    @Test
    void deciduousLeavesColourInFallGoBareInWinterAndLeafOutInSpring() {
        ServerWorld world = worldWith(0.8F, SUMMER, TreeBlocks.RED_OAK_LEAVES);
        // In summer the red oak must not turn, so all 500 ticks run out and the summer leaves come
        // back.
        assertSame(TreeBlocks.RED_OAK_LEAVES.get(), tickUntil(world, POS, TreeBlocks.RED_OAK_FALL_LEAVES, 500));

        // Switching the same world to fall lets it turn, and the new state must keep the distance
        // 3 and persistence that place set.
        world.func_241114_a_(FALL);
        assertSame(TreeBlocks.RED_OAK_FALL_LEAVES.get(), tickUntil(world, POS, TreeBlocks.RED_OAK_FALL_LEAVES, 500));
        BlockState fallLeaves = world.func_180495_p(POS);
        assertEquals(3, fallLeaves.func_177229_b(LeavesBlock.field_208494_a));
        assertTrue(fallLeaves.func_177229_b(LeavesBlock.field_208495_b));

        // Winter turns the fall leaves to bare branches, and spring brings back the plain leaves.
        world.func_241114_a_(WINTER);
        assertSame(TreeBlocks.RED_OAK_WINTER_BRANCHES.get(), tickUntil(world, POS, TreeBlocks.RED_OAK_WINTER_BRANCHES, 500));
        world.func_241114_a_(SPRING);
        assertSame(TreeBlocks.RED_OAK_LEAVES.get(), tickUntil(world, POS, TreeBlocks.RED_OAK_LEAVES, 500));
    }

    @Test
    void peachAndAvocadoComeBackToTheirLeavesAfterAYear() {
        ServerWorld peach = worldWith(0.8F, FALL, TreeBlocks.PEACH_LEAVES);
        // Times and stages are walked in step on one world, so each stage starts from the one
        // before. Summer appears twice: first fruiting leaves, then the plain leaves again,
        // closing the year.
        long[] times = {FALL, WINTER, SPRING, SUMMER, SUMMER};
        List<RegistryObject<Block>> stages = Arrays.asList(TreeBlocks.PEACH_FALL_LEAVES, TreeBlocks.PEACH_WINTER_BRANCHES,
                TreeBlocks.PEACH_BLOSSOM, TreeBlocks.PEACH_FRUITING_LEAVES, TreeBlocks.PEACH_LEAVES);
        for (int i = 0; i < times.length; i++) {
            peach.func_241114_a_(times[i]);
            assertSame(stages.get(i).get(), tickUntil(peach, POS, stages.get(i), 500));
        }

        // Avocado fruits in spring and goes back to plain leaves in fall, dropping an avocado as
        // it does.
        ServerWorld avocado = worldWith(0.8F, SPRING, TreeBlocks.AVOCADO_LEAVES);
        assertSame(TreeBlocks.AVOCADO_FRUITING_LEAVES.get(), tickUntil(avocado, POS, TreeBlocks.AVOCADO_FRUITING_LEAVES, 500));
        avocado.func_241114_a_(FALL);
        assertSame(TreeBlocks.AVOCADO_LEAVES.get(), tickUntil(avocado, POS, TreeBlocks.AVOCADO_LEAVES, 500));
        assertSame(item("avocado"), drops(avocado).get(0).func_92059_d().func_77973_b());
    }

    @Test
    void ripeFruitFallsAsAnItemInItsSeasonAndTheStageMovesOn() {
        ServerWorld world = worldWith(0.8F, SUMMER, TreeBlocks.WALNUT_FRUITING_LEAVES);
        // In summer walnut fruit must hold, with nothing dropped.
        assertSame(TreeBlocks.WALNUT_FRUITING_LEAVES.get(), tickUntil(world, POS, TreeBlocks.WALNUT_FALL_LEAVES, 500));
        assertTrue(drops(world).isEmpty());

        // In fall it turns to fall leaves and drops exactly one walnut at (0, 65, 0), the block
        // above POS.
        world.func_241114_a_(FALL);
        assertSame(TreeBlocks.WALNUT_FALL_LEAVES.get(), tickUntil(world, POS, TreeBlocks.WALNUT_FALL_LEAVES, 500));
        List<ItemEntity> drops = drops(world);
        assertEquals(1, drops.size());
        assertSame(item("walnut"), drops.get(0).func_92059_d().func_77973_b());
        assertEquals(1, drops.get(0).func_92059_d().func_190916_E());
        assertEquals(new BlockPos(0, 65, 0), drops.get(0).func_233580_cy_());
    }

    @Test
    void temperatureBoundLeavesChangeOnlyInsideTheirBand() {
        // At 0.95 the bald cypress must not turn in fall. Moving POS into a 0.89 biome lets it
        // turn, so the band takes 0.89 but not 0.95.
        ServerWorld world = worldWith(0.95F, FALL, TreeBlocks.BALD_CYPRESS_LEAVES);
        assertSame(TreeBlocks.BALD_CYPRESS_LEAVES.get(), tickUntil(world, POS, TreeBlocks.BALD_CYPRESS_AUTUMN_LEAVES, 500));

        world.setBiome(POS, TestWorlds.biome(0.89F));
        assertSame(TreeBlocks.BALD_CYPRESS_AUTUMN_LEAVES.get(), tickUntil(world, POS, TreeBlocks.BALD_CYPRESS_AUTUMN_LEAVES, 500));
    }

    @Test
    void leavesCutOffFromTheirLogDecayInEverySeason() {
        // For every LeavesBlock in TreeBlocks and every season start, the default state at POS
        // with no log nearby must become air within 3 random ticks.
        for (RegistryObject<Block> entry : TreeBlocks.BLOCKS.getEntries()) {
            if (!(entry.get() instanceof LeavesBlock)) {
                continue;
            }
            for (long dayTime : new long[] {SPRING, SUMMER, FALL, WINTER}) {
                ServerWorld world = TestWorlds.serverWorld(0.8F);
                world.func_241114_a_(dayTime);
                world.func_175656_a(POS, entry.get().func_176223_P());
                Random random = new Random(7);
                for (int i = 0; i < 3 && !world.func_180495_p(POS).func_196958_f(); i++) {
                    world.func_180495_p(POS).func_227034_b_(world, POS, random);
                }
                assertTrue(world.func_180495_p(POS).func_196958_f(), entry.getId() + " at day time " + dayTime);
            }
        }
    }

    @Test
    void pickedLeavesKeepTheirDistanceAndPersistence() {
        // Every leaf block is clicked in summer. Whatever stands at POS afterwards, if it has a
        // distance, must still be at 3 and persistent, so a picked replacement keeps what place
        // set. Results without a distance are skipped.
        for (RegistryObject<Block> entry : TreeBlocks.BLOCKS.getEntries()) {
            if (!(entry.get() instanceof LeavesBlock)) {
                continue;
            }
            ServerWorld world = worldWith(0.8F, SUMMER, entry);
            world.func_180495_p(POS).func_227031_a_(world, new PlayerEntity(world), Hand.MAIN_HAND, HIT);
            BlockState after = world.func_180495_p(POS);
            if (after.func_235901_b_(LeavesBlock.field_208494_a)) {
                assertEquals(3, after.func_177229_b(LeavesBlock.field_208494_a), entry.getId().toString());
                assertTrue(after.func_177229_b(LeavesBlock.field_208495_b), entry.getId().toString());
            }
        }
    }

    @Test
    void leavesBetweenTwoTemperatureBandsStillTurnInFall() {
        // 0.795 and 0.895 sit just below 0.8 and 0.9. Crape myrtle must still reach its fall
        // leaves within 2000 ticks at each of them.
        for (float temperature : new float[] {0.795F, 0.895F}) {
            ServerWorld world = worldWith(temperature, FALL, TreeBlocks.PINK_CRAPE_MYRTLE_LEAVES);
            assertSame(TreeBlocks.PINK_CRAPE_MYRTLE_FALL_LEAVES.get(),
                    tickUntil(world, POS, TreeBlocks.PINK_CRAPE_MYRTLE_FALL_LEAVES, 2000), "at " + temperature);
        }
    }

    @Test
    void rightClickPicksTheFruitOnTheServerOnly() {
        // The same fruiting fig block is clicked on a server world and a client world, and both
        // clicks report SUCCESS. Only the server block becomes plain fig leaves and drops one fig.
        ServerWorld world = worldWith(0.8F, WINTER, TreeBlocks.FIG_FRUITING_LEAVES);
        ClientWorld client = new ClientWorld(TestWorlds.biome(0.8F));
        place(client, TreeBlocks.FIG_FRUITING_LEAVES.get());

        for (World side : new World[] {world, client}) {
            PlayerEntity player = new PlayerEntity(side);
            assertEquals(ActionResultType.SUCCESS, side.func_180495_p(POS).func_227031_a_(side, player, Hand.MAIN_HAND, HIT));
        }
        assertSame(TreeBlocks.FIG_LEAVES.get(), world.func_180495_p(POS).func_177230_c());
        assertEquals(1, drops(world).size());
        assertSame(item("figfruit"), drops(world).get(0).func_92059_d().func_77973_b());
        assertSame(TreeBlocks.FIG_FRUITING_LEAVES.get(), client.func_180495_p(POS).func_177230_c());
        assertTrue(drops(client).isEmpty());
    }

    @Test
    void bananaCoconutDateAndBaobabBlocksGrowTheirNextPart() {
        // Each step starts from a fresh world. The banana stalk, date leaves and baobab leaves and
        // stalk are watched below POS because their next part appears there; the other blocks
        // change in place. Tick limits differ per step, up to 200000 for the coconut.
        BlockPos below = POS.func_177977_b();
        assertSame(TreeBlocks.BANANA_FLOWER.get(),
                tickUntil(worldWith(0.9F, SPRING, TreeBlocks.BANANA_STALK), below, TreeBlocks.BANANA_FLOWER, 100));
        assertSame(TreeBlocks.BANANA_GREEN_BUNCH.get(),
                tickUntil(worldWith(0.9F, SPRING, TreeBlocks.BANANA_FLOWER), POS, TreeBlocks.BANANA_GREEN_BUNCH, 2000));
        assertSame(TreeBlocks.BANANA_BUNCH.get(),
                tickUntil(worldWith(0.9F, SPRING, TreeBlocks.BANANA_GREEN_BUNCH), POS, TreeBlocks.BANANA_BUNCH, 2000));
        assertSame(TreeBlocks.COCONUT_BUNCH.get(),
                tickUntil(worldWith(0.9F, SPRING, TreeBlocks.COCONUT_INFLORESCENCE), POS, TreeBlocks.COCONUT_BUNCH, 200000));

        // Date leaves in an ordinary 0.9 world must not grow a bunch below within 20000 ticks.
        // Once the default biome has rain type NONE and category DESERT, the same world grows it.
        ServerWorld desert = worldWith(0.9F, SUMMER, TreeBlocks.DATE_LEAVES);
        assertNotSame(TreeBlocks.DATE_BUNCH.get(), tickUntil(desert, below, TreeBlocks.DATE_BUNCH, 20000));
        desert.setDefaultBiome(new Biome.Builder().func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.DESERT)
                .func_205414_c(2.0F).func_205417_d(0.0F).func_242455_a());
        assertSame(TreeBlocks.DATE_BUNCH.get(), tickUntil(desert, below, TreeBlocks.DATE_BUNCH, 20000));

        // Baobab leaves in winter grow a stalk below, and a stalk in spring grows a bud below. In
        // spring a bud becomes a flower and a flower becomes fruit, both in place.
        assertSame(TreeBlocks.BAOBAB_STALK.get(),
                tickUntil(worldWith(0.95F, WINTER, TreeBlocks.BAOBAB_LEAVES), below, TreeBlocks.BAOBAB_STALK, 2000));
        assertSame(TreeBlocks.BAOBAB_BUD.get(),
                tickUntil(worldWith(0.95F, SPRING, TreeBlocks.BAOBAB_STALK), below, TreeBlocks.BAOBAB_BUD, 100));
        assertSame(TreeBlocks.BAOBAB_FLOWER.get(),
                tickUntil(worldWith(0.95F, SPRING, TreeBlocks.BAOBAB_BUD), POS, TreeBlocks.BAOBAB_FLOWER, 2000));
        assertSame(TreeBlocks.BAOBAB_FRUIT.get(),
                tickUntil(worldWith(0.95F, SPRING, TreeBlocks.BAOBAB_FLOWER), POS, TreeBlocks.BAOBAB_FRUIT, 2000));
    }
}
