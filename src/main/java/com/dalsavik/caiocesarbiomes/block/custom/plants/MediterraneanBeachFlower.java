/*
 * A bush-type plant block that only takes root on a fixed set of six ground blocks, burns with
 * constant fire values and reports the BEACH plant type. It also has a client-only helper that
 * gives four ModPlants entries one render layer. The constructor settles the block properties once
 * for each instance. Every other method either returns a constant or tests only the state it is
 * given, so nothing is shared between calls.
 */
package com.dalsavik.caiocesarbiomes.block.custom.plants;

import com.dalsavik.caiocesarbiomes.block.ModPlants;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.BushBlock;
import net.minecraft.block.SoundType;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.common.ToolType;

public class MediterraneanBeachFlower extends BushBlock{

	public MediterraneanBeachFlower() {
		// Each property call is chained onto one Properties object before BushBlock receives it.
		// harvestTool(ToolType.HOE) makes the hoe this block's harvest tool.
		super(AbstractBlock.Properties.func_200950_a(Blocks.field_196605_bc).func_200944_c()
				.func_200942_a()
				.func_226896_b_()
				.func_200946_b()
				.func_200947_a(SoundType.field_185850_c)
				.harvestTool(ToolType.HOE));
		
	}
	

	/**
	 * This is static and client-only, so only client setup code may call it. It acts on the
	 * registry entries rather than on this instance, and gives every entry the same
	 * RenderType.func_228643_e_() layer.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		
		RenderTypeLookup.setRenderLayer(ModPlants.PINK_CISTUS.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(ModPlants.WHITE_CISTUS.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(ModPlants.POTTED_PINK_CISTUS.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(ModPlants.POTTED_WHITE_CISTUS.get(), RenderType.func_228643_e_());
	}

	
	
	// Ground blocks this plant can be placed on.
	protected boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
		// Returns true when the state matches any of the six blocks. worldIn and pos are never
		// read, so only the ground block decides, and the order of the checks does not change the
		// result.
		return state.func_203425_a(Blocks.field_196658_i)
				|| state.func_203425_a(Blocks.field_150346_d)
				|| state.func_203425_a(Blocks.field_196660_k)
				|| state.func_203425_a(Blocks.field_150354_m)
				|| state.func_203425_a(Blocks.field_150351_n)
				|| state.func_203425_a(Blocks.field_196611_F);
	}
	
	
	@Override
	public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		// The same 80 is returned for every state, position and face.
		return 80;
	}
	
	@Override
	public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		// This value is fixed at 60 and ignores all of its arguments.
		return 60;
	}
	
    @Override
    public PlantType getPlantType(IBlockReader world, BlockPos pos) {
        // Forge passes this type to the soil block's canSustainPlant check.
        return PlantType.BEACH;
    }
	
	
}
