package com.dalsavik.caiocesarbiomes.World.worldgen.features.TreeDecorators;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.treedecorator.TreeDecorator;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;

/**
 * Hangs one block that starts a fruit chain (the banana stalk, the coconut inflorescence) under
 * the crown: under a leaf beside the trunk's top, where that spot and the one below it are air, so
 * the chain has room to grow down.
 */
public class HangingFruitLeavesDecorator extends TreeDecorator
{
    public static final Codec<HangingFruitLeavesDecorator> CODEC = BlockState.field_235877_b_.fieldOf("state")
            .xmap(HangingFruitLeavesDecorator::new, decorator -> decorator.state).codec();

    private final BlockState state;

    public HangingFruitLeavesDecorator(BlockState state) {
        this.state = state;
    }

    @Override
    protected TreeDecoratorType<?> func_230380_a_() {
        return ModTreeDecorators.HANGING_FRUIT_LEAVES_DECORATOR.get();
    }

    @Override
    public void func_225576_a_(ISeedReader world, Random rand, List<BlockPos> trunkPositions, List<BlockPos> leavesPositions, Set<BlockPos> placed, MutableBoundingBox boundingBox) {
        // The trunk comes lowest first, so its top is the last log; the side to try first is random.
        BlockPos top = trunkPositions.get(trunkPositions.size() - 1);
        BlockPos[] sides = {top.func_177978_c(), top.func_177974_f(), top.func_177968_d(), top.func_177976_e()};
        int first = rand.nextInt(sides.length);
        for (int i = 0; i < sides.length; i++) {
            BlockPos hanging = sides[(first + i) % sides.length].func_177977_b();
            if (leavesPositions.contains(hanging.func_177984_a()) && Feature.func_236297_b_(world, hanging)
                    && Feature.func_236297_b_(world, hanging.func_177977_b())) {
                world.func_180501_a(hanging, state, 19);
                placed.add(hanging.func_185334_h());
                boundingBox.func_78888_b(new MutableBoundingBox(hanging, hanging));
                return;
            }
        }
    }
}
