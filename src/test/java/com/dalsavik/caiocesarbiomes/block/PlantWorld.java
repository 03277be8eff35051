/*
 * Helpers shared by the plant tests: a fixed position, the day-time starts of the four seasons,
 * random-ticking until a block changes, right-clicking as a player, and listing dropped item
 * entities.
 */
package com.dalsavik.caiocesarbiomes.block;

import com.dalsavik.caiocesarbiomes.Seasons.Season;

import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import net.minecraft.block.BlockState;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/** Random ticks, right-clicks and drops on the plants of a stand-in world. */
final class PlantWorld {

    static final BlockPos POS = new BlockPos(3, 64, -2);
    /**
     * A season is DAYS_PER_SEASON days of 24000 ticks, and each season starts at a whole multiple
     * of that. With 10 days a season, for example, summer would start at 240000 and winter at
     * 720000.
     */
    static final long SEASON = Season.DAYS_PER_SEASON * 24000L;
    static final long SPRING = 0;
    static final long SUMMER = SEASON;
    static final long FALL = 2 * SEASON;
    static final long WINTER = 3 * SEASON;

    private PlantWorld() {}

    /** Random-ticks the block at pos until it changes, and returns what stands there then. */
    static BlockState tickUntilChanged(ServerWorld world, BlockPos pos, Random random) {
        BlockState start = world.func_180495_p(pos);
        // Ticks the current state each time, not start, so a block that has changed form is ticked
        // as its new self. The loop fails after 50000 ticks instead of running forever.
        for (int i = 0; i < 50000; i++) {
            world.func_180495_p(pos).func_227034_b_(world, pos, random);
            // Comparing by identity works because block states are shared instances.
            if (world.func_180495_p(pos) != start) {
                return world.func_180495_p(pos);
            }
        }
        throw new AssertionError(start + " never changed");
    }

    static ActionResultType click(World world, BlockPos pos) {
        // A new player in the given world is made for each click.
        return click(world, pos, new PlayerEntity(world));
    }

    static ActionResultType click(World world, BlockPos pos, PlayerEntity player) {
        // The hit point is the block's centre with face UP, as if the top of the block were
        // clicked.
        Vector3d hit = new Vector3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5);
        return world.func_180495_p(pos).func_227031_a_(world, player, Hand.MAIN_HAND,
                new BlockRayTraceResult(hit, Direction.UP, pos, false));
    }

    static List<ItemEntity> drops(World world) {
        // Only item entities are kept; any other entity in the world is ignored.
        return world.getEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> (ItemEntity) e)
                .collect(Collectors.toList());
    }
}
