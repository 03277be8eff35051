/*
 * Server-side player tick listener that reports a sapling's hardiness zone in chat. It acts when a
 * sneaking player holds the hardiness zone scanner and looks at a sapling within five blocks, then
 * looks up the zone by the sapling's registry name.
 */
package com.dalsavik.caiocesarbiomes.item.custom;

import com.dalsavik.caiocesarbiomes.World.worldgen.Climate.HardinessZones;
import com.dalsavik.caiocesarbiomes.item.ModItems;

import net.minecraft.block.BlockState;
import net.minecraft.block.SaplingBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ScannerHandler {

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Player ticks fire in both START and END phases, so filtering to END runs the scan once
        // per tick rather than twice.
        if (event.phase != TickEvent.Phase.END) return;
        PlayerEntity player = event.player;
        World world = player.field_70170_p;

        if (world.field_72995_K) return; // only server-side
        if (!player.func_225608_bj_()) return; // only when sneaking

        ItemStack held = player.func_184614_ca();
        // Either an empty hand or any other item ends the scan.
        if (held.func_190926_b() || held.func_77973_b() != ModItems.HARDINESS_ZONE_SCANNER.get()) return;

        // Raytrace to find block under crosshair
        RayTraceResult ray = player.func_213324_a(5.0D, 0.0F, false); // 5 block reach
        // A miss yields a non-BLOCK type, and the cast below is only valid for BLOCK results.
        if (ray.func_216346_c() != RayTraceResult.Type.BLOCK) return;

        BlockRayTraceResult blockRay = (BlockRayTraceResult) ray;
        BlockPos pos = blockRay.func_216350_a();
        BlockState state = world.func_180495_p(pos);

        if (!(state.func_177230_c() instanceof SaplingBlock)) return; // Only saplings

        // Get ResourceLocation of the sapling block
        ResourceLocation saplingID = state.func_177230_c().getRegistryName();
        // Without a registry name there is no key for the zone lookup, so nothing is reported.
        if (saplingID == null) return;

        // Query hardiness zone
        String zone = HardinessZones.getZoneForSapling(saplingID);

        // Send a chat message only every 10 ticks to avoid spamming
        if (player.field_70173_aa % 10 == 0) { // every 10 ticks (~0.5 seconds)
            // The modulo passes at tick counts 0, 10, 20 and so on, giving one message per ten
            // ticks, while the zone lookup above still runs every tick.
            player.func_145747_a(new StringTextComponent("Hardiness Zone for this sapling: " + zone), player.func_110124_au());
        }
    }
}
