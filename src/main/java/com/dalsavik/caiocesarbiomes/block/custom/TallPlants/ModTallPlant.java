/*
 * Defines a shared two-block-tall plant with the same properties as BlueberryFruitingBush, a
 * four-entry soil list, fixed fire values and the PLAINS plant type, and no use behaviour of its
 * own. Its static, client-only registerRenderLayer sets the func_228643_e_ render type for
 * thirteen ModPlants entries in one call, so a single client-side call covers all of them.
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
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.common.ToolType;

public class ModTallPlant extends DoublePlantBlock {
   
    public ModTallPlant() {
        // Every instance gets identical properties and overrides, so blocks made from this class
        // differ only in how they are registered, not in behaviour.
        super(AbstractBlock.Properties.func_200950_a(Blocks.field_196802_gf).func_200943_b(0.2f).func_200944_c().func_200947_a(SoundType.field_185850_c).harvestTool(ToolType.HOE)
        .func_226896_b_());
    }
   
    //CUTOUD RENDER TYPE
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        // A new block that needs this render type must be added as another line here; any block
        // left out gets no render type from this method.
        RenderTypeLookup.setRenderLayer(ModPlants.GARDENIA_BUSH.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ModPlants.CHINESE_HIBISCUS.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ModPlants.BAY_LAUREL.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ModPlants.BAY_LAUREL_FLOWERING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ModPlants.SPIDER_LILY.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ModPlants.MANZANITA_BUSH.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ModPlants.ALOE_VERA.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ModPlants.CREOSOTE_BUSH.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ModPlants.CREOSOTE_FLOWERING_BUSH.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ModPlants.CANNA_LILY_PURPLE_RED.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ModPlants.CANNA_LILY_RED.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ModPlants.CANNA_LILY_YELLOW.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ModPlants.PALM_LILY.get(), RenderType.func_228643_e_());
    }	

    @Override
    protected boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
        // This is BlueberryFruitingBush's list plus field_196660_k; any block not named here
        // returns false.
        return state.func_203425_a(Blocks.field_196660_k) || state.func_203425_a(Blocks.field_196658_i) || state.func_203425_a(Blocks.field_150346_d) || state.func_203425_a(Blocks.field_150458_ak) ;

    }
  
    /**
     * Flammability 80 and spread speed 60 apply to every state, position and face;
     * CreepingFigFruitingVine uses the higher values 90 and 85.
     */
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 80; // Flammability
    }
    
    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60; // Fire spread speed
    }


    @Override
    public PlantType getPlantType(IBlockReader world, BlockPos pos) {
        return PlantType.PLAINS;
    }    



}
