package com.dalsavik.caiocesarbiomes.block.custom.Vines;

import com.dalsavik.caiocesarbiomes.Seasons.Season;
import com.dalsavik.caiocesarbiomes.block.ModPlants;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.VineBlock;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.common.ToolType;

/**
 * Seasonal kiwi vine. In summer and fall it may turn into the fruiting vine, and in winter into
 * the winter dry vine. It is removed whenever the temperature leaves the band below.
 */
public class KiwiFloweringVine extends VineBlock implements IForgeShearable {

    /**
     * The band runs from 0.70 to 0.84 and both ends are allowed, because removal needs a strict
     * less-than or greater-than.
     */
    public static final float MIN_TEMP = 0.70f;
    public static final float MAX_TEMP = 0.84F;

    public KiwiFloweringVine() {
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
        // The season is compared as a string with the constant on the left, so a null or unknown
        // name matches no branch. Spring has no branch here either; in those cases only the
        // temperature check applies.
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        Biome biome = worldIn.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);

        if ("SUMMER".equals(currentSeason)) {
            // nextInt(15) == 0 gives a 1 in 15 chance per summer call.
            int chance = 15;

            // Generate a random number between 0 and chance
            if (random.nextInt(chance) == 0) {
                // Chance to generate kiwi fruiting vine is met

                // Get the block state of the KIWI_FRUITING_VINE
                BlockState newState = ModPlants.KIWI_FRUITING_VINE.get().func_176223_P();

                // Copy the directional properties from the old block state to the new one
                newState = newState.func_206870_a(field_176277_a, state.func_177229_b(field_176277_a));
                newState = newState.func_206870_a(field_176273_b, state.func_177229_b(field_176273_b));
                newState = newState.func_206870_a(field_176278_M, state.func_177229_b(field_176278_M));
                newState = newState.func_206870_a(field_176279_N, state.func_177229_b(field_176279_N));
                newState = newState.func_206870_a(field_176280_O, state.func_177229_b(field_176280_O));

                worldIn.func_180501_a(pos, newState, 3);
            }
        }

        if ("FALL".equals(currentSeason)) {
                // A 1 in 2 chance per call, so fruiting is far more likely in fall than in summer.
                int chance = 2;

                // Generate a random number between 0 and chance
                if (random.nextInt(chance) == 0) {
                    // Chance to generate kiwi fruiting vine is met

                    // Get the block state of the KIWI_FRUITING_VINE
                    BlockState newState = ModPlants.KIWI_FRUITING_VINE.get().func_176223_P();

                    // Copy the directional properties from the old block state to the new one
                    newState = newState.func_206870_a(field_176277_a, state.func_177229_b(field_176277_a));
                    newState = newState.func_206870_a(field_176273_b, state.func_177229_b(field_176273_b));
                    newState = newState.func_206870_a(field_176278_M, state.func_177229_b(field_176278_M));
                    newState = newState.func_206870_a(field_176279_N, state.func_177229_b(field_176279_N));
                    newState = newState.func_206870_a(field_176280_O, state.func_177229_b(field_176280_O));

                    worldIn.func_180501_a(pos, newState, 3);
                }
            }

        if ("WINTER".equals(currentSeason)) {
            // The same 1 in 2 roll, but the target here is the winter dry vine.
            int chance = 2;

            // Generate a random number between 0 and chance
            if (random.nextInt(chance) == 0) {
                // Chance to turn into the winter dry vine is met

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


        // Check if the temperature is too cold or too hot, and destroy the vine block if so
        if (temp < MIN_TEMP || temp > MAX_TEMP) {
            // This runs after the seasonal swap, so even a vine that changed block this call is
            // removed here, without drops, at a bad temperature.
            worldIn.func_175655_b(pos, false);
        }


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
