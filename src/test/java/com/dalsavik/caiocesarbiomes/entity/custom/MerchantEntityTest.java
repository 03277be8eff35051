/*
 * Checks the two custom merchants in test worlds built by TestWorlds. Each spawn egg must yield
 * its registered type and class, with fixed numeric values, goal list and trade list. A right
 * click must open trading only for a free merchant on a server world, an offer must take its price
 * and wear out, and a delay must remove the merchant on the server, surviving a save and load. The
 * helpers merchant, goals and trades turn an entity into lists of strings, so a whole
 * configuration is compared with one assertEquals.
 */
package com.dalsavik.caiocesarbiomes.entity.custom;

import static com.dalsavik.caiocesarbiomes.TestWorlds.item;
import static com.dalsavik.caiocesarbiomes.TestWorlds.serverWorld;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.dalsavik.caiocesarbiomes.TestWorlds;
import com.dalsavik.caiocesarbiomes.entity.ModEntityTypes;
import com.dalsavik.caiocesarbiomes.item.ModItems;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.PrioritizedGoal;
import net.minecraft.entity.merchant.villager.AbstractVillagerEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.MerchantOffer;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.Test;

class MerchantEntityTest {

    /**
     * Expected goals in the form goals() prints: the priority, then the goal class, or for an
     * avoid goal the avoided class and distance. The comparison is ordered, so this order must
     * match the order in which the goal collection iterates.
     */
    private static final List<String> GOALS = Arrays.asList("0 SwimGoal", "1 TradeWithPlayerGoal",
            "1 avoid ZombieEntity 8.0", "1 avoid EvokerEntity 12.0", "1 avoid VindicatorEntity 8.0",
            "1 avoid VexEntity 8.0", "1 avoid PillagerEntity 15.0", "1 avoid IllusionerEntity 12.0",
            "1 avoid ZoglinEntity 10.0", "1 PanicGoal", "1 LookAtCustomerGoal",
            "2 WaterAvoidingRandomWalkingGoal", "3 LookAtGoal", "4 LookRandomlyGoal");

    /**
     * Expected desert offers in the form trades() prints: cost, result, the number after x, the
     * number before xp, then the last number. The whole list is compared in order, so repeated
     * lines such as the two dates-for-emerald offers must each be present. Adding, removing or
     * reordering an offer means editing this list.
     */
    private static final List<String> DESERT_TRADES = Arrays.asList(
            "64 caiocesarbiomes:dates -> 1 minecraft:emerald x10 5xp 0.2",
            "64 caiocesarbiomes:pistachio -> 5 minecraft:netherite_scrap x1 40xp 1.0",
            "3 minecraft:diamond -> 32 caiocesarbiomes:pistachio x3 2xp 0.4",
            "5 minecraft:emerald -> 1 caiocesarbiomes:pistachio_cream x3 40xp 1.0",
            "64 caiocesarbiomes:unripe_almond -> 3 minecraft:emerald x2 10xp 0.2",
            "30 caiocesarbiomes:green_almond_jam -> 1 minecraft:diamond x1 20xp 0.5",
            "50 caiocesarbiomes:green_almond_jam -> 1 minecraft:netherite_scrap x1 40xp 0.7",
            "14 minecraft:wheat -> 1 caiocesarbiomes:fig_jam x3 2xp 0.4",
            "15 minecraft:cactus -> 35 caiocesarbiomes:figfruit x5 2xp 0.4",
            "64 caiocesarbiomes:pomegranate -> 5 minecraft:iron_ingot x10 5xp 0.2",
            "15 caiocesarbiomes:pomegranate_jam -> 3 minecraft:emerald x2 10xp 0.2",
            "30 caiocesarbiomes:pomegranate_jam -> 1 minecraft:diamond x1 20xp 0.5",
            "50 caiocesarbiomes:pomegranate_jam -> 1 minecraft:netherite_scrap x1 40xp 0.7",
            "14 minecraft:wheat -> 1 caiocesarbiomes:pomegranate_jam x3 2xp 0.4",
            "15 minecraft:beetroot -> 35 caiocesarbiomes:pomegranate x5 2xp 0.4",
            "64 caiocesarbiomes:arbutus -> 5 minecraft:iron_ingot x10 5xp 0.2",
            "30 caiocesarbiomes:arbutus_jam -> 1 minecraft:diamond x1 20xp 0.5",
            "50 caiocesarbiomes:arbutus_jam -> 1 minecraft:netherite_scrap x1 40xp 0.7",
            "14 minecraft:wheat -> 1 caiocesarbiomes:arbutus_jam x3 2xp 0.4",
            "64 caiocesarbiomes:dates -> 1 minecraft:emerald x10 5xp 0.2",
            "35 minecraft:wheat -> 64 caiocesarbiomes:dates x10 5xp 0.2",
            "5 caiocesarbiomes:barrel_cactus -> 1 minecraft:emerald x1 20xp 0.2",
            "10 minecraft:wheat_seeds -> 3 caiocesarbiomes:oregano x10 20xp 0.2",
            "25 minecraft:wheat -> 32 minecraft:cactus x1 20xp 0.4",
            "3 minecraft:emerald -> 1 caiocesarbiomes:date_sapling x5 20xp 0.7",
            "3 minecraft:diamond -> 1 caiocesarbiomes:pistachio_sapling x5 50xp 1.5",
            "10 minecraft:wheat -> 1 caiocesarbiomes:mesquite_sapling x5 20xp 0.01",
            "35 minecraft:wheat -> 1 caiocesarbiomes:almond_sapling x5 20xp 0.7",
            "10 minecraft:iron_ingot -> 2 caiocesarbiomes:creosote_bush x2 20xp 0.5",
            "10 minecraft:iron_ingot -> 2 caiocesarbiomes:creosote_flowering_bush x2 20xp 0.5");

