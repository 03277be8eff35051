/*
 * Tests the hardiness zone scanner held in a player's main hand. scan builds a fresh world with an
 * olive sapling on dirt, ticks the player twenty times and returns the chat the player received.
 * Two tests compare that chat across sneaking and looked-at cases. The last test queries
 * HardinessZones directly, for every sapling in TreeBlocks and for a vanilla sapling id.
 */
package com.dalsavik.caiocesarbiomes.item.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalsavik.caiocesarbiomes.TestWorlds;
import com.dalsavik.caiocesarbiomes.World.worldgen.Climate.HardinessZones;
import com.dalsavik.caiocesarbiomes.block.TreeBlocks;
import com.dalsavik.caiocesarbiomes.item.ModItems;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.SaplingBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.RegistryObject;
import org.junit.jupiter.api.Test;

class ScannerHandlerTest {

    /**
     * DIRT is the block under the sapling; it also serves as a looked-at target that is not a
     * sapling.
     */
    private static final BlockPos SAPLING = new BlockPos(0, 64, 0);
    private static final BlockPos DIRT = SAPLING.func_177977_b();

    /** Twenty ticks of a player holding the scanner two blocks from the sapling; the chat it got. */
    private static List<String> scan(boolean sneaking, BlockPos lookedAt) {
        // A fresh world and player per call, so chat never carries over from an earlier scan.
        ServerWorld world = TestWorlds.serverWorld(0.5F);
        world.func_175656_a(DIRT, Blocks.field_150346_d.func_176223_P());
        world.func_175656_a(SAPLING, TreeBlocks.OLIVE_SAPLING.get().func_176223_P());
        PlayerEntity player = new PlayerEntity(world);
        player.func_70107_b(0.5, 64, 2.5);
        world.func_217376_c(player);
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(ModItems.HARDINESS_ZONE_SCANNER.get()));
        // Sneaking and the looked-at block are set once and hold for all twenty ticks.
        player.func_226284_e_(sneaking);
        player.lookAt(lookedAt);
        for (int tick = 0; tick < 20; tick++) {
            player.func_70071_h_();
        }
        return player.getChatMessages();
    }

    @Test
    void sneakingWithTheScannerAtASaplingNamesItsZoneEveryTenthTick() {
        // The end phases of ticks 10 and 20 of twenty; the start phases say nothing.
        String line = "Hardiness Zone for this sapling: 8-11";
        assertEquals(Arrays.asList(line, line), scan(true, SAPLING));
    }

    @Test
    void nothingIsSaidWhenNotSneakingOrNotLookingAtASapling() {
        // Each condition is broken on its own: standing, looking at the dirt below, and looking at
        // nothing.
        assertTrue(scan(false, SAPLING).isEmpty());
        assertTrue(scan(true, DIRT).isEmpty());
        assertTrue(scan(true, null).isEmpty());
    }

    @Test
    void everySaplingHasAZoneAndAnyOtherIdGetsThePlainAnswer() {
        for (RegistryObject<Block> entry : TreeBlocks.BLOCKS.getEntries()) {
            // Only SaplingBlock entries must have a zone, so other blocks in TreeBlocks need none.
            // The entry id labels a failure.
            if (entry.get() instanceof SaplingBlock) {
                assertNotEquals(HardinessZones.UNKNOWN, HardinessZones.getZoneForSapling(entry.getId()), entry.getId().toString());
            }
        }
        // A sapling id from outside the mod gets the plain answer Unknown.
        assertEquals("Unknown", HardinessZones.getZoneForSapling(new ResourceLocation("minecraft:oak_sapling")));
    }
}
