/*
 * Dry stage of the gold kiwi vine: its func_225542_b_ reads the season and the biome temperature.
 * In spring or fall it may pass a KIWI_GOLD_FLOWERING_VINE state to func_180501_a, keeping the
 * incoming state's five VineBlock properties. Three independent season checks draw from random in
 * order, then the same MIN_TEMP to MAX_TEMP check as KiwiGoldVine calls func_175655_b on pos. In
 * winter or any other season only that temperature check acts. This block's render type is set by
 * KiwiGoldVine.registerRenderLayer, not here.
 */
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

public class KiwiGoldWinterDryVine extends VineBlock implements IForgeShearable {
    /**
     * Same band as KiwiGoldVine (0.75 to 0.89, both ends kept), so a position that sends one gold
     * stage to func_175655_b does the same for the other.
     */
    public static final float MIN_TEMP = 0.75F;
    public static final float MAX_TEMP = 0.89F;

    public KiwiGoldWinterDryVine() {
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
        // Tentar transformar em Flowering Vine
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        // temp is read once, before any write, so every later check in this call uses the value
        // from the start.
        Biome biome = worldIn.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);

        // Converter baseado na estação
        if ("SPRING".equals(currentSeason) && random.nextInt(15) == 0) {
            // This starts from the default state, so the copy below keeps the five VineBlock
            // properties of the dry vine instead of defaults.
            BlockState newState = ModPlants.KIWI_GOLD_FLOWERING_VINE.get().func_176223_P();

            // Copiar os valores de direção do estado atual
            newState = newState.func_206870_a(VineBlock.field_176277_a,
                          state.func_177229_b(VineBlock.field_176277_a))
                    .func_206870_a(VineBlock.field_176273_b,
                          state.func_177229_b(VineBlock.field_176273_b))
                    .func_206870_a(VineBlock.field_176278_M,
                          state.func_177229_b(VineBlock.field_176278_M))
                    .func_206870_a(VineBlock.field_176279_N,
                          state.func_177229_b(VineBlock.field_176279_N))
                    .func_206870_a(VineBlock.field_176280_O,
                          state.func_177229_b(VineBlock.field_176280_O));

            // First spring path, 1 in 15. It is checked independently of the next one, so both can
            // succeed in one spring call. Each builds from the incoming state, so the second write
            // carries the same properties as the first.
            worldIn.func_180501_a(pos, newState, 3);
        }

        // Second spring path, 1 in 2, drawn only when the season is SPRING because &&
        // short-circuits. Combined, a spring call writes with probability 1 - (14/15)(1/2) = 8/15,
        // about 53%.
        if ("SPRING".equals(currentSeason) && random.nextInt(2) == 0) {
            BlockState newState = ModPlants.KIWI_GOLD_FLOWERING_VINE.get().func_176223_P();

            // Copiar os valores de direção do estado atual
            newState = newState.func_206870_a(VineBlock.field_176277_a,
                          state.func_177229_b(VineBlock.field_176277_a))
                    .func_206870_a(VineBlock.field_176273_b,
                          state.func_177229_b(VineBlock.field_176273_b))
                    .func_206870_a(VineBlock.field_176278_M,
                          state.func_177229_b(VineBlock.field_176278_M))
                    .func_206870_a(VineBlock.field_176279_N,
                          state.func_177229_b(VineBlock.field_176279_N))
                    .func_206870_a(VineBlock.field_176280_O,
                          state.func_177229_b(VineBlock.field_176280_O));

            worldIn.func_180501_a(pos, newState, 3);
        }

        // Fall also leads to the flowering vine, at 1 in 2 per call; currentSeason holds one value
        // per call, so this never overlaps the spring paths.
        if ("FALL".equals(currentSeason) && random.nextInt(2) == 0) {
            BlockState newState = ModPlants.KIWI_GOLD_FLOWERING_VINE.get().func_176223_P();

            // Copiar os valores de direção do estado atual
            newState = newState.func_206870_a(VineBlock.field_176277_a,
                          state.func_177229_b(VineBlock.field_176277_a))
                    .func_206870_a(VineBlock.field_176273_b,
                          state.func_177229_b(VineBlock.field_176273_b))
                    .func_206870_a(VineBlock.field_176278_M,
                          state.func_177229_b(VineBlock.field_176278_M))
                    .func_206870_a(VineBlock.field_176279_N,
                          state.func_177229_b(VineBlock.field_176279_N))
                    .func_206870_a(VineBlock.field_176280_O,
                          state.func_177229_b(VineBlock.field_176280_O));

            worldIn.func_180501_a(pos, newState, 3);
        }

        // Morrer por causa da temperatura
        if (temp < MIN_TEMP || temp > MAX_TEMP) {
            // Reached after any of the writes, so a flowering state set earlier in this call is
            // still passed to func_175655_b if temp is out of band.
            worldIn.func_175655_b(pos, false);
        }
    }

    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // Constant for every state and face, matching the other kiwi vines.
        return 90;  // Muito inflamável
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 85;  // Espalha rápido
    }

    /**
     * CROP for any world and position, as in the other kiwi vines.
     */
    public PlantType getPlantType(IBlockReader world, BlockPos pos) {
        return PlantType.CROP;
    }
}
