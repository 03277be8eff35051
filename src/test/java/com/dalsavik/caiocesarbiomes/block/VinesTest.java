/*
 * Drives kiwi, gold kiwi, peppercorn and creeping fig vine blocks through their seasonal stages in
 * a test server world. It checks what each stage turns into, what clicking a fruiting stage drops,
 * and when a vine outside its temperature band is removed. Each test places a vine state at the
 * shared POS, sets the world clock to one of the PlantWorld season constants and random-ticks the
 * vine, either through tickUntilChanged or in a loop of its own. The hanging helper builds every
 * expected state with the same three sides set, so each comparison checks both the block and that
 * its attachment was kept. Seeded Random instances make the tick sequences repeatable.
 */
package com.dalsavik.caiocesarbiomes.block;

import static com.dalsavik.caiocesarbiomes.block.PlantWorld.FALL;
import static com.dalsavik.caiocesarbiomes.block.PlantWorld.POS;
import static com.dalsavik.caiocesarbiomes.block.PlantWorld.SPRING;
import static com.dalsavik.caiocesarbiomes.block.PlantWorld.SUMMER;
import static com.dalsavik.caiocesarbiomes.block.PlantWorld.WINTER;
import static com.dalsavik.caiocesarbiomes.block.PlantWorld.click;
import static com.dalsavik.caiocesarbiomes.block.PlantWorld.drops;
import static com.dalsavik.caiocesarbiomes.block.PlantWorld.tickUntilChanged;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalsavik.caiocesarbiomes.TestWorlds;
import com.dalsavik.caiocesarbiomes.item.ModItems;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.VineBlock;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.RegistryObject;
import org.junit.jupiter.api.Test;

class VinesTest {

    /** A vine hanging on the north and west sides and from the block above. */
    private static BlockState hanging(RegistryObject<Block> vine) {
        // Starts from the block's default state and sets three side properties to true. Because
        // the tests compare whole states, a match also proves that the sides were carried over
        // into the next stage.
        return vine.get().func_176223_P().func_206870_a(VineBlock.field_176277_a, true)
                .func_206870_a(VineBlock.field_176273_b, true).func_206870_a(VineBlock.field_176280_O, true);
    }

    /** Ticks the vine at POS in the given season until it changes, and checks it became next with its sides kept. */
    private static void step(ServerWorld world, long dayTime, Random random, RegistryObject<Block> next) {
        // The day time is set before ticking because the next stage depends on the season. The
        // same Random keeps advancing across calls, so the order of steps within a test decides
        // which ticks happen.
        world.func_241114_a_(dayTime);
        // The day time in the message shows which season step failed.
        assertEquals(hanging(next), tickUntilChanged(world, POS, random), "at day time " + dayTime);
    }

    @Test
    void theKiwiVineDriesInWinterFlowersInSpringFruitsInSummerAndIsPickedBackToAVine() {
        // The float passed in sets the world's temperature. At 0.8 the kiwi vine lives, while at
        // 0.85 the band test below removes it.
        ServerWorld world = TestWorlds.serverWorld(0.8F);
        Random random = new Random(11);
        world.func_175656_a(POS, hanging(ModPlants.KIWI_VINE));

        // Winter, spring and summer, in this order, take the vine to dry, then flowering, then
        // fruiting.
        step(world, WINTER, random, ModPlants.KIWI_WINTER_DRY_VINE);
        step(world, SPRING, random, ModPlants.KIWI_FLOWERING_VINE);
        step(world, SUMMER, random, ModPlants.KIWI_FRUITING_VINE);

        // Clicking a fruiting vine succeeds, drops the kiwi fruit and resets the block to the
        // plain kiwi vine.
        assertEquals(ActionResultType.SUCCESS, click(world, POS));
        ItemEntity kiwi = drops(world).get(0);
        assertSame(ModItems.KIWI_FRUITS.get(), kiwi.func_92059_d().func_77973_b());
        // A picked fruit appears at height 64.5, half a block below the fruit shed in winter
        // further down, which is checked at 65.0.
        assertEquals(64.5, kiwi.func_226278_cu_());
        assertEquals(hanging(ModPlants.KIWI_VINE), world.func_180495_p(POS));

        // Unpicked, the fruit falls in winter, one block up, and the vine dries.
        world.func_175656_a(POS, hanging(ModPlants.KIWI_FRUITING_VINE));
        step(world, WINTER, random, ModPlants.KIWI_WINTER_DRY_VINE);
        // The drops list still holds the kiwi picked earlier, so the fruit shed in winter is the
        // second entry.
        assertEquals(2, drops(world).size());
        assertEquals(65.0, drops(world).get(1).func_226278_cu_());
    }

