package com.dalsavik.caiocesarbiomes.block.custom.Vines;

import com.dalsavik.caiocesarbiomes.block.ModPlants;
import com.dalsavik.caiocesarbiomes.item.ModItems;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.VineBlock;
import net.minecraft.block.material.Material;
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
import net.minecraftforge.common.PlantType;
import net.minecraftforge.common.ToolType;

/**
 * Middle stage of the peppercorn cycle. It ripens into PEPPERCORN_RIPE_FRUITING_VINE, and
 * right-clicking harvests a peppercorn and resets it to PEPPERCORN_VINE.
 */
public class PeppercornFruitingVine extends VineBlock implements IForgeShearable {
	public static final float MIN_TEMP = 0.85f; // Temperatura mínima para sobrevivência
	public static final float MAX_TEMP = 1.6f;

	public PeppercornFruitingVine() {
		super(AbstractBlock.Properties.func_200950_a(Blocks.field_150395_bd).func_200944_c().func_200942_a()
				.func_226896_b_().func_200946_b().func_200947_a(SoundType.field_235601_w_)
				.harvestTool(ToolType.HOE));
	}
	
	public boolean func_149653_t(BlockState state) {
		return true;
	}

	@Override
	public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
		float temp = worldIn.func_226691_t_(pos).func_242445_k();
		// Glass overhead only lifts the lower limit, so above 1.6 the vine is at risk even under
		// glass. Exactly 0.85 and 1.6 count as in range.
		boolean underGlass = isUnderGlass(worldIn, pos);

		// Checar se está abaixo de 0.85 ou acima de 1.6 de temperatura
		// Considerar underGlass como suficiente para manter temperaturas baixas (menos
		// de 0.85)
		if ((temp < MIN_TEMP && !underGlass) || temp > MAX_TEMP) {
			// Chance de 25% de destruir o bloco sob essas condições
			if (random.nextFloat() < 0.25f) {
				worldIn.func_175655_b(pos, false); // Destrói o bloco
			}
			return; // Não tenta crescer se a temperatura estiver fora do intervalo
		}
		// The inherited VineBlock behaviour runs only after the temperature check passes.
		super.func_225542_b_(state, worldIn, pos, random);

		// 1 in 1000 per call, so ripening takes about 1000 calls on average.
		double chance = 0.001;
		if (random.nextDouble() < chance) {
			BlockState currentState = worldIn.func_180495_p(pos);
			BlockState newState = ModPlants.PEPPERCORN_RIPE_FRUITING_VINE.get().func_176223_P();
			// Carries five VineBlock properties over. The rest keep the ripe vine's defaults.
			newState = newState.func_206870_a(VineBlock.field_176277_a, currentState.func_177229_b(VineBlock.field_176277_a));
			newState = newState.func_206870_a(VineBlock.field_176273_b, currentState.func_177229_b(VineBlock.field_176273_b));
			newState = newState.func_206870_a(VineBlock.field_176278_M, currentState.func_177229_b(VineBlock.field_176278_M));
			newState = newState.func_206870_a(VineBlock.field_176279_N, currentState.func_177229_b(VineBlock.field_176279_N));
			newState = newState.func_206870_a(VineBlock.field_176280_O, currentState.func_177229_b(VineBlock.field_176280_O));
			worldIn.func_180501_a(pos, newState, 3);
		}
	}

	/**
	 * Scans straight up from the block above pos to the world height limit. Air and any VineBlock,
	 * these peppercorn vines included, are skipped, and the first other block decides. An open
	 * column returns false.
	 */
	private boolean isUnderGlass(ServerWorld world, BlockPos pos) {
		// Encontrar o primeiro bloco acima que não seja ar nem trepadeira, simulando o
		// abrigo sob vidro
		BlockPos.Mutable checkPos = new BlockPos.Mutable(pos.func_177958_n(), pos.func_177956_o() + 1, pos.func_177952_p());
		while (checkPos.func_177956_o() < world.func_217301_I()) {
			BlockState stateAbove = world.func_180495_p(checkPos);
			if (!stateAbove.func_196958_f() && !(stateAbove.func_177230_c() instanceof VineBlock)) {
				// Se encontrarmos um bloco, verificamos se é de vidro
				if (stateAbove.func_185904_a() == Material.field_151592_s) {
					return true;
				}
				return false; // Bloqueado por qualquer outro bloco que não seja vidro
			}
			checkPos.func_189536_c(Direction.UP);
		}
		return false; // Se não encontramos nenhum bloco, então não estamos abaixo de vidro
	}
	
	@Override
	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
			// Only the server spawns the drop and changes the block. The client still returns
			// SUCCESS, so the interaction counts on both sides.
			if (!worldIn.field_72995_K) {
					// Gerar o item especificado na posição
					ItemStack itemStack = new ItemStack(ModItems.PEPPERCORN.get());
					// The 0.5 offsets place the drop at the block's centre.
					ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, itemStack);
					worldIn.func_217376_c(itemEntity);

					// Alterar o estado do bloco para a trepadeira sem frutos
					// There is no ripeness check, so every click yields one peppercorn and sends
					// the vine back to the first stage.
					BlockState newState = ModPlants.PEPPERCORN_VINE.get().func_176223_P(); // Usando o estado padrão do PeppercornVine
					newState = newState.func_206870_a(VineBlock.field_176277_a, state.func_177229_b(VineBlock.field_176277_a));
					newState = newState.func_206870_a(VineBlock.field_176273_b, state.func_177229_b(VineBlock.field_176273_b));
					newState = newState.func_206870_a(VineBlock.field_176278_M, state.func_177229_b(VineBlock.field_176278_M));
					newState = newState.func_206870_a(VineBlock.field_176279_N, state.func_177229_b(VineBlock.field_176279_N));
					newState = newState.func_206870_a(VineBlock.field_176280_O, state.func_177229_b(VineBlock.field_176280_O));
					worldIn.func_180501_a(pos, newState, 3); // O valor 3 indica a notificação dos blocos vizinhos e a atualização do cliente

					// Adicionar som ao interagir
					worldIn.func_184133_a(null, pos, SoundEvents.field_187571_bR, SoundCategory.BLOCKS, 1.0F, 1.0F);
			}
			return ActionResultType.SUCCESS;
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
		return net.minecraftforge.common.PlantType.CROP;
	}
	
}
