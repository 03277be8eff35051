/*
 * Grows the almond and pistachio saplings, each on its own fresh world over one ground block. It
 * checks that a trunk block then stands where the sapling was, and that at least one of that
 * species' leaves lies in a 7 by 7 by 10 box above and around it.
 */
package com.dalsavik.caiocesarbiomes.block;

import static com.dalsavik.caiocesarbiomes.TestWorlds.serverWorld;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.block.SaplingBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.RegistryObject;
import org.junit.jupiter.api.Test;

class PlainSaplingsTest {

    @Test
    void theAlmondAndPistachioSaplingsGrowTheirSpeciesTrees() {
        // Each row is {sapling, the leaves its tree must carry}.
        Object[][] saplings = {{TreeBlocks.ALMOND_SAPLING, TreeBlocks.ALMOND_LEAVES}, {TreeBlocks.PISTACHIO_SAPLING, TreeBlocks.PISTACHIO_LEAVES}};
        for (Object[] row : saplings) {
            ServerWorld world = serverWorld(0.8F);
            BlockPos pos = new BlockPos(0, 64, 0);
            world.func_175656_a(pos.func_177977_b(), Blocks.field_150346_d.func_176223_P());
            SaplingBlock sapling = (SaplingBlock) ((RegistryObject<?>) row[0]).get();
            world.func_175656_a(pos, sapling.func_176223_P());
            // Each of the two calls gets a fresh Random(1), so both see the same random sequence,
            // and the result is only checked after the second.
            sapling.func_226942_a_(world, pos, world.func_180495_p(pos), new Random(1));
            sapling.func_226942_a_(world, pos, world.func_180495_p(pos), new Random(1));
            assertSame(Blocks.field_196617_K, world.func_180495_p(pos).func_177230_c());
            int leaves = 0;
            // Scans y 64 to 73 and x, z from -3 to 3, counting blocks of the row's leaves; one is
            // enough.
            for (int y = 64; y < 74; y++) {
                for (int x = -3; x <= 3; x++) {
                    for (int z = -3; z <= 3; z++) {
                        if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == ((RegistryObject<?>) row[1]).get()) {
                            leaves++;
                        }
                    }
                }
            }
            assertTrue(leaves > 0, "no leaves of " + row[1]);
        }
    }
}
