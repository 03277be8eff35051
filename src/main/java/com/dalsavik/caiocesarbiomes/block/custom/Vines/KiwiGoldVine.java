/*
 * Gold kiwi vine block: its func_225542_b_ reads the season from Season.getSeason and the biome
 * temperature at pos. In winter it may pass a KIWI_GOLD_WINTER_DRY_VINE state to func_180501_a,
 * built with the incoming state's five VineBlock properties. It then calls func_175655_b on pos
 * whenever the temperature falls outside MIN_TEMP to MAX_TEMP. The static registerRenderLayer,
 * limited to the client dist, gives one render type to all four gold kiwi stages, including the
 * dry vine class alongside this one. Fire values and plant type are constants that ignore state
 * and position.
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
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.IForgeShearable;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.common.ToolType;

public class KiwiGoldVine extends VineBlock implements IForgeShearable {
    /**
     * Lower bound of the allowed temperature band; the check uses strict comparisons, so a
     * temperature of exactly 0.75 keeps the vine while 0.749 leads to func_175655_b.
     */
    public static final float MIN_TEMP = 0.75F;
    /**
     * Upper bound: 0.89 itself passes, 0.9 does not. KiwiGoldWinterDryVine uses the same pair, so
     * both gold stages share one band.
     */
    public static final float MAX_TEMP = 0.89F;

    public KiwiGoldVine() {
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
        // Season.getSeason receives worldIn.func_72820_D(); the literal sits on the left of
        // equals, so a null or unexpected season string just skips the winter branch.
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        Biome biome = worldIn.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);

        // No inverno, chance de secar
        if ("WINTER".equals(currentSeason) && random.nextInt(15) == 0) {
            // This starts from the default state. Without the chained copy below, the five
            // VineBlock properties would take default values instead of this vine's.
            BlockState newState = ModPlants.KIWI_GOLD_WINTER_DRY_VINE.get().func_176223_P();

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

            // Reached on about 1 in 15 winter calls, since nextInt(15) returns 0 to 14. There is
            // no return afterwards, so the temperature check below still runs on the same pos in
            // this call, using temp as read before the write.
            worldIn.func_180501_a(pos, newState, 3);
        }

        // Morrer por causa da temperatura
        if (temp < MIN_TEMP || temp > MAX_TEMP) {
            // Runs whether or not the winter write happened, so a dry state written a moment
            // earlier gets the same treatment when temp is out of band.
            worldIn.func_175655_b(pos, false);
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        // Each of the four calls sets the same render type. The annotation keeps this method to
        // the client dist, so server-side code must not call it.
        RenderTypeLookup.setRenderLayer(ModPlants.KIWI_GOLD_FLOWERING_VINE.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ModPlants.KIWI_GOLD_VINE.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ModPlants.KIWI_GOLD_FRUITING_VINE.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ModPlants.KIWI_GOLD_WINTER_DRY_VINE.get(), RenderType.func_228643_e_());
    }

    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // Same value for every state, position and face; the three kiwi vine classes all use 90
        // here and 85 for spread speed.
        return 90;  // Muito inflamável
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 85;  // Espalha rápido
    }

    /**
     * Returns CROP for any world and position.
     */
    public PlantType getPlantType(IBlockReader world, BlockPos pos) {
        return PlantType.CROP;
    }
}