    @Test
    void theGoldKiwiVineFruitsInFallDropsItInWinterFlowersAgainAndIsPickedBackToAGoldVine() {
        // 0.89 lies inside the gold kiwi band, whose edges are tested at 0.74 and 0.9 below.
        ServerWorld world = TestWorlds.serverWorld(0.89F);
        Random random = new Random(5);
        world.func_175656_a(POS, hanging(ModPlants.KIWI_GOLD_FLOWERING_VINE));

        // The gold vine starts out flowering and fruits in fall rather than summer.
        step(world, FALL, random, ModPlants.KIWI_GOLD_FRUITING_VINE);
        step(world, WINTER, random, ModPlants.KIWI_GOLD_WINTER_DRY_VINE);
        // When the gold vine dries, it sheds the same kiwi fruit item as the green vine.
        assertSame(ModItems.KIWI_FRUITS.get(), drops(world).get(0).func_92059_d().func_77973_b());
        step(world, SPRING, random, ModPlants.KIWI_GOLD_FLOWERING_VINE);

        world.func_175656_a(POS, hanging(ModPlants.KIWI_GOLD_FRUITING_VINE));
        // Picking adds the second drop and returns the block to the plain gold vine, not to the
        // flowering one.
        assertEquals(ActionResultType.SUCCESS, click(world, POS));
        assertEquals(2, drops(world).size());
        assertEquals(hanging(ModPlants.KIWI_GOLD_VINE), world.func_180495_p(POS));
        world.func_175656_a(POS, hanging(ModPlants.KIWI_GOLD_FLOWERING_VINE));

        // In spring the flowering vine waits.
        for (int i = 0; i < 500; i++) {
            // Ticks the state directly instead of through step, because no change is expected. The
            // world still holds the spring time set by the last step, and 500 ticks with the
            // shared Random must leave the state untouched.
            world.func_180495_p(POS).func_227034_b_(world, POS, random);
        }
        assertEquals(hanging(ModPlants.KIWI_GOLD_FLOWERING_VINE), world.func_180495_p(POS));
    }

    @Test
    void kiwiVinesAreRemovedOutsideTheirBandOnTheFirstTick() {
        // Each row pairs a vine with a temperature outside its band: 0.74 and 0.9 lie on either
        // side of the gold vine's band, and 0.85 is out of range for the green kiwi vine.
        Object[][] cases = {
            {ModPlants.KIWI_GOLD_FLOWERING_VINE, 0.74F},
            {ModPlants.KIWI_GOLD_FLOWERING_VINE, 0.9F},
            {ModPlants.KIWI_FLOWERING_VINE, 0.85F},
        };
        for (Object[] c : cases) {
            @SuppressWarnings("unchecked")
            RegistryObject<Block> vine = (RegistryObject<Block>) c[0];
            ServerWorld world = TestWorlds.serverWorld((Float) c[1]);
            world.func_241114_a_(SPRING);
            world.func_175656_a(POS, hanging(vine));
            // One tick with a fresh Random seeded 0 must be enough to remove the vine, so this
            // removal does not wait on repeated ticks.
            world.func_180495_p(POS).func_227034_b_(world, POS, new Random(0));
            // The message names the vine id and the temperature of the failing row.
            assertTrue(world.func_180495_p(POS).func_196958_f(), vine.getId() + " at " + c[1]);
        }
    }

    @Test
    void thePeppercornVineFruitsThenRipensAndEachStageGivesItsOwnPeppercorn() {
        ServerWorld world = TestWorlds.serverWorld(1.0F);
        Random random = new Random(3);
        world.func_175656_a(POS, hanging(ModPlants.PEPPERCORN_VINE));
        // Three spring steps run the full cycle of vine, fruiting, ripe and back to vine. None of
        // them drops anything, so fruit comes only from picking.
        step(world, SPRING, random, ModPlants.PEPPERCORN_FRUITING_VINE);
        step(world, SPRING, random, ModPlants.PEPPERCORN_RIPE_FRUITING_VINE);
        step(world, SPRING, random, ModPlants.PEPPERCORN_VINE);
        assertTrue(drops(world).isEmpty());

        // Each row gives the stage that is clicked, the item it must drop and the block it returns
        // to. The creeping fig row checks the same picking rule on another plant.
        Object[][] picks = {
            {ModPlants.PEPPERCORN_FRUITING_VINE, ModItems.PEPPERCORN, ModPlants.PEPPERCORN_VINE},
            {ModPlants.PEPPERCORN_RIPE_FRUITING_VINE, ModItems.RIPE_PEPPERCORN, ModPlants.PEPPERCORN_VINE},
            {ModPlants.CREEPING_FIG_FRUITING_VINE, ModItems.UNRIPE_CREEPING_FIG, ModPlants.CREEPING_FIG_VINE},
        };
        for (Object[] pick : picks) {
            @SuppressWarnings("unchecked")
            RegistryObject<Block> vine = (RegistryObject<Block>) pick[0];
            world.func_175656_a(POS, hanging(vine));
            assertEquals(ActionResultType.SUCCESS, click(world, POS));
            // Drops pile up in the world, so the last entry is the one this click made.
            ItemEntity drop = drops(world).get(drops(world).size() - 1);
            assertSame(((RegistryObject<?>) pick[1]).get(), drop.func_92059_d().func_77973_b(), vine.getId().toString());
            assertEquals(64.5, drop.func_226278_cu_());
            @SuppressWarnings("unchecked")
            RegistryObject<Block> back = (RegistryObject<Block>) pick[2];
            assertEquals(hanging(back), world.func_180495_p(POS));
        }
    }

    @Test
    void aPeppercornVineOutOfItsBandWithersAQuarterOfTheTimeWithoutGrowing() {
        // 0.5 is outside the peppercorn band; the growing test above runs at 1.0.
        ServerWorld world = TestWorlds.serverWorld(0.5F);
        Random random = new Random(9);
        world.func_175656_a(POS, hanging(ModPlants.PEPPERCORN_VINE));
        int ticks = 0;
        // Loops until the position is empty. Every tick before that must leave the plain vine
        // unchanged, so it never grows while out of its band.
        while (!world.func_180495_p(POS).func_196958_f()) {
            assertEquals(hanging(ModPlants.PEPPERCORN_VINE), world.func_180495_p(POS));
            world.func_180495_p(POS).func_227034_b_(world, POS, random);
            ticks++;
        }
        // With seed 9 the count is fixed. At a quarter chance per tick, a vine would last 60 ticks
        // with odds of about (3/4)^60, roughly 3 in 100 million.
        assertTrue(ticks < 60, "withered after " + ticks);
    }
}
