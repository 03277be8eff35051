/*
 * Defines a two-block-tall plant built from Blocks.field_185765_cR properties, with its own
 * five-entry soil list and the DESERT plant type. Its static, client-only registerRenderLayer sets
 * the func_228643_e_ render type for DESERT_ROSE_PLANT and also for PENCIL_TREE.
 */
package com.dalsavik.caiocesarbiomes.block.custom.TallPlants;

import com.dalsavik.caiocesarbiomes.block.ModPlants;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.DoublePlantBlock;
import net.minecraft.block.SoundType;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.common.ToolType;

public class DesertRosePlant extends DoublePlantBlock {

    public DesertRosePlant() {
        // Unlike ModTallPlant and BlueberryFruitingBush, this chain has no func_226896_b_ call.
        // The class also declares no fire overrides, so those values come from DoublePlantBlock.
        super(AbstractBlock.Properties.func_200950_a(Blocks.field_185765_cR)
        .func_200943_b(0.2f).func_200944_c().func_200947_a(SoundType.field_185850_c)
        .harvestTool(ToolType.HOE));
    }


    
   
    //CUTOUD RENDER TYPE
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(ModPlants.DESERT_ROSE_PLANT.get(), RenderType.func_228643_e_());
        // PENCIL_TREE is registered here too, so it gets this render type only when this method
        // runs.
        RenderTypeLookup.setRenderLayer(ModPlants.PENCIL_TREE.get(), RenderType.func_228643_e_());
    }	



    //PLACEMENT REQ
    @Override
    protected boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
        // Five block types are accepted as the block beneath; any other state returns false.
        return state.func_203425_a(Blocks.field_196660_k) || state.func_203425_a(Blocks.field_150354_m) || state.func_203425_a(Blocks.field_196611_F) || state.func_203425_a(Blocks.field_150346_d) 
        || state.func_203425_a(Blocks.field_196658_i);
    }


    @Override
    public PlantType getPlantType(IBlockReader world, BlockPos pos) {
        return PlantType.DESERT;
    }    


}
