/*
 * Drives fruiting sycamore fig branches through random ticks and right-clicks. On a random tick
 * the parent leaves logic runs first and may decay the block. If the block survives, season and
 * biome temperature may swap it to fruiting leaves, and a separate 1 in 45 roll drops one or two
 * figs and reverts it to plain sycamore fig branches. A right-click on the server harvests at
 * once: one fig drops, the block reverts to plain branches with the same distance and persistent
 * values, and a sound plays. Both paths spawn the fruit centred one block above.
 */
package com.dalsavik.caiocesarbiomes.block.custom.leaves;

import com.dalsavik.caiocesarbiomes.Seasons.Season;
import com.dalsavik.caiocesarbiomes.block.TreeBlocks;
import com.dalsavik.caiocesarbiomes.item.ModItems;

import java.util.Random;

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
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

public class SycamoreFigFruitingBranches extends LeavesBlock implements IForgeShearable {

    public SycamoreFigFruitingBranches(Properties properties) {
        super(properties);
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        // Returning true makes every state tick randomly, not just states about to decay, so the
        // seasonal and fruit rolls run on all of them.
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // The parent tick runs first and decays the block if it is non-persistent at distance 7.
        super.func_225542_b_(state, worldIn, pos, random);
        // If the parent tick removed or replaced the block, stop here. The writes below use the
        // stale state and would otherwise put a block back where it just decayed.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        Biome biome = worldIn.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);        
        // Same bands and odds as the plain branches. Warm (temp >= 0.9): winter 1 in 15, spring 1
        // in 2. Cool (temp < 0.9): spring 1 in 15, summer 1 in 2.
        if (temp >= 0.9F && "WINTER".equals(currentSeason) && random.nextInt(15) == 0) {
            // The bands and seasons pair up distinctly, so at most one of these four checks
            // matches in a tick.
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            // Flag 3 updates neighbours and sends the change to clients.
            worldIn.func_180501_a(pos, TreeBlocks.SYCAMORE_FIG_FRUITING_LEAVES.get().func_176223_P().func_206870_a(LeavesBlock.field_208494_a, distance).func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
        }
        if (temp >= 0.9F && "SPRING".equals(currentSeason) && random.nextInt(2) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.SYCAMORE_FIG_FRUITING_LEAVES.get().func_176223_P().func_206870_a(LeavesBlock.field_208494_a, distance).func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
        }
        if (temp < 0.9F && "SPRING".equals(currentSeason) && random.nextInt(15) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.SYCAMORE_FIG_FRUITING_LEAVES.get().func_176223_P().func_206870_a(LeavesBlock.field_208494_a, distance).func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
        }
        if (temp < 0.9F && "SUMMER".equals(currentSeason) && random.nextInt(2) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.SYCAMORE_FIG_FRUITING_LEAVES.get().func_176223_P().func_206870_a(LeavesBlock.field_208494_a, distance).func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
        }

        // Spawn Sycamore Fig Fruits
        if (random.nextInt(45) == 0) {
            // nextInt(2) yields 0 or 1, so each drop is 1 or 2 figs.
            int dropCount = 1 + random.nextInt(2);
            ItemStack itemStack = new ItemStack(ModItems.SYCAMORE_FIG.get(), dropCount); // Use the modded item
            // The offsets centre the item on top of the block. For example, a block at (10, 64,
            // -3) spawns the fruit at (10.5, 65, -2.5).
            ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);
            worldIn.func_217376_c(itemEntity); // Spawn the item entity in the world
            // This write uses the original state and runs after any seasonal swap in the same
            // tick, so plain branches replace fruiting leaves set just above.
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.SYCAMORE_FIG_BRANCHES.get().func_176223_P().func_206870_a(LeavesBlock.field_208494_a, distance).func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
        }
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Only the server spawns the fig and changes the block. The client skips the block and
        // goes straight to the return.
        if (!worldIn.field_72995_K) {
            int dropCount = 1; // Drop 1 item
            ItemStack itemStack = new ItemStack(ModItems.SYCAMORE_FIG.get(), dropCount); // Use the modded item
            ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);
            worldIn.func_217376_c(itemEntity); // Spawn the item entity in the world
            // distance and persistent carry over, as they do in the tick path.
            worldIn.func_175656_a(pos, TreeBlocks.SYCAMORE_FIG_BRANCHES.get().func_176223_P().func_206870_a(LeavesBlock.field_208494_a, state.func_177229_b(LeavesBlock.field_208494_a)).func_206870_a(LeavesBlock.field_208495_b, state.func_177229_b(LeavesBlock.field_208495_b))); // Change block to empty branches
            // With a null player, the sound goes to every nearby player, including the one who
            // clicked.
            worldIn.func_184133_a(null, pos, SoundEvents.field_187571_bR, SoundCategory.BLOCKS, 1.0F, 1.0F); // Play a sound

        }
        // SUCCESS is returned on both sides for any hand and any held item, so every click on this
        // block counts as handled and harvests.
        return ActionResultType.SUCCESS;
    }

    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 90;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100;
    }
}