    /**
     * The entry at index 1 (64 white_fig for 5 diamond, x2) is the one the trade-use test drives,
     * so moving it changes what that test exercises.
     */
    private static final List<String> MEDITERRANEAN_TRADES = Arrays.asList(
            "64 caiocesarbiomes:figfruit -> 5 minecraft:iron_ingot x10 5xp 0.2",
            "64 caiocesarbiomes:white_fig -> 5 minecraft:diamond x2 5xp 0.5",
            "15 caiocesarbiomes:fig_jam -> 3 minecraft:emerald x2 10xp 0.2",
            "30 caiocesarbiomes:fig_jam -> 1 minecraft:diamond x1 20xp 0.5",
            "50 caiocesarbiomes:fig_jam -> 1 minecraft:netherite_scrap x1 40xp 0.7",
            "14 minecraft:wheat -> 1 caiocesarbiomes:fig_jam x3 2xp 0.4",
            "15 minecraft:cactus -> 35 caiocesarbiomes:figfruit x5 2xp 0.4",
            "64 caiocesarbiomes:pomegranate -> 5 minecraft:iron_ingot x10 5xp 0.2",
            "15 caiocesarbiomes:pomegranate_jam -> 3 minecraft:emerald x2 10xp 0.2",
            "30 caiocesarbiomes:pomegranate_jam -> 1 minecraft:diamond x1 20xp 0.5",
            "50 caiocesarbiomes:pomegranate_jam -> 1 minecraft:netherite_scrap x1 40xp 0.7",
            "14 minecraft:wheat -> 1 caiocesarbiomes:pomegranate_jam x3 2xp 0.4",
            "15 minecraft:beetroot -> 35 caiocesarbiomes:pomegranate x5 2xp 0.4",
            "64 caiocesarbiomes:arbutus -> 5 minecraft:iron_ingot x10 5xp 0.2",
            "30 caiocesarbiomes:arbutus_jam -> 1 minecraft:diamond x1 20xp 0.5",
            "50 caiocesarbiomes:arbutus_jam -> 1 minecraft:netherite_scrap x1 40xp 0.7",
            "14 minecraft:wheat -> 1 caiocesarbiomes:arbutus_jam x3 2xp 0.4",
            "64 caiocesarbiomes:dates -> 1 minecraft:emerald x10 5xp 0.2",
            "35 minecraft:wheat -> 64 caiocesarbiomes:dates x10 5xp 0.2",
            "20 caiocesarbiomes:oregano -> 1 minecraft:emerald x1 20xp 0.2",
            "10 minecraft:wheat_seeds -> 3 caiocesarbiomes:oregano x10 20xp 0.2",
            "64 caiocesarbiomes:oregano_stalk -> 1 minecraft:emerald x1 20xp 0.4",
            "20 minecraft:wheat_seeds -> 15 caiocesarbiomes:oregano_stalk x10 20xp 0.2",
            "3 minecraft:emerald -> 1 caiocesarbiomes:canary_date_sapling x4 20xp 0.7",
            "25 minecraft:wheat -> 1 caiocesarbiomes:fig_sapling x3 20xp 0.3",
            "10 minecraft:wheat -> 1 caiocesarbiomes:holm_oak_sapling x5 20xp 0.01",
            "10 minecraft:wheat -> 1 caiocesarbiomes:cork_oak_sapling x5 20xp 0.01",
            "5 minecraft:emerald -> 2 caiocesarbiomes:bay_laurel x2 20xp 0.5",
            "5 minecraft:emerald -> 2 caiocesarbiomes:bay_laurel_flowering x2 20xp 0.5",
            "15 minecraft:pumpkin_seeds -> 15 caiocesarbiomes:carob_beans x10 20xp 0.5",
            "64 caiocesarbiomes:carob_beans -> 1 minecraft:emerald x1 20xp 0.4");

