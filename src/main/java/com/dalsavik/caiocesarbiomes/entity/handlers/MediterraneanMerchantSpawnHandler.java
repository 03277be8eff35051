package com.dalsavik.caiocesarbiomes.entity.handlers;

import com.dalsavik.caiocesarbiomes.entity.ModEntityTypes;
import com.dalsavik.caiocesarbiomes.entity.custom.MediterraneanMerchantEntity;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.passive.horse.LlamaEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "caiocesarbiomes")
public class MediterraneanMerchantSpawnHandler {
    private static int spawnTimer = 0;

    @SubscribeEvent
    public static void onWorldTick(TickEvent.WorldTickEvent event) {
        // Only the END phase of an overworld tick counts. The cast to ServerWorld below relies on this
        // check filtering out the other kind of world.
        if (event.world.field_72995_K || event.phase != TickEvent.Phase.END || event.world.func_234923_W_() != World.field_234918_g_) {
            return;
        }

        // One static counter serves the overworld, the only world that reaches this point, and
        // each of its ticks adds one.
        spawnTimer++;

        if (spawnTimer >= 12000) { // 10 minutes
            spawnTimer = 0;
            ServerWorld world = (ServerWorld) event.world;
            // There is a 30% roll each time the counter fills, so about one spawn per 3.3
            // intervals on average.
            if (world.field_73012_v.nextFloat() < 0.3f) {
                PlayerEntity player = world.func_217472_l_();
                // With no player returned, nothing spawns this interval, and the counter has
                // already been reset.
                if (player != null) {
                    // The X and Z offsets each fall in -24..23. Y is set to the surface height
                    // at that column.
                    BlockPos spawnPos = player.func_233580_cy_().func_177982_a(world.field_73012_v.nextInt(48) - 24, 0, world.field_73012_v.nextInt(48) - 24);
                    spawnPos = world.func_205770_a(Heightmap.Type.MOTION_BLOCKING, spawnPos);
                    spawnMerchant(world, spawnPos);
                }
            }
        }
    }

    private static void spawnMerchant(ServerWorld world, BlockPos pos) {
        MediterraneanMerchantEntity merchant = ModEntityTypes.MEDITERRANEAN_MERCHANT.get().func_200721_a(world);
        if (merchant != null) {
            merchant.func_70107_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
            world.func_217376_c(merchant);
            // Spawn 2 llamas with the merchant
            for (int i = 0; i < 2; i++) {
                // The llamas stand one and two blocks east of the merchant and are leashed to it.
                // The merchant is added to the world first.
                LlamaEntity llama = EntityType.field_200769_I.func_200721_a(world);
                assert llama != null;
                llama.func_70107_b(pos.func_177958_n() + i + 1, pos.func_177956_o(), pos.func_177952_p());
                llama.func_110162_b(merchant, true);
                world.func_217376_c(llama);
            }
        }
    }
}
