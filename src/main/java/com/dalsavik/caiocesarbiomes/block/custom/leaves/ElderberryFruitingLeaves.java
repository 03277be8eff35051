/*
 * Elderberry leaves carrying fruit, which change on each random tick according to biome
 * temperature and season, and which can be harvested by right-clicking. In warm biomes the tick
 * may drop one berry and turn the block back into ELDERBERRY_LEAVES. In cold biomes, FALL or
 * WINTER may turn it into ELDERBERRY_FALL_FRUITING_LEAVES. A right-click drops a berry and resets
 * the block the same way, at any temperature or season. Every replacement is built from the target
 * block's default state, with this block's distance and persistent values copied onto it.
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
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

public class ElderberryFruitingLeaves extends LeavesBlock implements IForgeShearable {

    public ElderberryFruitingLeaves(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public boolean func_149653_t(BlockState state) { return true; }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        // The inherited tick runs first and may leave a different block at pos, so the seasonal
        // logic stops unless this block is still there.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        // The branches below compare this value with "X".equals, so a null or unrecognised season
        // name matches none of them and nothing changes.
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        Biome biome = worldIn.func_226691_t_(pos);
        // Warm means 0.9 or more and cold means below 0.9.
        float temp = biome.func_225486_c(pos);

        // 1. Quente (qualquer estação): 1 em 45 chance de dropar 1 fruto e voltar para ELDERBERRY_LEAVES
        if (temp >= 0.9f && random.nextInt(45) == 0) {
            // Warm biomes fruit in any season: each tick has a 1/45 chance (about 2.2%) to drop
            // one berry and revert. The roll happens only once temp passes. A failed roll falls
            // through to the cold branches, which then fail on temp, so the block stays as it is.
            int dropCount = 1;
            ItemStack itemStack = new ItemStack(ModItems.ELDERBERRIES.get(), dropCount);
            // The berry spawns centred on the block's x and z, one block up, so it lands on top of
            // the leaves.
            ItemEntity itemEntity = new ItemEntity(
                    worldIn,
                    pos.func_177958_n() + 0.5,
                    pos.func_177956_o() + 1,
                    pos.func_177952_p() + 0.5,
                    itemStack
            );
            worldIn.func_217376_c(itemEntity);
            // distance and persistent come from the state passed to the tick and are set on the
            // new block's default state, so the tree data carries over.
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            worldIn.func_180501_a(pos, TreeBlocks.ELDERBERRY_LEAVES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
        }

        // 2. Frio (FALL): 1 em 25 chance de jogar para FALL_FRUITING_LEAVES
        else if (temp < 0.9f && "FALL".equals(currentSeason) && random.nextInt(25) == 0) {
            // Cold FALL has a 1/25 chance (4%) per tick to keep the fruit but switch to the autumn
            // block; no berry drops. Cold SPRING and SUMMER match no branch, so the block stays
            // fruiting.
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            worldIn.func_180501_a(pos, TreeBlocks.ELDERBERRY_FALL_FRUITING_LEAVES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
        }
        // 3. Frio (WINTER): 50% chance de virar FALL_FRUITING_LEAVES
        else if (temp < 0.9f && "WINTER".equals(currentSeason) && random.nextInt(2) == 0) {
            // Cold WINTER is a coin flip per tick, so few blocks last long: after three ticks only
            // 1/8 remain unchanged.
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            worldIn.func_180501_a(pos, TreeBlocks.ELDERBERRY_FALL_FRUITING_LEAVES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent), 3);
        }
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Harvest runs only when field_72995_K is false. The method returns SUCCESS either way and
        // checks no held item, season or temperature, so any right-click yields exactly one berry.
        if(!worldIn.field_72995_K){
                int dropCount = 1;
                ItemStack itemStack = new ItemStack(ModItems.ELDERBERRIES.get(), dropCount);
                ItemEntity itemEntity = new ItemEntity(
                        worldIn,
                        pos.func_177958_n() + 0.5,
                        pos.func_177956_o() + 1,
                        pos.func_177952_p() + 0.5,
                        itemStack
                );
                worldIn.func_217376_c(itemEntity);
                // This reset copies distance and persistent onto ELDERBERRY_LEAVES, as the
                // tick path does.
                worldIn.func_175656_a(pos, TreeBlocks.ELDERBERRY_LEAVES.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, state.func_177229_b(LeavesBlock.field_208494_a))
                        .func_206870_a(LeavesBlock.field_208495_b, state.func_177229_b(LeavesBlock.field_208495_b)));
                // Passing null as the player plays the sound to everyone nearby, including the
                // player who clicked.
                worldIn.func_184133_a(null, pos, SoundEvents.field_187571_bR, SoundCategory.BLOCKS, 1.0f, 1.0f);
            }
        return ActionResultType.SUCCESS;
    }

    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // All four leaf classes here return the same values: 90 flammability and 100 fire spread.
        return 90;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100;
    }
}
