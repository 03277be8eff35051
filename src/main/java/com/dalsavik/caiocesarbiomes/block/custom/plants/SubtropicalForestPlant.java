/*
 * A bush-type plant block with constant fire values and the PLAINS plant type. Its client-only
 * helper gives seventeen ModPlants entries one render layer: ten plants and seven potted versions.
 * The class defines no ground whitelist and keeps BushBlock's inherited placement check. The
 * constructor sets properties for each instance, and the overrides below return constants whatever
 * arguments they receive.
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

public class SubtropicalForestPlant extends BushBlock {
	 
	
	public SubtropicalForestPlant() {
		// The base properties come from Blocks.field_196554_aH, which differs from the field used
		// by the Mediterranean and desert classes. The calls after it are the same, ending with
		// the hoe as harvest tool.
		super(AbstractBlock.Properties.func_200950_a(Blocks.field_196554_aH).func_200944_c()
				.func_200942_a()
				.func_226896_b_()
				.func_200946_b()
				.func_200947_a(SoundType.field_185850_c)
				.harvestTool(ToolType.HOE));
		
	}
	

	/**
	 * Must run on the client only. Each plain entry below has a potted twin further down, except
	 * BUSH and the two AGAPANTHUS entries, so a new azalea colour needs two lines.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		
		// Every call uses the same RenderType.func_228643_e_() layer, so the order of these lines
		// does not matter.
		RenderTypeLookup.setRenderLayer(ModPlants.BUSH.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(ModPlants.AGAPANTHUS_PURPLE.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(ModPlants.AGAPANTHUS_WHITE.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(ModPlants.AZALEA_ORANGE.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(ModPlants.AZALEA_RED.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(ModPlants.AZALEA_PURPLE.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(ModPlants.AZALEA_PINK.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(ModPlants.AZALEA_MAGENTA.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(ModPlants.AZALEA_GREEN.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(ModPlants.AZALEA_WHITE.get(), RenderType.func_228643_e_());
		// The seven potted entries mirror the seven azalea colours above, one for one.
		RenderTypeLookup.setRenderLayer(ModPlants.POTTED_AZALEA_ORANGE.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(ModPlants.POTTED_AZALEA_RED.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(ModPlants.POTTED_AZALEA_PURPLE.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(ModPlants.POTTED_AZALEA_PINK.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(ModPlants.POTTED_AZALEA_MAGENTA.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(ModPlants.POTTED_AZALEA_GREEN.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(ModPlants.POTTED_AZALEA_WHITE.get(), RenderType.func_228643_e_());
		
	}
	

	@Override
	public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		// Returns 80 for any state, position or face.
		return 80;
	}
	
	@Override
	public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		// Returns 60 regardless of its arguments.
		return 60;
	}
	
    @Override
    public PlantType getPlantType(IBlockReader world, BlockPos pos) {
        // Reports PLAINS to Forge's soil checks, so canSustainPlant receives the same type as
        // ModGrasses.
        return PlantType.PLAINS;
    }
	
	
}