    /**
     * Makes an entity of the given type for the world and adds it to that world, so later ticks
     * and world.getEntities() see it. The generic bound lets callers keep the concrete merchant
     * class without a cast.
     */
    private static <T extends AbstractVillagerEntity> T merchant(EntityType<T> type, World world) {
        T merchant = type.func_200721_a(world);
        world.func_217376_c(merchant);
        return merchant;
    }

    private static List<String> goals(AbstractVillagerEntity merchant) {
        List<String> goals = new ArrayList<>();
        // Each PrioritizedGoal becomes its priority and a label. An AvoidEntityGoal is labelled
        // with the avoided class's simple name and its distance, since the goal class alone would
        // make the seven avoid entries identical.
        for (PrioritizedGoal entry : merchant.field_70714_bg.field_220892_d) {
            Goal goal = entry.func_220772_j();
            goals.add(entry.getPriority() + " " + (goal instanceof AvoidEntityGoal
                    ? "avoid " + ((AvoidEntityGoal<?>) goal).getClassToAvoid().getSimpleName() + " " + ((AvoidEntityGoal<?>) goal).getAvoidDistance()
                    : goal.getClass().getSimpleName()));
        }
        return goals;
    }

    private static List<String> trades(AbstractVillagerEntity merchant) {
        List<String> trades = new ArrayList<>();
        // The strings depend on ItemStack.toString giving the count and id form seen in the
        // expected lists, such as 5 minecraft:diamond, which the trade-use test also asserts
        // directly.
        for (MerchantOffer offer : merchant.func_213706_dY()) {
            trades.add(offer.func_222218_a() + " -> " + offer.func_222200_d() + " x" + offer.func_222214_i() + " "
                    + offer.func_222210_n() + "xp " + offer.func_222211_m());
        }
        return trades;
    }

