/*
 * Tests the mod's biome-loading changes: which features each vanilla biome gets and in what order,
 * and that a biome on no list gets none. It also runs the added features with fixed seeds on test
 * floors and checks that they place blocks only where their rules allow.
 */
package com.dalsavik.caiocesarbiomes.World;

import static com.dalsavik.caiocesarbiomes.World.GeneratedFeatures.FLOOR;
import static com.dalsavik.caiocesarbiomes.World.GeneratedFeatures.above;
import static com.dalsavik.caiocesarbiomes.World.GeneratedFeatures.biome;
import static com.dalsavik.caiocesarbiomes.World.GeneratedFeatures.features;
import static com.dalsavik.caiocesarbiomes.World.GeneratedFeatures.floor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalsavik.caiocesarbiomes.CaioCesarBiomes;
import com.dalsavik.caiocesarbiomes.World.worldgen.features.features.ModFeatures;
import com.dalsavik.caiocesarbiomes.World.worldgen.features.features.TreeFeatures;
import com.dalsavik.caiocesarbiomes.block.ModPlants;

import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.DoublePlantBlock;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilders;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;

class ModWorldEventsTest {

    /** The vanilla biomes start with no features here, so their vegetal stage is what the mod added. */
    private static List<ConfiguredFeature<?, ?>> added(String biome) {
        // Stripping the placements lets these lists compare directly with the ModFeatures and
        // TreeFeatures constants.
        return features(biome(biome), GenerationStage.Decoration.VEGETAL_DECORATION).stream()
                .map(GeneratedFeatures::placed).collect(Collectors.toList());
    }

    @Test
    void vanillaBiomesGetTheModsPlantsThenTrees() {
        // The lists compare in order, so the plant features must come before the tree feature; the
        // desert list ends with TreeFeatures.SUBTROPICAL_DESERT_TREES.
        assertEquals(Arrays.asList(ModFeatures.DESERT_VEGETATION, ModFeatures.TALL_DESERT_VEGETATION, TreeFeatures.SUBTROPICAL_DESERT_TREES),
                added("desert"));
        assertEquals(Arrays.asList(ModFeatures.TEMPERATE_TALL_PLANTS_VEGETATION, ModFeatures.TEMPERATE_RAINFOREST_PLANTS,
                TreeFeatures.FOREST_EXTRA_VEGETATION), added("forest"));
        assertEquals(Arrays.asList(ModFeatures.SWAMP_PLANT_VEGETATION, ModFeatures.SWAMP_TALL_PLANTS_VEGETATION,
                TreeFeatures.SWAMP_EXTRA_VEGETATION), added("swamp"));
        // Plains gets only the tree feature, so its list has one entry.
        assertEquals(Arrays.asList(TreeFeatures.PLAINS_EXTRA_VEGETATION), added("plains"));
        for (String badlands : Arrays.asList("badlands", "wooded_badlands_plateau", "badlands_plateau", "eroded_badlands",
                "modified_wooded_badlands_plateau", "modified_badlands_plateau")) {
            // Only the first added feature is checked for each badlands variant. The biome name is
            // the failure message, so a failing variant is named.
            assertEquals(ModFeatures.BADLANDS_TALL_VEGETATION, added(badlands).get(0), badlands);
        }
    }

