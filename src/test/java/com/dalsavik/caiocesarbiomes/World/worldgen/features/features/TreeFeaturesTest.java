/*
 * Checks two things. First, every public field of TreeFeatures must be registered in the
 * configured-feature registry under the mod id and the field's name in lower case, and the field
 * count is pinned. Second, the subtropical desert tree mix is grown once for each of forty seeds,
 * and exactly the two expected blocks must turn up at its base.
 */
package com.dalsavik.caiocesarbiomes.World.worldgen.features.features;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalsavik.caiocesarbiomes.CaioCesarBiomes;
import com.dalsavik.caiocesarbiomes.TestWorlds;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Locale;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.Test;

class TreeFeaturesTest {

    private static final BlockPos POS = new BlockPos(0, 64, 0);

    @Test
    void everyFieldIsRegisteredAsAConfiguredFeatureUnderItsNameInLowerCase() throws IllegalAccessException {
        // The returned world is discarded; the call is made only for its side effects before the
        // fields are read.
        TestWorlds.serverWorld(0.8F);
        int fields = 0;
        for (Field field : TreeFeatures.class.getFields()) {
            // getFields returns only public fields, and static ones are read with a null target. A
            // public instance field would throw here, and so would one that is not a
            // ConfiguredFeature.
            ConfiguredFeature<?, ?> feature = (ConfiguredFeature<?, ?>) field.get(null);
            // For example, a field SOUTHERN_BEECH_FOREST_VEGETATION must sit under
            // MOD_ID:southern_beech_forest_vegetation. Locale.ROOT keeps the lower-casing
            // independent of the machine's locale.
            assertEquals(new ResourceLocation(CaioCesarBiomes.MOD_ID, field.getName().toLowerCase(Locale.ROOT)),
                    WorldGenRegistries.field_243653_e.func_177774_c(feature));
            fields++;
        }
        // The 175 the mod's files name, and the almond and pistachio trees of the merchant's saplings.
        assertEquals(177, fields);
    }

    @Test
    void aTreeMixGrowsItsFirstTreeOrOneOfTheOthersByTheirChance() {
        Set<Block> trunks = new HashSet<>();
        // Each seed gets a fresh 2.0F world with one ground block below POS, and the set collects
        // whichever block stands at POS after growing.
        for (int seed = 0; seed < 40; seed++) {
            ServerWorld world = TestWorlds.serverWorld(2.0F);
            world.func_175656_a(POS.func_177977_b(), Blocks.field_196658_i.func_176223_P());
            assertTrue(TreeFeatures.SUBTROPICAL_DESERT_TREES.func_242765_a(world, new Random(seed), POS));
            trunks.add(world.func_180495_p(POS).func_177230_c());
        }
        Set<Block> expected = new HashSet<>();
        expected.add(Blocks.field_196620_N);
        expected.add(Blocks.field_196621_O);
        // Set equality demands that both blocks appear and nothing else does, so forty seeds must
        // be enough to hit each branch of the mix.
        assertEquals(expected, trunks);
    }
}
