/*
 * Drops crabapples and swaps this fruiting leaf block for another block in two ways. In FALL, each
 * call of func_225542_b_ has a one in ten chance to spawn one crabapple item and replace the block
 * with the supplied next stage. A right-click on the side where field_72995_K is false spawns one
 * crabapple and puts back RED_CRABAPPLE_LEAVES. Both paths copy distance and persistent from the
 * old state into the new one, so the replacement keeps the leaf's values.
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

/**
 * No IForgeShearable method is overridden here, so the interface's default methods apply.
 */
public class RedCrabappleFruitingLeaves extends LeavesBlock implements IForgeShearable {

    /**
     * Target of the FALL path, resolved through get() only when the roll succeeds. When it is null
     * the FALL path never runs, but harvesting by right-click still works because that path uses
     * RED_CRABAPPLE_LEAVES directly.
     */
    private final Supplier<Block> nextStage;

    public RedCrabappleFruitingLeaves(Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }

    /**
     * Answers true for every state, whatever its distance or persistent values.
     */
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        // The super call runs first and may change the block at pos. Comparing the block now there
        // with this skips the drop and swap when it has, rather than overwriting it.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        // The season literal is compared first, so a null season matches nothing.
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        // Example: in FALL with nextStage set, nextInt(10) returns 0 on about one call in ten. In
        // any other season, or with nextStage null, no fruit drops and the block stays.
        if ("FALL".equals(currentSeason) && nextStage != null && random.nextInt(10) == 0) {
            int dropCount = 1;
            ItemStack itemStack = new ItemStack(ModItems.CRABAPPLES.get(), dropCount);
            // The item spawns at offsets of 0.5, 1 and 0.5 from pos's coordinates, the same spot
            // the right-click harvest uses.
            ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);
            worldIn.func_217376_c(itemEntity);

            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);

            // Passes flag 2 alone, unlike the BLOCK_UPDATE | NOTIFY_NEIGHBORS used in
            // RedCrabappleLeaves.
            worldIn.func_180501_a(pos, newState, 2);
        }
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Neither player, handIn nor the held item is checked, so any right-click harvests. The
        // other side changes nothing and still reaches the SUCCESS return.
        if (!worldIn.field_72995_K) {
            // O jogador colhe a fruta e as folhas voltam ao estado normal
            int dropCount = 1;
            ItemStack itemStack = new ItemStack(ModItems.CRABAPPLES.get(), dropCount);
            ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);
            worldIn.func_217376_c(itemEntity);
            // distance and persistent carry over, as in the season path.
            worldIn.func_175656_a(pos, TreeBlocks.RED_CRABAPPLE_LEAVES.get().func_176223_P().func_206870_a(LeavesBlock.field_208494_a, state.func_177229_b(LeavesBlock.field_208494_a)).func_206870_a(LeavesBlock.field_208495_b, state.func_177229_b(LeavesBlock.field_208495_b)));
            worldIn.func_184133_a(null, pos, SoundEvents.field_187571_bR, SoundCategory.BLOCKS, 1.0F, 1.0F);
        }
        return ActionResultType.SUCCESS;
    }

    /**
     * Fixed values for every position and face: 90 here and 100 for the spread speed below.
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
