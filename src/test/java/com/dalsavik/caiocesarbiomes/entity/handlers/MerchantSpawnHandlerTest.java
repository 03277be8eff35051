/*
 * Drives the merchant spawn handlers only by posting world tick events, then inspects
 * world.getEntities(). One test checks what a successful spawn produces and where it lands, and
 * the other checks that each blocking condition alone prevents a spawn. tick posts the events on
 * the Forge bus for a chosen world and phase. player adds a server player at a fixed spot, around
 * which the spawn test lays its ground and checks distances.
 */
package com.dalsavik.caiocesarbiomes.entity.handlers;

import static com.dalsavik.caiocesarbiomes.TestWorlds.serverWorld;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.dalsavik.caiocesarbiomes.TestWorlds;
import com.dalsavik.caiocesarbiomes.entity.custom.DesertMerchantEntity;
import com.dalsavik.caiocesarbiomes.entity.custom.MediterraneanMerchantEntity;

import net.minecraft.block.Blocks;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.horse.LlamaEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.LogicalSide;
import org.junit.jupiter.api.Test;

/**
 * World ticks reach both handlers through the Forge bus. Their timers are static and count every
 * overworld server END tick, so each test here posts a multiple of 12000 of those: each test starts
 * with both timers at zero. With seed 4097 the world's random passes both 30% rolls (one player or none);
 * with seed 3 it fails both.
 */
class MerchantSpawnHandlerTest {

    /**
     * Every event is marked LogicalSide.SERVER whatever world is passed, so the client-world case
     * differs from the others only in its world.
     */
    private static void tick(World world, TickEvent.Phase phase, int ticks) {
        for (int i = 0; i < ticks; i++) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(LogicalSide.SERVER, phase, world));
        }
    }

    private static ServerPlayerEntity player(World world) {
        ServerPlayerEntity player = new ServerPlayerEntity(world);
        // (100, 64, -40) is the centre of the ±24 square the spawn test checks and of the stone it
        // lays.
        player.func_70107_b(100, 64, -40);
        world.func_217376_c(player);
        return player;
    }

    @Test
    void eachHandlerSpawnsItsMerchantWithTwoLeashedLlamasOnTheGroundNearThePlayerOnceTheTimerFills() {
        ServerWorld world = serverWorld(0.8F);
        ServerPlayerEntity player = player(world);
        // The ground under the spawn area is lower than the player.
        for (int x = 76; x < 124; x++) {
            // Stone at y 59 over x 76 to 123 and z -64 to -17 fills the square around the player,
            // so a merchant landing on it stands at y 60, as asserted below.
            for (int z = -64; z < -16; z++) {
                world.func_175656_a(new BlockPos(x, 59, z), Blocks.field_150348_b.func_176223_P());
            }
        }
        // The fixed seed makes the roll succeed. 11999 END ticks leave only the player, and the
        // 12000th fills the timers.
        world.field_73012_v.setSeed(4097);
        tick(world, TickEvent.Phase.END, 11999);
        assertEquals(Collections.singletonList(player), world.getEntities());
        tick(world, TickEvent.Phase.END, 1);

        List<Class<?>> kinds = new ArrayList<>();
        for (Entity entity : world.getEntities()) {
            kinds.add(entity.getClass());
        }
        assertEquals(Arrays.asList(ServerPlayerEntity.class, DesertMerchantEntity.class, LlamaEntity.class, LlamaEntity.class,
                MediterraneanMerchantEntity.class, LlamaEntity.class, LlamaEntity.class), kinds);
        // The merchants sit at indices 1 and 4, each followed by its two llamas, so m + i reaches
        // both. Each llama must be leashed to its merchant, i blocks further in x, at the same z.
        for (int m : new int[] {1, 4}) {
            Entity merchant = world.getEntities().get(m);
            assertTrue(Math.abs(merchant.func_226277_ct_() - 100) <= 24 && Math.abs(merchant.func_226281_cx_() + 40) <= 24);
            assertEquals(60, merchant.func_226278_cu_());
            for (int i = 1; i <= 2; i++) {
                LlamaEntity llama = (LlamaEntity) world.getEntities().get(m + i);
                assertSame(merchant, llama.func_110166_bE());
                assertEquals(merchant.func_226277_ct_() + i, llama.func_226277_ct_());
                assertEquals(merchant.func_226281_cx_(), llama.func_226281_cx_());
            }
        }
    }

    @Test
    void nothingSpawnsOnAFailedRollWithoutAPlayerOnAClientWorldOutsideTheOverworldOrOnStartTicks() {
        ServerWorld unlucky = serverWorld(0.8F);
        ServerPlayerEntity player = player(unlucky);
        unlucky.field_73012_v.setSeed(3);
        // Only the END ticks of the unlucky and empty worlds count toward the timers, 24000 in
        // all, which leaves them at zero for the other test.
        tick(unlucky, TickEvent.Phase.END, 12000);
        assertEquals(Collections.singletonList(player), unlucky.getEntities());

        // With the lucky seed but no player, the world stays empty, so a spawn needs a player as
        // well as a won roll.
        ServerWorld empty = serverWorld(0.8F);
        empty.field_73012_v.setSeed(4097);
        tick(empty, TickEvent.Phase.END, 12000);
        assertTrue(empty.getEntities().isEmpty());

        // Each of the remaining worlds has a player, and the server ones use the lucky seed. So
        // the START phase, the client world or the nether dimension alone keeps merchants away,
        // and the single entity in each is its player.
        ServerWorld starts = serverWorld(0.8F);
        player(starts);
        starts.field_73012_v.setSeed(4097);
        tick(starts, TickEvent.Phase.START, 12000);
        ClientWorld client = new ClientWorld(TestWorlds.biome(0.8F));
        player(client);
        tick(client, TickEvent.Phase.END, 12000);
        ServerWorld nether = serverWorld(0.8F);
        nether.setDimension(RegistryKey.func_240903_a_(RegistryKey.func_240904_a_(new ResourceLocation("dimension")),
                new ResourceLocation("the_nether")));
        player(nether);
        nether.field_73012_v.setSeed(4097);
        tick(nether, TickEvent.Phase.END, 12000);
        assertEquals(1, starts.getEntities().size());
        assertEquals(1, client.getEntities().size());
        assertEquals(1, nether.getEntities().size());
    }
}
