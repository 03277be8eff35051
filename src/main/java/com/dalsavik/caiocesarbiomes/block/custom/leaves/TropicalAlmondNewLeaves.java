/*
 * Leaf block that advances to the nextStage block on rolls that depend on the season and on temp,
 * and on two of its branches first spawns one TROPICAL_ALMOND item from ModItems above itself. The
 * inherited LeavesBlock step runs first, and nothing more happens unless this block is still at
 * pos. The float temp comes from the biome at pos: at 0.9 or above the hot branches apply, below
 * it the cold ones. Hot SPRING and cold SUMMER drop an item and advance together; the other
 * branches only advance.
 */
package com.dalsavik.caiocesarbiomes.block.custom.leaves;

import com.dalsavik.caiocesarbiomes.Seasons.Season;
import com.dalsavik.caiocesarbiomes.item.ModItems;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

public class TropicalAlmondNewLeaves extends LeavesBlock implements IForgeShearable {
    /**
     * Also gates the item drop: when null, no branch runs, so no almond is ever spawned and the
     * stage never changes.
     */
    private final Supplier<Block> nextStage;

    public TropicalAlmondNewLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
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
        // Ends the call if the inherited step left a different block at pos, so no item is spawned
        // for a block that is gone.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }

        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        Biome biome = worldIn.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);

        //HOT BIOMES

        //DROPS A TROPICAL ALMOND ABOVE THE BLOCK

        if (temp >= 0.9f && "SPRING".equals(currentSeason) && nextStage != null && random.nextInt(25) == 0){
            // Fixed at one, so each successful drop branch yields a single-item stack.
            int dropCount = 1;
            ItemStack itemStack = new ItemStack(ModItems.TROPICAL_ALMOND.get(), dropCount);
            // Places the item at the centre of the block's top face. For example, pos (10, 64, -3)
            // gives (10.5, 65, -2.5).
            ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5,
                    pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);
            // The item is added to the world before the stage change in the same branch, so on a
            // successful roll both happen in that call.
            worldIn.func_217376_c(itemEntity);
            int distance = state.func_177229_b(field_208494_a);
            boolean persistent = state.func_177229_b(field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(field_208494_a, distance)
                    .func_206870_a(field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }

        if (temp >= 0.9f && "SUMMER".equals(currentSeason) && nextStage != null && random.nextInt(5) == 0){
            int distance = state.func_177229_b(field_208494_a);
            boolean persistent = state.func_177229_b(field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(field_208494_a, distance)
                    .func_206870_a(field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }

        if (temp >= 0.9f && "FALL".equals(currentSeason) && nextStage != null && random.nextInt(5) == 0){
            int distance = state.func_177229_b(field_208494_a);
            boolean persistent = state.func_177229_b(field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(field_208494_a, distance)
                    .func_206870_a(field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }

        //COLD BIOMES

        //DROPS A TROPICAL ALMOND ABOVE THE BLOCK

        if (temp < 0.9f && "SUMMER".equals(currentSeason) && nextStage != null && random.nextInt(5) == 0){
            int dropCount = 1;
            ItemStack itemStack = new ItemStack(ModItems.TROPICAL_ALMOND.get(), dropCount);
            ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5,
                    pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);
            worldIn.func_217376_c(itemEntity);
            int distance = state.func_177229_b(field_208494_a);
            boolean persistent = state.func_177229_b(field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(field_208494_a, distance)
                    .func_206870_a(field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }

        if (temp < 0.9f && "FALL".equals(currentSeason) && nextStage != null && random.nextInt(5) == 0){
            int distance = state.func_177229_b(field_208494_a);
            boolean persistent = state.func_177229_b(field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(field_208494_a, distance)
                    .func_206870_a(field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }

        if (temp < 0.9f && "WINTER".equals(currentSeason) && nextStage != null && random.nextInt(2) == 0){
            int distance = state.func_177229_b(field_208494_a);
            boolean persistent = state.func_177229_b(field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(field_208494_a, distance)
                    .func_206870_a(field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }
    }
    /**
     * Returns 90 for every state, position and face, the same as the other leaf classes here.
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
