/*
 * Fig leaves in fruit that, on random ticks, may drop one fig item above themselves and turn into
 * a configured next block. The odds depend on the season and on whether the biome temperature at
 * the position is at least 0.9. A player using the block on the server also drops one fig, but
 * that path always turns it back into FIG_LEAVES, whatever nextStage is. Both paths copy the leaf
 * distance and persistent values onto the replacement so its decay state survives the swap. The
 * vanilla leaf tick runs before any seasonal step, and the method stops if that step removed the
 * block.
 */
package com.dalsavik.caiocesarbiomes.block.custom.leaves;

import com.dalsavik.caiocesarbiomes.Seasons.Season;
import com.dalsavik.caiocesarbiomes.block.TreeBlocks;
import com.dalsavik.caiocesarbiomes.item.ModItems;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.Block;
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

public class FigFruitingLeaves extends LeavesBlock implements IForgeShearable {
    /**
     * The target block is looked up only when a tick transition fires, not at construction. When
     * it is null, the tick path never drops fruit or converts, though vanilla leaf decay still
     * runs.
     */
    private final Supplier<Block> nextStage;

    public FigFruitingLeaves(Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }

/**
 * Always true, so every state of this block receives random ticks; without it the seasonal drop
 * and conversion would never run.
 */
@Override
public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // The vanilla leaf tick runs first and can decay and remove a non-persistent leaf, which
        // is why the block at pos is re-read before any fruit is dropped.
        super.func_225542_b_(state, worldIn, pos, random);
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        // getSeason returns a string, and each check puts the literal on the left, so a null
        // season matches no branch and the block just keeps waiting.
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        Biome biome = worldIn.func_226691_t_(pos);
        // 0.9 and above is hot and below 0.9 is cold. Seasons and bands don't overlap, so at most
        // one branch fires per tick.
        float temp = biome.func_225486_c(pos);

