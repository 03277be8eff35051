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
 * Fruiting stage of the white crabapple. In fall it drops a crabapple and moves on to nextStage. A
 * player can also pick the fruit in any season.
 */
public class WhiteCrabappleFruitingLeaves extends LeavesBlock implements IForgeShearable {
    private final Supplier<Block> nextStage;

    public WhiteCrabappleFruitingLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }
    @Override
    public boolean func_149653_t(BlockState state) {
        return true; // Always receive random ticks
    }

    @Override

    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }

        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        if ("FALL".equals(currentSeason))
        {
            // 1 in 10 per random tick (10%). A null nextStage stops the drop as well as the
            // change.
            if (nextStage != null && random.nextInt(10) == 0) {
                // Spawn Crabapple
                int dropCount = 1; // Number of items to drop
                // The drop comes before the replacement, so exactly one fruit falls per change.
                ItemStack itemStack = new ItemStack(ModItems.CRABAPPLES.get(), dropCount);
                // Spawn item at the desired position (x, y, z)
                double posX = pos.func_177958_n() + 0.5;  // X coordinate
                // This is the centre of the block's top face, e.g. pos (10, 64, -3) gives (10.5,
                // 65.0, -2.5).
                double posY = pos.func_177956_o() + 1;      // Y coordinate (one block above the block)
                double posZ = pos.func_177952_p() + 0.5;  // Z coordinate
                ItemEntity itemEntity = new ItemEntity(worldIn, posX, posY, posZ, itemStack);
                // Add the item entity to the world
                worldIn.func_217376_c(itemEntity);

                // Keep distance and persistent so the next stage decays like this block.
                int distance = state.func_177229_b(field_208494_a);
                boolean persistent = state.func_177229_b(field_208495_b);
                BlockState newState = this.nextStage.get().func_176223_P()
                        .func_206870_a(field_208494_a, distance)
                        .func_206870_a(field_208495_b, persistent);
                worldIn.func_180501_a(pos, newState, 2);

            }

        }

    }

    /**
     * Picking by hand spawns one crabapple, resets the block to plain white crabapple leaves and
     * plays a sound. As in the tick path, distance and persistent are carried over.
     */
    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Only act on the server side
        if (!worldIn.field_72995_K) {
            // Spawn an Item

            // The number of items to drop
            int dropCount = 1; // Number of items to drop
            ItemStack itemStack = new ItemStack(ModItems.CRABAPPLES.get(), dropCount);

            // Spawn item at the desired position (x, y, z)
            double posX = pos.func_177958_n() + 0.5;  // X coordinate
            double posY = pos.func_177956_o() + 1;      // Y coordinate (one block above the block)
            double posZ = pos.func_177952_p() + 0.5;  // Z coordinate

            // Create the ItemEntity with the desired position
            ItemEntity itemEntity = new ItemEntity(worldIn, posX, posY, posZ, itemStack);

            // Add the item entity to the world
            worldIn.func_217376_c(itemEntity);

            // Change the block back to plain crabapple leaves
            Block newBlock = TreeBlocks.WHITE_CRABAPPLE_LEAVES.get();

            worldIn.func_175656_a(pos, newBlock.func_176223_P().func_206870_a(LeavesBlock.field_208494_a, state.func_177229_b(LeavesBlock.field_208494_a)).func_206870_a(LeavesBlock.field_208495_b, state.func_177229_b(LeavesBlock.field_208495_b))); // Change the block to new block state

            worldIn.func_184133_a(null, pos, SoundEvents.field_187571_bR, SoundCategory.BLOCKS, 1.0F, 1.0F);
        }
        // SUCCESS is returned on client and server alike, though only the server spawns anything.
        return ActionResultType.SUCCESS; // Return success to indicate the action was handled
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
