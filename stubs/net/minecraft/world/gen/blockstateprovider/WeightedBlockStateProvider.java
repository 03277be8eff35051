// Stand-in for Minecraft's net.minecraft.world.gen.blockstateprovider.WeightedBlockStateProvider: one of several states, picked by weight.
package net.minecraft.world.gen.blockstateprovider;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public class WeightedBlockStateProvider extends BlockStateProvider {
    private final List<BlockState> states = new ArrayList<>();
    private final List<Integer> weights = new ArrayList<>();
    private int totalWeight;

    public WeightedBlockStateProvider func_227407_a_(BlockState state, int weight) {
        states.add(state);
        weights.add(weight);
        totalWeight += weight;
        return this;
    }

    /**
     * One nextInt over summed weights picks here; the game draws a float per entry, so picks
     * differ.
     */
    @Override
    public BlockState func_225574_a_(Random random, BlockPos pos) {
        int roll = random.nextInt(totalWeight);
        for (int i = 0; i < states.size(); i++) {
            roll -= weights.get(i);
            if (roll < 0) {
                return states.get(i);
            }
        }
        throw new IllegalStateException("No states to pick from");
    }
}