    /**
     * The unchecked warning comes from casting the egg's wildcard EntityType to
     * EntityType<AbstractVillagerEntity> so it can be passed to the merchant helper.
     */
    @SuppressWarnings("unchecked")
    @Test
    void eachSpawnEggMakesItsMerchantWithItsAttributesGoalsAndTrades() {
        ServerWorld world = serverWorld(0.8F);
        // Each row holds the egg's item name, the registered type the egg must yield, the concrete
        // entity class and the expected trades, so another merchant needs only another row.
        Object[][] merchants = {
                {"desert_merchant_spawn_egg", ModEntityTypes.DESERT_MERCHANT.get(), DesertMerchantEntity.class, DESERT_TRADES},
                {"mediterranean_merchant_spawn_egg", ModEntityTypes.MEDITERRANEAN_MERCHANT.get(), MediterraneanMerchantEntity.class, MEDITERRANEAN_TRADES}};
        for (Object[] row : merchants) {
            // The egg is found by name through TestWorlds.item, and null is passed as the
            // argument. assertSame then demands the very registered instance rather than an equal
            // one.
            EntityType<?> type = ((SpawnEggItem) item((String) row[0])).func_208076_b(null);
            assertSame(row[1], type);
            assertEquals(EntityClassification.CREATURE, type.func_220339_d());
            AbstractVillagerEntity merchant = merchant((EntityType<AbstractVillagerEntity>) type, world);
            assertSame(row[2], merchant.getClass());
            // These are exact float and double comparisons, so the stored values must be exactly
            // 0.6, 1.95, 20, 0.33 and 50, not merely close to them.
            assertEquals(0.6F, merchant.func_213311_cf());
            assertEquals(1.95F, merchant.func_213302_cg());
            assertEquals(20.0D, merchant.func_233637_b_(Attributes.field_233818_a_));
            assertEquals(0.33D, merchant.func_233637_b_(Attributes.field_233821_d_));
            assertEquals(50.0D, merchant.func_233637_b_(Attributes.field_233819_b_));
            assertEquals(GOALS, goals(merchant));
            assertEquals(row[3], trades(merchant));
        }
    }

    @Test
    void aRightClickOpensTradingOnTheServerUnlessTheMerchantIsBusyOrItsEggIsUsed() {
        ServerWorld world = serverWorld(0.8F);
        DesertMerchantEntity merchant = merchant(ModEntityTypes.DESERT_MERCHANT.get(), world);
        // other holds this merchant's own spawn egg. The interaction must answer PASS and leave
        // the merchant with no customer.
        PlayerEntity other = new ServerPlayerEntity(world);
        other.func_184611_a(Hand.MAIN_HAND, new ItemStack(ModItems.DESERT_MERCHANT_SPAWN_EGG.get()));
        assertEquals(ActionResultType.PASS, merchant.func_230254_b_(other, Hand.MAIN_HAND));
        assertNull(merchant.func_70931_l_());

        PlayerEntity player = new ServerPlayerEntity(world);
        // An empty-handed server player gets CONSUME and becomes both the merchant's customer and
        // the player's open merchant. The statistic read back shows exactly 1.
        assertEquals(ActionResultType.CONSUME, merchant.func_230254_b_(player, Hand.MAIN_HAND));
        assertSame(player, merchant.func_70931_l_());
        assertSame(merchant, player.getOpenMerchant());
        assertEquals(1, player.getStat(Stats.field_199092_j.func_199076_b(Stats.field_188074_H)));
        // While player is still trading, other gets PASS and no open merchant, so a busy merchant
        // takes no second customer.
        assertEquals(ActionResultType.PASS, merchant.func_230254_b_(other, Hand.MAIN_HAND));
        assertNull(other.getOpenMerchant());

        // On a client world the same call answers SUCCESS, but it sets no customer and counts no
        // statistic.
        ClientWorld client = new ClientWorld(TestWorlds.biome(0.8F));
        MediterraneanMerchantEntity remote = merchant(ModEntityTypes.MEDITERRANEAN_MERCHANT.get(), client);
        PlayerEntity viewer = new PlayerEntity(client);
        assertEquals(ActionResultType.SUCCESS, remote.func_230254_b_(viewer, Hand.OFF_HAND));
        assertNull(remote.func_70931_l_());
        assertEquals(0, viewer.getStat(Stats.field_199092_j.func_199076_b(Stats.field_188074_H)));
    }

