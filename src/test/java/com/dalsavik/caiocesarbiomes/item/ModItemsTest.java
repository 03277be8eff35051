/*
 * Exercises the mod's items by calling them directly with a world and a player. It covers
 * registration under the mod id, eating and drinking, crafting tools that come back as worn
 * container items, and the chorus ice cream's move. hungryPlayer gives each eating test a player
 * in a fresh TestWorlds world with a known food level, so the gains can be asserted as exact
 * numbers.
 */
package com.dalsavik.caiocesarbiomes.item;

import static com.dalsavik.caiocesarbiomes.TestWorlds.item;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalsavik.caiocesarbiomes.TestWorlds;

import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class ModItemsTest {

    private static PlayerEntity hungryPlayer(ServerWorld world) {
        PlayerEntity player = new PlayerEntity(world);
        // Food starts at 10, so the gain of 3 from a fig reads as 13 and the gain of 2 from a
        // beverage as 12.
        player.func_71024_bL().func_75114_a(10);
        world.func_217376_c(player);
        return player;
    }

    @Test
    void theModLoadsWithItsItemsUnderItsId() {
        Item scanner = item("hardiness_zone_scanner");
        assertSame(ModItems.HARDINESS_ZONE_SCANNER.get(), scanner);
        assertEquals(1, new ItemStack(scanner).func_77976_d());
        // Counts registry keys in the caiocesarbiomes namespace and compares that with the entries
        // of ITEMS. An item registered under this id from elsewhere, or an ITEMS entry missing
        // from the registry, breaks the equality.
        assertEquals(ModItems.ITEMS.getEntries().size(), ForgeRegistries.ITEMS.getKeys().stream()
                .filter(id -> id.func_110624_b().equals("caiocesarbiomes")).count());
    }

    @Test
    void eatingAFruitFeedsThePlayerAndUsesOne() {
        ServerWorld world = TestWorlds.serverWorld(0.8F);
        PlayerEntity player = hungryPlayer(world);
        ItemStack figs = new ItemStack(item("figfruit"), 3);

        // The returned stack is what gets checked, not figs: eating one of 3 must hand back 2.
        ItemStack left = figs.func_77973_b().func_77654_b(figs, world, player);

        assertEquals(2, left.func_190916_E());
        assertEquals(13, player.func_71024_bL().func_75116_a());
    }

    @Test
    void drinksLeaveABottleOrABucketAndNothingExtraInCreative() {
        ServerWorld world = TestWorlds.serverWorld(0.8F);
        PlayerEntity player = hungryPlayer(world);

        ItemStack beverage = new ItemStack(item("beverage"));
        // The beverage hands back a different item while its own stack ends up empty, and food
        // rises by 2 from 10.
        ItemStack bottle = beverage.func_77973_b().func_77654_b(beverage, world, player);
        assertSame(Items.field_151069_bo, bottle.func_77973_b());
        assertTrue(beverage.func_190926_b());
        assertEquals(12, player.func_71024_bL().func_75116_a());

        ItemStack milk = new ItemStack(item("boiled_milk_bucket"));
        assertSame(Items.field_151133_ar, milk.func_77973_b().func_77654_b(milk, world, player).func_77973_b());

        // As the test name has it, this flag puts the player in creative mode. The same stack then
        // comes back with its count of 1, so nothing is used up and nothing extra is given.
        player.field_71075_bZ.field_75098_d = true;
        ItemStack creativeDrink = new ItemStack(item("beverage"));
        ItemStack result = creativeDrink.func_77973_b().func_77654_b(creativeDrink, world, player);
        assertSame(creativeDrink, result);
        assertEquals(1, result.func_190916_E());
    }

    @Test
    void craftingToolsComeBackWornAndEmptyOnceWornOut() {
        for (String name : new String[] {"butter", "bread_knife", "nutcracker"}) {
            ItemStack tool = new ItemStack(item(name));
            assertTrue(tool.hasContainerItem(), name);

            ItemStack back = tool.getContainerItem();
            // The returned copy carries 6 damage, while the stack left in the grid keeps 0.
            assertEquals(6, back.func_77952_i(), name);
            assertEquals(0, tool.func_77952_i(), name + " stays unchanged in the grid");

            ItemStack nearlyWorn = new ItemStack(item(name));
            // With damage set 6 short of the maximum, the next 6 reach it, and the container comes
            // back empty instead of as a worn tool.
            nearlyWorn.func_196085_b(nearlyWorn.func_77958_k() - 6);
            assertTrue(nearlyWorn.getContainerItem().func_190926_b(), name);
        }
    }

    @Test
    void chorusIceCreamMovesThePlayerWithinEightBlocksOrLeavesThem() {
        ServerWorld world = TestWorlds.serverWorld(0.8F);
        // Stone at y 63 for x and z from -10 to 10 covers every spot within 8 blocks of the
        // player's column, so the move has somewhere to land at y 64.
        for (int x = -10; x <= 10; x++) {
            for (int z = -10; z <= 10; z++) {
                world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P());
            }
        }
        PlayerEntity player = hungryPlayer(world);
        player.func_70107_b(0.5, 64, 0.5);
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(item("chorus_ice_cream")));
        ItemStack iceCream = player.func_184614_ca();
        Item iceCreamItem = iceCream.func_77973_b();

        iceCreamItem.func_77654_b(iceCream, world, player);

        // The player must end within 8 blocks on both axes, at the same height and off the
        // starting spot.
        assertTrue(Math.abs(player.func_226277_ct_() - 0.5) <= 8 && Math.abs(player.func_226281_cx_() - 0.5) <= 8);
        assertEquals(64.0, player.func_226278_cu_());
        assertTrue(player.func_226277_ct_() != 0.5 || player.func_226281_cx_() != 0.5);
        assertTrue(player.func_184811_cZ().func_185141_a(iceCreamItem));

        // A world with no placed blocks offers no landing spot, so the player stays at 0.5, 64.
        ServerWorld empty = TestWorlds.serverWorld(0.8F);
        PlayerEntity floating = hungryPlayer(empty);
        floating.func_70107_b(0.5, 64, 0.5);
        ItemStack another = new ItemStack(item("chorus_ice_cream"));
        another.func_77973_b().func_77654_b(another, empty, floating);
        assertEquals(0.5, floating.func_226277_ct_());
        assertEquals(64.0, floating.func_226278_cu_());
    }
}