    @Test
    void aBiomeInNoListIsLeftUnchanged() {
        // Called for the ModLoader.load it runs before the event is posted; the returned biome is
        // not used.
        biome("plains");
        // These settings have a surface builder and no features at all, so anything found after
        // the post was added while the event was handled.
        BiomeGenerationSettings settings = new BiomeGenerationSettings.Builder()
                .func_242519_a(() -> ConfiguredSurfaceBuilders.field_244178_j).func_242508_a();
        // An ocean id is posted, and every decoration stage must still be empty afterwards, with
        // the stage name as the failure message.
        BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation("ocean"), new BiomeGenerationSettingsBuilder(settings));
        MinecraftForge.EVENT_BUS.post(event);
        for (GenerationStage.Decoration stage : GenerationStage.Decoration.values()) {
            assertTrue(event.getGeneration().getFeatures(stage).isEmpty(), stage.name());
        }
    }

    @Test
    void theForestsTreeFeaturePlacesModTreesOnTheFloor() {
        ServerWorld world = floor(Blocks.field_196658_i);
        // Index 2 is the third vegetal feature, which vanillaBiomesGetTheModsPlantsThenTrees pins
        // as TreeFeatures.FOREST_EXTRA_VEGETATION once its placements are stripped.
        ConfiguredFeature<?, ?> trees = features(biome("forest"), GenerationStage.Decoration.VEGETAL_DECORATION).get(2);
        // Seed 3 fixes every random choice, so the same blocks come up on each run, and generating
        // at the origin must report success.
        assertTrue(trees.func_242765_a(world, new Random(3), BlockPos.field_177992_a));
        List<BlockPos> placed = above(world);
        // At least one Blocks.field_196617_K must sit directly on the floor at y 65, and at least
        // one placed block must belong to the mod's namespace.
        assertTrue(placed.stream().anyMatch(pos -> pos.func_177956_o() == FLOOR + 1 && block(world, pos) == Blocks.field_196617_K));
        assertTrue(placed.stream().anyMatch(pos -> CaioCesarBiomes.MOD_ID.equals(block(world, pos).getRegistryName().func_110624_b())));
    }

    @Test
    void aPlantPatchPlacesItsPlantsOnlyOnGroundTheyTake() {
        ServerWorld sand = floor(Blocks.field_150354_m);
        // Also checks that the constant is the very feature registered as desert_vegetation in
        // WorldGenRegistries.field_243653_e.
        assertEquals(ModFeatures.DESERT_VEGETATION,
                WorldGenRegistries.field_243653_e.func_82594_a(new ResourceLocation(CaioCesarBiomes.MOD_ID, "desert_vegetation")));
        assertTrue(ModFeatures.DESERT_VEGETATION.func_242765_a(sand, new Random(5), new BlockPos(8, FLOOR + 1, 8)));
        List<BlockPos> placed = above(sand);
        assertFalse(placed.isEmpty());
        for (BlockPos pos : placed) {
            // Every placed block must be one level above the floor and one of the two mod plants;
            // the block's string is the failure message.
            assertEquals(FLOOR + 1, pos.func_177956_o());
            Block plant = block(sand, pos);
            assertTrue(plant == ModPlants.STUART_DESERT_PEA.get() || plant == ModPlants.BARREL_CACTUS.get(), plant.toString());
        }

        ServerWorld grass = floor(Blocks.field_196658_i);
        // The same seed and origin on a floor of Blocks.field_196658_i must report failure and
        // leave nothing above the floor.
        assertFalse(ModFeatures.DESERT_VEGETATION.func_242765_a(grass, new Random(5), new BlockPos(8, FLOOR + 1, 8)));
        assertTrue(above(grass).isEmpty());
    }

    @Test
    void aTallPlantPatchPlacesBothHalves() {
        ServerWorld sand = floor(Blocks.field_150354_m);
        assertTrue(ModFeatures.TALL_DESERT_VEGETATION.func_242765_a(sand, new Random(7), new BlockPos(8, FLOOR + 1, 8)));
        // Only positions at y 65 are taken as bottoms. Each must have the same block directly
        // above it, with the bottom marked LOWER and the top marked UPPER.
        List<BlockPos> lower = above(sand).stream().filter(pos -> pos.func_177956_o() == FLOOR + 1).collect(Collectors.toList());
        assertFalse(lower.isEmpty());
        for (BlockPos pos : lower) {
            BlockState bottom = sand.func_180495_p(pos);
            BlockState top = sand.func_180495_p(pos.func_177984_a());
            assertEquals(bottom.func_177230_c(), top.func_177230_c());
            assertEquals(DoubleBlockHalf.LOWER, bottom.func_177229_b(DoublePlantBlock.field_176492_b));
            assertEquals(DoubleBlockHalf.UPPER, top.func_177229_b(DoublePlantBlock.field_176492_b));
        }
    }

    private static Block block(ServerWorld world, BlockPos pos) {
        return world.func_180495_p(pos).func_177230_c();
    }
}
