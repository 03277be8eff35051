/*
 * Grows gold kiwi flowering vines on the sides of a tree's trunk during generation. func_225576_a_
 * goes through every trunk position and tests four neighbouring positions. A side gets a vine on a
 * 2 in 3 roll, but only where Feature.func_236297_b_ accepts the spot, and placeVine then sets
 * that side's property. placeVine writes the first block through placeCustomVine and repeats it
 * below, up to four times. Each write updates the shared placed set and boundingBox that the
 * caller passes in.
 */
package com.dalsavik.caiocesarbiomes.World.worldgen.features.TreeDecorators;

import com.dalsavik.caiocesarbiomes.block.ModPlants;
import com.dalsavik.caiocesarbiomes.block.custom.Vines.KiwiGoldFloweringVine;
import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.IWorldGenerationReader;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.treedecorator.TreeDecorator;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;

public class KiwiGoldVineTrunkDecorator extends TreeDecorator {
    /**
     * A unit codec with no fields: the decorator has no configuration, so decoding always builds a
     * new default instance. INSTANCE can be shared by tree configs.
     */
    public static final Codec<KiwiGoldVineTrunkDecorator> CODEC = Codec.unit(KiwiGoldVineTrunkDecorator::new);
    public static final KiwiGoldVineTrunkDecorator INSTANCE = new KiwiGoldVineTrunkDecorator();

    @Override
    protected TreeDecoratorType<?> func_230380_a_() {
        // The type registered as KIWI_GOLD_VINE_TRUNK_DECORATOR, read through get() on each call.
        return ModTreeDecorators.KIWI_GOLD_VINE_TRUNK_DECORATOR.get();
    }

    @Override
    public void func_225576_a_(ISeedReader world, Random rand, List<BlockPos> trunkPositions, List<BlockPos> leavesPositions, Set<BlockPos> placed, MutableBoundingBox boundingBox) {
        // Four draws are made per trunk block, one per side, and each is made even when the spot
        // is taken. nextInt(3) > 0 holds for 1 and 2, a 2 in 3 chance, so a trunk block averages
        // 8/3 (about 2.7) vine starts.
        trunkPositions.forEach(pos -> {
            if (rand.nextInt(3) > 0) {
                BlockPos target = pos.func_177976_e();
                if (Feature.func_236297_b_(world, target)) {
                    placeVine(world, target, KiwiGoldFloweringVine.field_176278_M, placed, boundingBox);
                }
            }
            if (rand.nextInt(3) > 0) {
                BlockPos target = pos.func_177974_f();
                if (Feature.func_236297_b_(world, target)) {
                    placeVine(world, target, KiwiGoldFloweringVine.field_176280_O, placed, boundingBox);
                }
            }
            if (rand.nextInt(3) > 0) {
                BlockPos target = pos.func_177978_c();
                if (Feature.func_236297_b_(world, target)) {
                    placeVine(world, target, KiwiGoldFloweringVine.field_176279_N, placed, boundingBox);
                }
            }
            if (rand.nextInt(3) > 0) {
                BlockPos target = pos.func_177968_d();
                if (Feature.func_236297_b_(world, target)) {
                    placeVine(world, target, KiwiGoldFloweringVine.field_176273_b, placed, boundingBox);
                }
            }
        });
    }

    /**
     * Shared write step: sets the block with flag 19, then adds it to placed and hands a one-block
     * box at pos to boundingBox.func_78888_b, so later steps see every vine block.
     */
    private void placeCustomVine(IWorldGenerationReader world, BlockPos pos, BlockState state, Set<BlockPos> placed, MutableBoundingBox boundingBox) {
        world.func_180501_a(pos, state, 19);
        placed.add(pos.func_185334_h());
        boundingBox.func_78888_b(new MutableBoundingBox(pos, pos));
    }

    private void placeVine(IWorldGenerationReader world, BlockPos pos, BooleanProperty property, Set<BlockPos> placed, MutableBoundingBox boundingBox) {
        // Only the property for the side being decorated is set to true; the same state is copied
        // down the whole column.
        BlockState vineState = ModPlants.KIWI_GOLD_FLOWERING_VINE.get().func_176223_P().func_206870_a(property, true);
        placeCustomVine(world, pos, vineState, placed, boundingBox);
        // Let the vine hang down up to four more blocks while there is air below
        int i = 4;
        BlockPos extendPos = pos.func_177977_b();
        // The check comes before the counter, so the column stops at the first rejected position.
        // At most four blocks are added below the start: i runs 4 to 1, giving five blocks in all.
        while (Feature.func_236297_b_(world, extendPos) && i > 0) {
            placeCustomVine(world, extendPos, vineState, placed, boundingBox);
            extendPos = extendPos.func_177977_b();
            --i;
        }
    }
}
