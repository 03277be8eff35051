/*
 * A bush-type plant block with fixed fire values and the PLAINS plant type, plus a client-only
 * helper that gives twelve ModPlants entries a shared render layer. It defines no ground check of
 * its own. Placement therefore follows BushBlock's inherited rule rather than a whitelist. The
 * constructor sets the properties for each instance, and the remaining methods return constants
 * whatever arguments they receive.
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

public class MediterraneanFlower extends BushBlock{

	public MediterraneanFlower() {
		// This is the same property chain the beach variant uses, including the hoe as harvest
		// tool. Only the placement rule and plant type differ between the two.
		super(AbstractBlock.Properties.func_200950_a(Blocks.field_196605_bc).func_200944_c()
				.func_200942_a()
				.func_226896_b_()
				.func_200946_b()
				.func_200947_a(SoundType.field_185850_c)
				.harvestTool(ToolType.HOE));
		
	}
	

	/**
	 * Each line sets one entry's layer on its own, so adding a plant here means adding one more
	 * line. An entry listed twice would simply be set twice to the same layer. Because it is
	 * client-only, it must not be reached from code that runs on a dedicated server.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		
		RenderTypeLookup.setRenderLayer(ModPlants.ANIS.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(ModPlants.BASIL.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(ModPlants.PURPLE_BASIL.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(ModPlants.CINERARIA.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(ModPlants.FENNEL.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(ModPlants.LAVENDER.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(ModPlants.MARJORAN.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(ModPlants.OREGANO.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(ModPlants.ROSEMARY.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(ModPlants.SAGE.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(ModPlants.SANTOLINA.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(ModPlants.THYME.get(), RenderType.func_228643_e_());
	}
	

	@Override
	public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		// A constant 80, whatever the position or face.
		return 80;
	}
	
	@Override
	public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		// A constant 60, regardless of its arguments.
		return 60;
	}
	
    @Override
    public PlantType getPlantType(IBlockReader world, BlockPos pos) {
        // PLAINS is handed to Forge's soil checks in place of the BEACH type that the beach
        // variant reports.
        return PlantType.PLAINS;
    }
	
	
}
