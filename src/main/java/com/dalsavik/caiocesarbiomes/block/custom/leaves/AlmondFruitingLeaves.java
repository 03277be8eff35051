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

// This class represents a fruiting version of the Almond tree leaves
// It is very similar to the AlmondLeaves class, with the main difference that this block has a custom interaction logic that allows players to harvest the almond fruit directly by right-clicking on the block
public class AlmondFruitingLeaves extends LeavesBlock implements IForgeShearable {
    /**
     * With a null supplier the block never advances on random ticks, but right-click harvesting
     * still works because it does not use nextStage.
     */
    private final Supplier<Block> nextStage;

    // Constructor: initializes the block with properties and sets what the next leaf stage should be
    public AlmondFruitingLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }

    // Always receive random ticks so the leaf can advance to its next stage
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    // Called periodically to allow this leaf block to transform into the next stage based on season and random chance
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // Let the parent handle decay first, and stop if the leaf was removed
        super.func_225542_b_(state, worldIn, pos, random);
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        // The season is looked up once per tick, and at most one of the separate branches below
        // can match it.
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        // Check if the current season is Summer
        if ("SUMMER".equals(currentSeason)) {
            // Summer gives 1 in 5 (20%) per random tick, and fall and winter raise it to 1 in 2.
            // There is no spring branch, so fruiting leaves stay through spring unless a player
            // harvests them.
            if (nextStage != null && random.nextInt(5) == 0) { // 1 in 5 chance to trigger the transformation to the next block
                // Extract persistent and distance properties from the current block state
                int distance = state.func_177229_b(LeavesBlock.field_208494_a); // Keep the distance property
                // Distance and persistent are copied so the next stage keeps this leaf's values
                // rather than its default state's.
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b); // Keep the persistent state

                // Create a new block state from nextStage while preserving 'distance' and 'persistent' properties
                BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)  // Apply 'distance'
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);  // Apply 'persistent'

                // Place the new block in the world at the specified position
                worldIn.func_180501_a(pos, newState, 2); // Update block at the position
            }
        }
        // Check if the current season is Fall
        if ("FALL".equals(currentSeason)) {
            if (nextStage != null && random.nextInt(2) == 0) { // 1 in 2 chance to trigger the transformation to the next block
                // Extract persistent and distance properties from the current block state
                int distance = state.func_177229_b(LeavesBlock.field_208494_a); // Keep the distance property
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b); // Keep the persistent state

                // Create a new block state from nextStage while preserving 'distance' and 'persistent' properties
                BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)  // Apply 'distance'
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);  // Apply 'persistent'

                // Place the new block in the world at the specified position
                worldIn.func_180501_a(pos, newState, 2); // Update block at the position
            }
        }
        // Check if the current season is Winter
        if ("WINTER".equals(currentSeason)) {
            if (nextStage != null && random.nextInt(2) == 0) { // 1 in 2 chance to trigger the transformation to the next block
                // Extract persistent and distance properties from the current block state
                int distance = state.func_177229_b(LeavesBlock.field_208494_a); // Keep the distance property
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b); // Keep the persistent state

                // Create a new block state from nextStage while preserving 'distance' and 'persistent' properties
                BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)  // Apply 'distance'
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);  // Apply 'persistent'

                // Place the new block in the world at the specified position
                worldIn.func_180501_a(pos, newState, 2); // Update block at the position
            }
        }
    }

    // Called when the player right-clicks on the block
    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Only the server spawns the drop and changes the block. On the client nothing changes,
        // yet SUCCESS is returned on both sides.
        if (!worldIn.field_72995_K) { // Server-side logic only
            // Create the almond item
            int dropCount = 1;
            // Harvesting ignores the season, the player and the held item, so any right-click
            // handled on the server yields exactly one unripe almond. The item spawns horizontally
            // centred, one block above the leaf: pos (10, 64, -3) gives (10.5, 65, -2.5).
            ItemStack itemStack = new ItemStack(ModItems.UNRIPE_ALMOND.get(), dropCount); // Drop 1 item

            // Drop the item in the world at the block's position
            ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);
            // After the item spawns, the block always resets to the regular almond leaves, keeping
            // this leaf's distance and persistent values, whatever nextStage is.
            worldIn.func_217376_c(itemEntity);

            // Change the block after the fruit is taken (turns back into regular Almond leaves)
            worldIn.func_175656_a(pos, TreeBlocks.ALMOND_LEAVES.get().func_176223_P()
                .func_206870_a(LeavesBlock.field_208494_a, state.func_177229_b(LeavesBlock.field_208494_a))
                .func_206870_a(LeavesBlock.field_208495_b, state.func_177229_b(LeavesBlock.field_208495_b)));

            // Play the Harvesting sound
            worldIn.func_184133_a(null, pos, SoundEvents.field_187571_bR, SoundCategory.BLOCKS, 1.0F, 1.0F);
        }

        // Indicate that the action was successful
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
