/*
 * Holds fruiting marula leaves, which release fruit either through spring calls or when used.
 * func_225542_b_ runs the parent step and returns if the block at pos is no longer this block. In
 * spring, with a non-null nextStage, it has a 1 in 5 chance to drop one ripe marula above the
 * block and swap to nextStage. Using the block on the server instead drops one marula item, turns
 * it into plain marula leaves and plays a sound. Every swap keeps distance and persistent.
 */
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

public class MarulaFruitingLeaves extends LeavesBlock implements IForgeShearable {

    private final Supplier<Block> nextStage;

    public MarulaFruitingLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        // This checks the block, not its state, so only removal or replacement by the parent step
        // stops the spring drop.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        // On average one spring call in 5 drops fruit, more often than the 1 in 15 summer drop of
        // the loquat fruiting leaves.
        if ("SPRING".equals(currentSeason) && nextStage != null && random.nextInt(5) == 0) {
            int dropCount = 1;
            ItemStack itemStack = new ItemStack(ModItems.RIPE_MARULA.get(), dropCount);
            // The spawn point is the block's x and z plus 0.5 and its y plus 1, which is centred
            // one block above.
            ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);
            worldIn.func_217376_c(itemEntity);

            int distance = state.func_177229_b(field_208494_a);
            boolean persistent = state.func_177229_b(field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(field_208494_a, distance)
                    .func_206870_a(field_208495_b, persistent);

            // The new state comes from the state passed in, read before the parent step ran.
            worldIn.func_180501_a(pos, newState, 2);
        }
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // The work is done only when field_72995_K is false, and SUCCESS is returned either way.
        if (!worldIn.field_72995_K) {
            int dropCount = 1;
            // A used block yields ModItems.MARULA, while the spring path in func_225542_b_ yields
            // ModItems.RIPE_MARULA.
            ItemStack itemStack = new ItemStack(ModItems.MARULA.get(), dropCount);
            ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);
            worldIn.func_217376_c(itemEntity);

            // Plain marula leaves, with distance and persistent carried over.
            worldIn.func_175656_a(pos, TreeBlocks.MARULA_LEAVES.get().func_176223_P()
                    .func_206870_a(field_208494_a, state.func_177229_b(field_208494_a))
                    .func_206870_a(field_208495_b, state.func_177229_b(field_208495_b)));
            // The sound is played at pos with a null first argument, and volume and pitch of 1.0F.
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
