package com.dalsavik.caiocesarbiomes.block.custom.leaves;

import com.dalsavik.caiocesarbiomes.Seasons.Season;
import com.dalsavik.caiocesarbiomes.block.TreeBlocks;
import com.dalsavik.caiocesarbiomes.item.ModItems;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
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
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

/**
 * The ripe stage drops one almond shell every time it leaves, whether by a random tick or by a
 * right-click.
 */
public class AlmondRipeFruitingLeaves extends LeavesBlock implements IForgeShearable {
    /**
     * With a null supplier, tick transitions and their shell drops never happen. Right-click still
     * harvests, because it does not check nextStage.
     */
    private final Supplier<Block> nextStage;

    public AlmondRipeFruitingLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    // Called periodically to allow this leaf block to transform into the next stage based on season and random chance
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        if (!state.func_177229_b(LeavesBlock.field_208495_b) && state.func_177229_b(LeavesBlock.field_208494_a) == 7) {
            super.func_225542_b_(state, worldIn, pos, random);
            return;
        }
        // The season is looked up once per tick, and only one of the separate branches below can
        // match it.
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        // Check if the current season is fall
        if ("FALL".equals(currentSeason)) {
            // Fall uses 1 in 5 (20%), and winter and spring use 1 in 2. There is no summer branch,
            // so ripe leaves wait through summer unless harvested.
            if (nextStage != null && random.nextInt(5) == 0) { // 1 in 5 chance for transformation
                // Create the drop item (1 item drop)
                int dropCount = 1;
                // The shell spawns before the block is replaced, so each tick transition yields
                // exactly one shell.
                ItemStack itemStack = new ItemStack(ModItems.ALMOND_SHELL.get(), dropCount); // Drop Almond shell when in fall season
                
                // Drop the item in the world at the block's position
                ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);
                // This is the same spawn point as harvesting: pos (10, 64, -3) gives an item at
                // (10.5, 65, -2.5).
                worldIn.func_217376_c(itemEntity);

                // Capture the current state properties (DISTANCE, PERSISTENT)
                int distance = state.func_177229_b(LeavesBlock.field_208494_a); // Distance property
                // The next stage receives this leaf's distance and persistent values instead of
                // its default state's, so it must define both properties.
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b); // Persistent property

                // Create the new block state while preserving the properties
                BlockState newState = nextStage.get().func_176223_P()
                                               .func_206870_a(LeavesBlock.field_208494_a, distance)  // Apply DISTANCE
                                               .func_206870_a(LeavesBlock.field_208495_b, persistent);  // Apply PERSISTENT

                // Place the new block at the same position in the world
                worldIn.func_180501_a(pos, newState, 2); // 2 is the flag for block update
            }
        }
        // Check if the current season is winter
        if ("WINTER".equals(currentSeason)) {
            // The winter and spring branches repeat the fall branch with 1 in 2 odds, so a ripe
            // leaf left over from fall almost never survives past a few random ticks.
            if (nextStage != null && random.nextInt(2) == 0) { // 1 in 2 chance for transformation
                // Create the drop item (1 item drop)
                int dropCount = 1;
                ItemStack itemStack = new ItemStack(ModItems.ALMOND_SHELL.get(), dropCount); // Drop Almond shell when in winter season
                
                // Drop the item in the world at the block's position
                ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);
                worldIn.func_217376_c(itemEntity);

                // Capture the current state properties (DISTANCE, PERSISTENT)
                int distance = state.func_177229_b(LeavesBlock.field_208494_a); // Distance property
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b); // Persistent property

                // Create the new block state while preserving the properties
                BlockState newState = nextStage.get().func_176223_P()
                                               .func_206870_a(LeavesBlock.field_208494_a, distance)  // Apply DISTANCE
                                               .func_206870_a(LeavesBlock.field_208495_b, persistent);  // Apply PERSISTENT

                // Place the new block at the same position in the world
                worldIn.func_180501_a(pos, newState, 2); // 2 is the flag for block update
            }
        }
        // Check if the current season is spring
        if ("SPRING".equals(currentSeason)) {
            if (nextStage != null && random.nextInt(2) == 0) { // 1 in 2 chance for transformation
                // Create the drop item (1 item drop)
                int dropCount = 1;
                ItemStack itemStack = new ItemStack(ModItems.ALMOND_SHELL.get(), dropCount); // Drop Almond shell when in spring season
                
                // Drop the item in the world at the block's position
                ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);
                worldIn.func_217376_c(itemEntity);

                // Capture the current state properties (DISTANCE, PERSISTENT)
                int distance = state.func_177229_b(LeavesBlock.field_208494_a); // Distance property
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b); // Persistent property

                // Create the new block state while preserving the properties
                BlockState newState = nextStage.get().func_176223_P()
                                               .func_206870_a(LeavesBlock.field_208494_a, distance)  // Apply DISTANCE
                                               .func_206870_a(LeavesBlock.field_208495_b, persistent);  // Apply PERSISTENT

                // Place the new block at the same position in the world
                worldIn.func_180501_a(pos, newState, 2); // 2 is the flag for block update
            }
        }
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Only the server acts. The client makes no change but still returns SUCCESS, the same
        // result as the server.
        if (!worldIn.field_72995_K) { // Server-side logic only
            // Create the drop item (1 item drop)
            int dropCount = 1;
            // Harvesting ignores the season and nextStage. It always gives one shell and turns
            // the block into almond leaves that keep its distance and persistent values.
            ItemStack itemStack = new ItemStack(ModItems.ALMOND_SHELL.get(), dropCount);
            
            // Drop the item in the world at the block's position
            ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);
            worldIn.func_217376_c(itemEntity);

            // Change the block after the fruit is taken (turns back into regular Almond leaves)
            worldIn.func_175656_a(pos, TreeBlocks.ALMOND_LEAVES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, state.func_177229_b(LeavesBlock.field_208494_a))
                    .func_206870_a(LeavesBlock.field_208495_b, state.func_177229_b(LeavesBlock.field_208495_b)));

            // Play the harvesting sound
            worldIn.func_184133_a(null, pos, SoundEvents.field_187571_bR, SoundCategory.BLOCKS, 1.0F, 1.0F);
        }
        
        // Indicate that the action was successful
        return ActionResultType.SUCCESS;
    }

    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // Fire values match the other almond stages, so ripe leaves burn and spread fire the same
        // way.
        return 90; // Ensure this leaf block has high flammability
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100; // Set the fire spread speed to a high value for this block
    }
}
