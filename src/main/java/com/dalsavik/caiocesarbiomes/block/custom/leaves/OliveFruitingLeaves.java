/*
 * Fruiting olive leaves that yield olives in two ways and keep the leaf distance and persistent
 * values both times. On a random tick in WINTER, with chance 1 in 60, they drop three olives and
 * become nextStage. On a right click on the server, they drop three olives and turn back into the
 * plain olive leaves block. Both paths spawn the stack at the block's horizontal centre, one block
 * up, so it lands on top of the leaves. In the random tick, the inherited leaf tick runs first so
 * decay is settled before any seasonal change.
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
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

public class OliveFruitingLeaves extends LeavesBlock implements IForgeShearable {
    /**
     * Looked up only on the winter tick. When it is null, that whole branch is skipped, including
     * the olive drop.
     */
    private final Supplier<Block> nextStage;

    public OliveFruitingLeaves(Properties properties, Supplier<Block> nextStage) {

        super(properties);
        this.nextStage = nextStage;
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        // True for every state so fruit can still drop from persistent or connected leaves, which
        // the base leaves class would not tick.
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        // The inherited tick may have removed decaying leaves. Without this check, the stage
        // change would put a block back into a spot that just decayed.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        // 1 in 60 is about 1.7% per random tick, so a cluster usually hangs through many winter
        // ticks before dropping.
        if ("WINTER".equals(currentSeason) && nextStage != null && random.nextInt(60) == 0) {
            int dropCount = 3;
            ItemStack itemStack = new ItemStack(ModItems.OLIVES.get(), dropCount);
            ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);
            worldIn.func_217376_c(itemEntity);
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            BlockState newState = nextStage.get().func_176223_P()
                .func_206870_a(LeavesBlock.field_208494_a, distance)
                .func_206870_a(LeavesBlock.field_208495_b, persistent);

            // Flag 2 updates clients without notifying neighbours.
            worldIn.func_180501_a(pos, newState, 2);
        }
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Only the server spawns items and changes the block. The client skips this block and
        // still returns SUCCESS, so the click counts as handled on both sides.
        if (!worldIn.field_72995_K) {
            int dropCount = 3;
            ItemStack itemStack = new ItemStack(ModItems.OLIVES.get(), dropCount);
            ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);
            worldIn.func_217376_c(itemEntity);

            // A click always yields the olive leaves block (keeping distance and persistence), not
            // nextStage, so one click strips the fruit.
            worldIn.func_175656_a(pos, TreeBlocks.OLIVE_LEAVES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, state.func_177229_b(LeavesBlock.field_208494_a))
                    .func_206870_a(LeavesBlock.field_208495_b, state.func_177229_b(LeavesBlock.field_208495_b)));
            // A null player plays the sound for every nearby player, including the one who
            // clicked.
            worldIn.func_184133_a(null, pos, SoundEvents.field_187571_bR, SoundCategory.BLOCKS, 1.0F, 1.0F);

        }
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