        // spring (hot biome) spawn figfruit rarely
        if (temp >= 0.9F && "SPRING".equals(currentSeason) && nextStage != null) {
            // Per random tick, hot biomes drop in spring 1 in 25 (4%), in summer and fall 1 in 2,
            // and never in winter. Cold biomes drop in fall 1 in 10, in winter and spring 1 in 2,
            // and never in summer. At 1 in 2, the chance a block is still fruiting after three
            // ticks is 1/2 × 1/2 × 1/2 = 1/8.
            if (random.nextInt(25) == 0) {
                int dropCount = 1; // exactly 1 figfruit
                ItemStack itemStack = new ItemStack(ModItems.FIGFRUIT.get(), dropCount);
                // The item spawns centred above the block's top face, for example a leaf at (10,
                // 64, -3) drops its fig at (10.5, 65, -2.5).
                ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1,
                        pos.func_177952_p() + 0.5, itemStack);
                worldIn.func_217376_c(itemEntity);

                // Both values are copied onto the next block's default state so the swap does not
                // reset decay tracking. The next block must define both properties, since setting
                // a property a state lacks throws.
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                BlockState newState = nextStage.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent);
                // Flag 2 sends the change to clients without notifying neighbours, so the swap
                // itself triggers no nearby shape updates.
                worldIn.func_180501_a(pos, newState, 2);
            }
        }
        // summer (hot biome) have more chances
        if (temp >= 0.9F && "SUMMER".equals(currentSeason) && nextStage != null) {
            if (random.nextInt(2) == 0) {
                int dropCount = 1; // exactly 1 figfruit
                ItemStack itemStack = new ItemStack(ModItems.FIGFRUIT.get(), dropCount);
                ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1,
                        pos.func_177952_p() + 0.5, itemStack);
                worldIn.func_217376_c(itemEntity);

                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                BlockState newState = nextStage.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent);
                worldIn.func_180501_a(pos, newState, 2);
            }
        }
        // fall (hot biome) have more chances
        if (temp >= 0.9F && "FALL".equals(currentSeason) && nextStage != null) {
            if (random.nextInt(2) == 0) {
                int dropCount = 1; // exactly 1 figfruit
                ItemStack itemStack = new ItemStack(ModItems.FIGFRUIT.get(), dropCount);
                ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1,
                        pos.func_177952_p() + 0.5, itemStack);
                worldIn.func_217376_c(itemEntity);

                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                BlockState newState = nextStage.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent);
                worldIn.func_180501_a(pos, newState, 2);
            }
        }
        // for cold biomes (temperature below 0.9)
        // fall (cold biome) have fewer chances
        if (temp < 0.9F && "FALL".equals(currentSeason) && nextStage != null) {
            // nextInt(10) is 0 for one of its ten outcomes, so 10% per random tick, between the 4%
            // and 50% of the other branches.
            if (random.nextInt(10) == 0) {
                int dropCount = 1; // exactly 1 figfruit
                ItemStack itemStack = new ItemStack(ModItems.FIGFRUIT.get(), dropCount);
                ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1,
                        pos.func_177952_p() + 0.5, itemStack);
                worldIn.func_217376_c(itemEntity);

                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                BlockState newState = nextStage.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent);
                worldIn.func_180501_a(pos, newState, 2);
            }
        }

        // for cold biomes (temperature below 0.9)
        // winter (cold biome) have little more chances
        if (temp < 0.9F && "WINTER".equals(currentSeason) && nextStage != null) {
            if (random.nextInt(2) == 0) {
                int dropCount = 1; // exactly 1 figfruit
                ItemStack itemStack = new ItemStack(ModItems.FIGFRUIT.get(), dropCount);
                ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1,
                        pos.func_177952_p() + 0.5, itemStack);
                worldIn.func_217376_c(itemEntity);

                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                BlockState newState = nextStage.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent);
                worldIn.func_180501_a(pos, newState, 2);
            }
        }

        // for cold biomes (temperature below 0.9)
        // spring (cold biome) have more chances
        if (temp < 0.9F && "SPRING".equals(currentSeason) && nextStage != null) {
            if (random.nextInt(2) == 0) {
                int dropCount = 1; // exactly 1 figfruit
                ItemStack itemStack = new ItemStack(ModItems.FIGFRUIT.get(), dropCount);
                ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1,
                        pos.func_177952_p() + 0.5, itemStack);
                worldIn.func_217376_c(itemEntity);

                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                BlockState newState = nextStage.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent);
                worldIn.func_180501_a(pos, newState, 2);
            }
        }
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Only the server spawns the fig and replaces the block; the client skips this and still
        // returns SUCCESS, so both sides treat the click as handled. Nothing about the held item
        // is checked or consumed. The replacement uses the two-argument setter, with its default
        // flags, rather than flag 2 as in the tick path.
        if (!worldIn.field_72995_K) {
            int dropCount = 1;
            ItemStack itemStack = new ItemStack(ModItems.FIGFRUIT.get(), dropCount);
            ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1,
                    pos.func_177952_p() + 0.5, itemStack);
            worldIn.func_217376_c(itemEntity);

            // Distance and persistent are carried over onto the FIG_LEAVES state, as in the tick
            // path.
            worldIn.func_175656_a(pos, TreeBlocks.FIG_LEAVES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, state.func_177229_b(LeavesBlock.field_208494_a))
                    .func_206870_a(LeavesBlock.field_208495_b, state.func_177229_b(LeavesBlock.field_208495_b)));
            // A null player argument means the sound is not excluded for anyone, so the clicking
            // player hears it too.
            worldIn.func_184133_a(null, pos, SoundEvents.field_187571_bR, SoundCategory.BLOCKS, 1.0F, 1.0F);
        }
        return ActionResultType.SUCCESS;
    }

/**
 * These are the same for every state and face: 90 is the odds this block burns away when fire
 * checks it, and 100 the odds fire spreads into air next to it.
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
