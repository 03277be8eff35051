/*
 * Fruit-bearing leaves that give up one pistachio item and become another leaf block, either by
 * chance on a winter random tick or whenever a player uses the block. The tick path moves to the
 * block the constructor's supplier returns, while the use path always places the registered
 * pistachio leaves. Both paths copy the current distance and persistence onto the new block's
 * default state, so decay tracking and player-placed status carry over.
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

public class PistachioFruitingLeaves extends LeavesBlock implements IForgeShearable {
    /**
     * Read only when the winter roll succeeds; a null supplier turns the tick change off, but the
     * use path does not need it.
     */
    private final Supplier<Block> nextStage;

    public PistachioFruitingLeaves(Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }
    /**
     * Returns true for every state, so even persistent leaves get random ticks and can drop fruit
     * in winter.
     */
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // The base tick runs first and may remove a decaying leaf, so the block is read back and
        // the method stops if it is no longer this one; otherwise fruit would drop from a gone
        // leaf.
        super.func_225542_b_(state, worldIn, pos, random);
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        // Obter a estação atual
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        // Putting the literal first keeps a null season from matching. At 1 in 5, a fruiting leaf
        // in winter changes on average after five random ticks.
        if ("WINTER".equals(currentSeason) && nextStage != null) {
            if (random.nextInt(5) == 0) {
                // Dropar o fruto e transformar o estado atual
                int dropCount = 1; // Define a quantidade de itens que serão dropados.
                ItemStack itemStack = new ItemStack(ModItems.PISTACHIO.get(), dropCount);
                // The item appears above the centre of the block: at position (10, 64, -3) it
                // spawns at (10.5, 65, -2.5).
                ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);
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
        // Drop, replacement and sound happen on the server side only, and there is no season
        // check, so fruit can be picked in any season. The client also returns SUCCESS, so the
        // click counts as handled on both sides.
        if (!worldIn.field_72995_K) {
            int dropCount = 1; // Define a quantidade de itens que serão dropados.
            ItemStack itemStack = new ItemStack(ModItems.PISTACHIO.get(), dropCount);
            ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);
            // The replacement below carries over distance and persistence, as in the tick path.
            worldIn.func_217376_c(itemEntity);

            // Substituir o bloco no mundo por PISTACHIO_LEAVES
            worldIn.func_175656_a(pos, TreeBlocks.PISTACHIO_LEAVES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, state.func_177229_b(LeavesBlock.field_208494_a))
                    .func_206870_a(LeavesBlock.field_208495_b, state.func_177229_b(LeavesBlock.field_208495_b)));

            // Reproduzir um som ao interagir com o bloco.
            worldIn.func_184133_a(null, pos, SoundEvents.field_187571_bR, SoundCategory.BLOCKS, 1.0F, 1.0F);
        }
        return ActionResultType.SUCCESS;
    }

    // flammability
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 90;
    }
    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100;
    }
}
