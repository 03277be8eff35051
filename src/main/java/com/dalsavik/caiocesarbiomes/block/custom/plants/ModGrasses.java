/*
 * A bush-type plant with constant fire values and the PLAINS plant type. Its client-only helper
 * assigns one render layer to ten ModPlants entries. It has no ground override, so placement uses
 * BushBlock's inherited check. The constructor draws its base properties from a different Blocks
 * field than the other plant classes, then applies the same chain of settings.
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

public class ModGrasses extends BushBlock{

	public ModGrasses() {
		// The chain starts from Blocks.field_150349_c, where the sibling classes use
		// field_196605_bc or field_196554_aH. The calls after it match theirs, including the hoe
		// as harvest tool.
		super(AbstractBlock.Properties.func_200950_a(Blocks.field_150349_c).func_200944_c()
				.func_200942_a()
				.func_226896_b_()
				.func_200946_b()
				.func_200947_a(SoundType.field_185850_c)
				.harvestTool(ToolType.HOE));
		
	}
	

	@OnlyIn(Dist.CLIENT)
	public static void registerRenderLayer() {
		
		// The ten entries are independent, and each gets the same RenderType.func_228643_e_()
		// layer. A potted entry is included, so the list is not limited to one block class.
		RenderTypeLookup.setRenderLayer(ModPlants.TUSSOCK_GRASS.get(), RenderType.func_228643_e_());	
		RenderTypeLookup.setRenderLayer(ModPlants.DRY_STEPPE_GRASS.get(), RenderType.func_228643_e_());	
		RenderTypeLookup.setRenderLayer(ModPlants.EDELWEISS.get(), RenderType.func_228643_e_());	
		RenderTypeLookup.setRenderLayer(ModPlants.LUPINUS.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(ModPlants.CLUBMOSS.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(ModPlants.SNAKE_PLANT.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(ModPlants.POTTED_SNAKE_PLANT.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(ModPlants.HYACINTH.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(ModPlants.DAFFODIL_WHITE.get(), RenderType.func_228643_e_());
		RenderTypeLookup.setRenderLayer(ModPlants.DAFFODIL_YELLOW.get(), RenderType.func_228643_e_());

	}
	

	@Override
	public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		// A fixed 80 that ignores state, position and face.
		return 80;
	}
	
	@Override
	public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		// A fixed 60 for every call.
		return 60;
	}
	
    @Override
    public PlantType getPlantType(IBlockReader world, BlockPos pos) {
        // PLAINS is reported to Forge's soil checks, the same type MediterraneanFlower reports.
        return PlantType.PLAINS;
    }
	
	
}
