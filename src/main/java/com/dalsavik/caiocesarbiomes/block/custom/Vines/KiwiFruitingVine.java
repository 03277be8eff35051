package com.dalsavik.caiocesarbiomes.block.custom.Vines;

import com.dalsavik.caiocesarbiomes.Seasons.Season;
import com.dalsavik.caiocesarbiomes.block.ModPlants;
import com.dalsavik.caiocesarbiomes.item.ModItems;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.VineBlock;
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
import net.minecraftforge.common.PlantType;
import net.minecraftforge.common.ToolType;

/**
 * Fruiting kiwi vine. It drops one fruit and reverts, to the winter dry vine in winter or to the
 * plain kiwi vine in spring, on a 1 in 2 roll per call. Players can also harvest it at any time.
 */
public class KiwiFruitingVine extends VineBlock implements IForgeShearable {

    public static final float MIN_TEMP = 0.70f;
    public static final float MAX_TEMP = 0.84F;

    public KiwiFruitingVine() {
        super(AbstractBlock.Properties.func_200950_a(Blocks.field_150395_bd)
                .func_200944_c()
                .func_200942_a()
                .func_226896_b_()
                .func_200946_b()
                .func_200947_a(SoundType.field_235601_w_)
                .harvestTool(ToolType.HOE));
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        Biome biome = worldIn.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);

        //drop kiwi fruits if winter
        if ("WINTER".equals(currentSeason)) {
            // A 1 in 2 roll per winter call. Each success drops exactly one fruit and replaces the
            // vine, so only one fruit comes from each fruiting vine this way.
            int chance = 2;

            if (random.nextInt(chance) == 0) {
                // Drop a kiwi fruit above the Kiwi vine's position
                int dropCount = 1;
                ItemStack itemStack = new ItemStack(ModItems.KIWI_FRUITS.get(), dropCount);
                // The fruit is placed centred on the block column and one block above, at x+0.5,
                // y+1, z+0.5.
                ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);
                worldIn.func_217376_c(itemEntity);

                // Replace the current fruiting vine with KIWI_WINTER_DRY_VINE

                // Get the block state of the KIWI_WINTER_DRY_VINE
                BlockState newState = ModPlants.KIWI_WINTER_DRY_VINE.get().func_176223_P();

                // Copy the directional properties from the old block state to the new one
                newState = newState.func_206870_a(field_176277_a, state.func_177229_b(field_176277_a));
                newState = newState.func_206870_a(field_176273_b, state.func_177229_b(field_176273_b));
                newState = newState.func_206870_a(field_176278_M, state.func_177229_b(field_176278_M));
                newState = newState.func_206870_a(field_176279_N, state.func_177229_b(field_176279_N));
                newState = newState.func_206870_a(field_176280_O, state.func_177229_b(field_176280_O));

                worldIn.func_180501_a(pos, newState, 3);
            }
        }

        // Summer and fall have no branch, so the vine keeps its fruit through them unless it is
        // harvested or removed for temperature.
        if ("SPRING".equals(currentSeason)) {
            int chance = 2;

            if (random.nextInt(chance) == 0) {
                // Drop a kiwi fruit above the Kiwi vine's position
                int dropCount = 1;
                ItemStack itemStack = new ItemStack(ModItems.KIWI_FRUITS.get(), dropCount);
                ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);
                worldIn.func_217376_c(itemEntity);
                // Replace the current fruiting vine with KIWI_VINE

                // Get the block state of the KIWI_VINE
                BlockState newState = ModPlants.KIWI_VINE.get().func_176223_P();

                // Copy the directional properties from the old block state to the new one
                newState = newState.func_206870_a(field_176277_a, state.func_177229_b(field_176277_a));
                newState = newState.func_206870_a(field_176273_b, state.func_177229_b(field_176273_b));
                newState = newState.func_206870_a(field_176278_M, state.func_177229_b(field_176278_M));
                newState = newState.func_206870_a(field_176279_N, state.func_177229_b(field_176279_N));
                newState = newState.func_206870_a(field_176280_O, state.func_177229_b(field_176280_O));

                worldIn.func_180501_a(pos, newState, 3);
            }
        }

        // Check if the temperature is too cold or too hot, and destroy the vine block if so
        if (temp < MIN_TEMP || temp > MAX_TEMP) {
            // This runs after the swaps, so at a bad temperature the block now here is removed as
            // well. A fruit dropped during this same call stays in the world.
            worldIn.func_175655_b(pos, false);
        }
    }
    /**
     * Harvesting by interaction drops one fruit, reverts the block to the plain kiwi vine with its
     * sides kept, and plays a sound. The work happens only when field_72995_K is false, but
     * SUCCESS is returned either way.
     */
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        if (!worldIn.field_72995_K) {
            // Drop a KIWI_FRUITS item
            ItemStack itemStack = new ItemStack(ModItems.KIWI_FRUITS.get());
            // Y + 0.5 places the fruit at the block centre, unlike the drops above, which land one
            // block higher.
            ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, itemStack);
            worldIn.func_217376_c(itemEntity);

            // Replace the current fruiting vine with KIWI_VINE

            // Get the block state of the KIWI_VINE
            BlockState newState = ModPlants.KIWI_VINE.get().func_176223_P();

            // Copy the directional properties from the old block state to the new one
            newState = newState.func_206870_a(field_176277_a, state.func_177229_b(field_176277_a));
            newState = newState.func_206870_a(field_176273_b, state.func_177229_b(field_176273_b));
            newState = newState.func_206870_a(field_176278_M, state.func_177229_b(field_176278_M));
            newState = newState.func_206870_a(field_176279_N, state.func_177229_b(field_176279_N));
            newState = newState.func_206870_a(field_176280_O, state.func_177229_b(field_176280_O));

            // Update the block state in the world
            worldIn.func_180501_a(pos, newState, 3);

            // Play a sound when the block changes state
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
        return 85;
    }

    @Override
    public PlantType getPlantType(IBlockReader world, BlockPos pos) {
        return PlantType.CROP;
    }
}
