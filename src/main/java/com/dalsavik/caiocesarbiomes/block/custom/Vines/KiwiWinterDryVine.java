/*
 * Kiwi vine that, on each random tick, reads the current season from world time and the biome
 * temperature at its position. In spring or fall it may replace itself with the flowering kiwi
 * vine, and it then removes itself when the temperature falls outside MIN_TEMP to MAX_TEMP. Its
 * other overrides keep random ticks on, make it flammable and report it as a crop.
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

public class KiwiWinterDryVine extends VineBlock implements IForgeShearable {
	/**
	 * Both bounds are inclusive: a temperature of exactly 0.7 or 0.84 survives, while 0.85 leads
	 * to removal.
	 */
	public static final float MIN_TEMP = 0.7f; // Temperatura mínima para sobrevivência
	public static final float MAX_TEMP = 0.84f; // Temperatura máxima para sobrevivência

	public KiwiWinterDryVine() {
		// Starts from the vanilla vine block's properties, then adds further settings and the vine
		// sound, with the hoe as harvest tool.
		super(AbstractBlock.Properties.func_200950_a(Blocks.field_150395_bd)
				.func_200944_c()
				.func_200942_a()
				.func_226896_b_()
				.func_200946_b()
				.func_200947_a(SoundType.field_235601_w_)
				.harvestTool(ToolType.HOE)
				);
	}

	@Override
	public boolean func_149653_t(BlockState state) {
		// Returning true is what keeps random ticks coming, so the tick method below runs at all.
		return true;
	}
	
	@Override
	public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
		// The season is a string compared against "SPRING" and "FALL"; any other value, null
		// included, skips every swap.
		String currentSeason = Season.getSeason(worldIn.func_72820_D());
		Biome biome = worldIn.func_226691_t_(pos);
		float temp = biome.func_225486_c(pos);

		boolean spring = "SPRING".equals(currentSeason);
		boolean fall = "FALL".equals(currentSeason);

		// Spring makes two independent rolls, 1 in 15 and then 1 in 2, so a spring tick swaps with
		// chance 1 - (14/15)(1/2) = 8/15, about 53%; fall uses only a 1 in 2 roll.
		if (spring && random.nextInt(15) == 0) {
			BlockState newState = ModPlants.KIWI_FLOWERING_VINE.get().func_176223_P();
			// Copies five VineBlock properties from the old state. Any property not copied keeps
			// the flowering vine's default.
			newState = newState.func_206870_a(VineBlock.field_176277_a, state.func_177229_b(VineBlock.field_176277_a));
			newState = newState.func_206870_a(VineBlock.field_176273_b, state.func_177229_b(VineBlock.field_176273_b));
			newState = newState.func_206870_a(VineBlock.field_176278_M, state.func_177229_b(VineBlock.field_176278_M));
			newState = newState.func_206870_a(VineBlock.field_176279_N, state.func_177229_b(VineBlock.field_176279_N));
			newState = newState.func_206870_a(VineBlock.field_176280_O, state.func_177229_b(VineBlock.field_176280_O));
			// Flag 3 updates neighbours and sends the change to clients.
			worldIn.func_180501_a(pos, newState, 3);
		}

		// Both spring branches copy from the tick's original state, so a second swap writes the
		// same state again.
		if (spring && random.nextInt(2) == 0) {
			BlockState newState = ModPlants.KIWI_FLOWERING_VINE.get().func_176223_P();
			newState = newState.func_206870_a(VineBlock.field_176277_a, state.func_177229_b(VineBlock.field_176277_a));
			newState = newState.func_206870_a(VineBlock.field_176273_b, state.func_177229_b(VineBlock.field_176273_b));
			newState = newState.func_206870_a(VineBlock.field_176278_M, state.func_177229_b(VineBlock.field_176278_M));
			newState = newState.func_206870_a(VineBlock.field_176279_N, state.func_177229_b(VineBlock.field_176279_N));
			newState = newState.func_206870_a(VineBlock.field_176280_O, state.func_177229_b(VineBlock.field_176280_O));
			worldIn.func_180501_a(pos, newState, 3);
		}
		if (fall && random.nextInt(2) == 0) {
			BlockState newState = ModPlants.KIWI_FLOWERING_VINE.get().func_176223_P();
			newState = newState.func_206870_a(VineBlock.field_176277_a, state.func_177229_b(VineBlock.field_176277_a));
			newState = newState.func_206870_a(VineBlock.field_176273_b, state.func_177229_b(VineBlock.field_176273_b));
			newState = newState.func_206870_a(VineBlock.field_176278_M, state.func_177229_b(VineBlock.field_176278_M));
			newState = newState.func_206870_a(VineBlock.field_176279_N, state.func_177229_b(VineBlock.field_176279_N));
			newState = newState.func_206870_a(VineBlock.field_176280_O, state.func_177229_b(VineBlock.field_176280_O));
			worldIn.func_180501_a(pos, newState, 3);
		}
		// This check runs even after a swap in the same tick, so the new flowering vine can be
		// removed at once; the block is destroyed without drops.
		if (temp < MIN_TEMP || temp > MAX_TEMP) {
            worldIn.func_175655_b(pos, false);
        }
   }
	
	@Override
	public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 90; // Exemplo de valor para queimar mais fácil, ajuste conforme necessário
	}

	@Override
	public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 85; // Exemplo de valor para a propagação do fogo, ajuste conforme necessário
	}
	
	@Override
	public net.minecraftforge.common.PlantType getPlantType(IBlockReader world, BlockPos pos) {
		// Reports the vine to Forge's plant-type checks as a crop.
		return net.minecraftforge.common.PlantType.CROP;
	}
}
