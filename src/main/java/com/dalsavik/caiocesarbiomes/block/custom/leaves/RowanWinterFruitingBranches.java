/*
 * Berry-laden rowan branches become the bare ROWAN_WINTER_BRANCHES block in one of two ways: by
 * chance on a random tick, or at once on a click. Both paths first spawn one rowan berry item and
 * then place the bare block's default state. The old distance and persistent values are copied
 * onto that state, so the new block keeps them. The season is worked out afresh from the world
 * time on every tick, so no state is stored between calls.
 */
package com.dalsavik.caiocesarbiomes.block.custom.leaves;

import com.dalsavik.caiocesarbiomes.Seasons.Season;
import com.dalsavik.caiocesarbiomes.block.TreeBlocks;
import com.dalsavik.caiocesarbiomes.item.ModItems;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

/**
 * Bare winter branches still holding berries. In spring or summer they drop a berry and turn into
 * bare ROWAN_WINTER_BRANCHES; fall and winter leave them as they are. A right click harvests them
 * to the same bare branches.
 */
public class RowanWinterFruitingBranches extends LeavesBlock implements IForgeShearable {


    public RowanWinterFruitingBranches(AbstractBlock.Properties properties) {
        super(properties);
    }

    /**
     * Returns true for every state, whatever its distance or persistent values.
     */
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    /**
     * Runs the inherited version first, then rolls at most one drop-and-swap per call, since the
     * season string matches only one of the two checks. FALL, WINTER or any other string fails
     * both checks and leaves the block untouched.
     */
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        // The inherited step may already have replaced the block at pos. Without this check, a
        // berry could spawn and the position be overwritten even though it no longer holds these
        // branches.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        // Because the season is read from the current time on each call, a season change takes
        // effect on the very next tick.
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        // Spring is 1 in 5 per tick, as for the fall fruiting leaves, and summer 1 in 2, so the
        // last berries are gone within a few summer ticks.
        if ("SPRING".equals(currentSeason) && random.nextInt(5) == 0) {
            // One berry per transition, where the sycamore fig tick drops one or two.
            int dropCount = 1;
            ItemStack itemStack = new ItemStack(ModItems.ROWAN_BERRIES.get(), dropCount);
            // The berry spawns centred one block above the branches, before the block is replaced.
            ItemEntity itemEntity = new ItemEntity(worldIn,
                    pos.func_177958_n() + 0.5,
                    pos.func_177956_o() + 1,
                    pos.func_177952_p() + 0.5,
                    itemStack);
            worldIn.func_217376_c(itemEntity);

            // These two values are read from the incoming state before the swap, because the bare
            // block's default state would otherwise reset them.
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            // Flag 3 here, where the white crabapple and white fig stages pass 2.
            worldIn.func_180501_a(pos, TreeBlocks.ROWAN_WINTER_BRANCHES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent),
                    3);
        }
        // Same body as spring with a higher chance. At 1 in 2, the chance that a block still
        // carries berries after three summer ticks is 1/8.
        if ("SUMMER".equals(currentSeason) && random.nextInt(2) == 0) {
            int dropCount = 1;
            ItemStack itemStack = new ItemStack(ModItems.ROWAN_BERRIES.get(), dropCount);
            ItemEntity itemEntity = new ItemEntity(worldIn,
                    pos.func_177958_n() + 0.5,
                    pos.func_177956_o() + 1,
                    pos.func_177952_p() + 0.5,
                    itemStack);
            worldIn.func_217376_c(itemEntity);

            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            worldIn.func_180501_a(pos, TreeBlocks.ROWAN_WINTER_BRANCHES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent),
                    3);
        }
    }

    /**
     * A click with either hand and any held item harvests the block. There is no season check and
     * no roll, so even in fall or winter a click yields one berry and leaves bare branches.
     */
    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // The berry is spawned and the block swapped only where field_72995_K is false, so these
        // steps run once rather than on both sides.
        if (!worldIn.field_72995_K) {
            int dropCount = 1;
            ItemStack itemStack = new ItemStack(ModItems.ROWAN_BERRIES.get(), dropCount);
            ItemEntity itemEntity = new ItemEntity(worldIn,
                    pos.func_177958_n() + 0.5,
                    pos.func_177956_o() + 1,
                    pos.func_177952_p() + 0.5,
                    itemStack);
            // The item is added before the block changes, matching the order in the tick path.
            worldIn.func_217376_c(itemEntity);

            // distance and persistent carry over, as they do in the tick transitions.
            worldIn.func_175656_a(pos, TreeBlocks.ROWAN_WINTER_BRANCHES.get().func_176223_P().func_206870_a(LeavesBlock.field_208494_a, state.func_177229_b(LeavesBlock.field_208494_a)).func_206870_a(LeavesBlock.field_208495_b, state.func_177229_b(LeavesBlock.field_208495_b)));
            // Passing a null player sends the sound to everyone nearby, including the one who
            // clicked.
            worldIn.func_184133_a(null, pos, SoundEvents.field_187571_bR, SoundCategory.BLOCKS, 1.0f, 1.0f);
        }
        // SUCCESS is returned on both sides, including the one that skipped the harvest, so the
        // click counts as handled either way.
        return ActionResultType.SUCCESS;
    }

    /**
     * Every leaves and branch stage in these files returns the same 90 and 100 fire values.
     */
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 90;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100;
    }
}