    @Test
    void aTradeTakesItsPriceAndIsUsedUpAfterItsMaxUses() {
        MediterraneanMerchantEntity merchant = merchant(ModEntityTypes.MEDITERRANEAN_MERCHANT.get(), serverWorld(0.8F));
        MerchantOffer offer = merchant.func_213706_dY().get(1);
        ItemStack figs = new ItemStack(ModItems.WHITE_FIG.get(), 100);
        // 100 figs cover the 64-fig cost, and the second cost slot is given the empty stack.
        assertTrue(offer.func_222215_b(figs, ItemStack.field_190927_a));
        merchant.func_213704_a(offer);
        // After the check and the recorded use, 100 - 64 = 36 figs remain. A further check with 36
        // < 64 fails and leaves the count at 36.
        assertEquals(36, figs.func_190916_E());
        assertEquals("5 minecraft:diamond", offer.func_222206_f().toString());
        assertFalse(offer.func_222215_b(figs, ItemStack.field_190927_a));
        assertEquals(36, figs.func_190916_E());
        // The offer shows x2. One recorded use leaves the flag false, and the second use turns it
        // true.
        assertFalse(offer.func_222217_o());
        merchant.func_213704_a(offer);
        assertTrue(offer.func_222217_o());
    }

    @Test
    void theDespawnDelayAloneRemovesAMerchantAndOnlyOnTheServer() {
        ServerWorld world = serverWorld(0.8F);
        PlayerEntity player = new ServerPlayerEntity(world);
        world.func_217376_c(player);
        DesertMerchantEntity merchant = merchant(ModEntityTypes.DESERT_MERCHANT.get(), world);
        // The merchant is placed at 500, 64, 500 before ticking. In the assertions below, only the
        // number of updates decides its removal.
        merchant.func_70107_b(500, 64, 500);
        merchant.func_70623_bb();
        // Ticks 1 to 23999 are 23999 updates, one short of 24000, so the merchant is still listed.
        // The single update after that removes it, which pins the delay at exactly 24000.
        for (int tick = 1; tick < 24000; tick++) {
            merchant.func_70071_h_();
        }
        assertTrue(world.getEntities().contains(merchant));
        merchant.func_70071_h_();
        assertFalse(world.getEntities().contains(merchant));

        // On a client world, 24000 updates (0 to 23999) leave the merchant alive, so this removal
        // happens only on the server.
        MediterraneanMerchantEntity remote = merchant(ModEntityTypes.MEDITERRANEAN_MERCHANT.get(), new ClientWorld(TestWorlds.biome(0.8F)));
        for (int tick = 0; tick < 24000; tick++) {
            remote.func_70071_h_();
        }
        assertTrue(remote.func_70089_S());
    }

    @Test
    void aSavedMerchantKeepsWhatIsLeftOfItsDespawnDelayWhenLoaded() {
        ServerWorld world = serverWorld(0.8F);
        for (EntityType<? extends AbstractVillagerEntity> type : Arrays.asList(ModEntityTypes.DESERT_MERCHANT.get(), ModEntityTypes.MEDITERRANEAN_MERCHANT.get())) {
            AbstractVillagerEntity saved = merchant(type, world);
            // 10000 updates use part of the 24000 delay before the save, so 14000 should be stored
            // as remaining.
            for (int tick = 0; tick < 10000; tick++) {
                saved.func_70071_h_();
            }
            CompoundNBT data = new CompoundNBT();
            saved.func_213281_b(data);
            // A fresh merchant of the same type reads the saved data. 13999 updates leave it alive
            // and the next one removes it, which shows the remaining 14000 was restored instead of
            // a full 24000. The type string labels a failure.
            AbstractVillagerEntity loaded = merchant(type, world);
            loaded.func_70037_a(data);
            for (int tick = 1; tick < 14000; tick++) {
                loaded.func_70071_h_();
            }
            assertTrue(loaded.func_70089_S(), type.toString());
            loaded.func_70071_h_();
            assertFalse(loaded.func_70089_S(), type.toString());
        }
    }
}
