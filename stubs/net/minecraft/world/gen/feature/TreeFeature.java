// Stand-in for Minecraft's net.minecraft.world.gen.feature.TreeFeature: grows a tree from its config on soil with room for it.
package net.minecraft.world.gen.feature;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.block.material.Material;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.IWorldGenerationBaseReader;
import net.minecraft.world.gen.foliageplacer.FoliagePlacer;
import net.minecraft.world.gen.treedecorator.TreeDecorator;

public class TreeFeature extends Feature<BaseTreeFeatureConfig> {

    /**
     * A tree needs soil (dirt, grass, podzol, coarse dirt or mycelium) below pos and, up to its height, the free width its minimum size
     * gives. Then the trunk placer places the logs, the foliage placer the leaves around each
     * foliage spot (each leaf told its distance to the trunk), and each decorator runs with the log and leaf positions, lowest first.
     */
    @Override
    public boolean func_241855_a(ISeedReader world, Random rand, BlockPos pos, BaseTreeFeatureConfig config) {
        int height = config.field_236678_g_.func_236917_a_(rand);
        int foliageHeight = config.field_236677_f_.func_230374_a_(rand, height, config);
        int radius = config.field_236677_f_.func_230376_a_(rand, height - foliageHeight);
        if (!world.func_217375_a(pos.func_177977_b(), state -> func_227250_b_(state.func_177230_c()))) {
            return false;
        }
        for (int y = 0; y <= height; y++) {
            int free = config.field_236679_h_.func_230369_a_(height, y);
            for (int dx = -free; dx <= free; dx++) {
                for (int dz = -free; dz <= free; dz++) {
                    if (!isFree(world, pos.func_177982_a(dx, y, dz))) {
                        return false;
                    }
                }
            }
        }
        Set<BlockPos> logs = new LinkedHashSet<>();
        Set<BlockPos> leaves = new LinkedHashSet<>();
        MutableBoundingBox box = MutableBoundingBox.func_78887_a();
        List<FoliagePlacer.Foliage> foliage = config.field_236678_g_.func_230382_a_(world, rand, height, pos, logs, box, config);
        for (FoliagePlacer.Foliage spot : foliage) {
            config.field_236677_f_.func_236752_a_(world, rand, config, height, spot, foliageHeight, radius, leaves, box);
        }
        setLeafDistances(world, logs, leaves);
        if (!config.field_227370_o_.isEmpty()) {
            List<BlockPos> logList = lowestFirst(logs);
            List<BlockPos> leafList = lowestFirst(leaves);
            Set<BlockPos> decorated = new HashSet<>();
            for (TreeDecorator decorator : config.field_227370_o_) {
                decorator.func_225576_a_(world, rand, logList, leafList, decorated, box);
            }
        }
        return true;
    }

    /** Each leaf's distance is its steps through leaves to the nearest log; 7 where none is within 6. */
    private static void setLeafDistances(ISeedReader world, Set<BlockPos> logs, Set<BlockPos> leaves) {
        Map<BlockPos, Integer> distances = new HashMap<>();
        Deque<BlockPos> queue = new ArrayDeque<>(logs);
        logs.forEach(log -> distances.put(log, 0));
        while (!queue.isEmpty()) {
            BlockPos pos = queue.poll();
            int distance = distances.get(pos);
            for (Direction direction : Direction.values()) {
                BlockPos next = pos.func_177972_a(direction);
                if (distance < 6 && leaves.contains(next) && !distances.containsKey(next)) {
                    distances.put(next, distance + 1);
                    queue.add(next);
                }
            }
        }
        for (BlockPos leaf : leaves) {
            BlockState state = world.func_180495_p(leaf);
            if (state.func_235901_b_(LeavesBlock.field_208494_a)) {
                world.func_180501_a(leaf, state.func_206870_a(LeavesBlock.field_208494_a, distances.getOrDefault(leaf, 7)), 19);
            }
        }
    }

    private static List<BlockPos> lowestFirst(Set<BlockPos> positions) {
        List<BlockPos> list = new ArrayList<>(positions);
        list.sort(Comparator.comparingInt(BlockPos::func_177956_o));
        return list;
    }

    /** Stand-in only: whether a tree may put a block here (air, leaves or a replaceable plant). */
    public static boolean isFree(IWorldGenerationBaseReader world, BlockPos pos) {
        return world.func_217375_a(pos, TreeFeature::isReplaceable);
    }

    private static boolean isReplaceable(BlockState state) {
        Material material = state.func_185904_a();
        return state.func_196958_f() || material == Material.field_151584_j || material.func_76222_j();
    }
}
