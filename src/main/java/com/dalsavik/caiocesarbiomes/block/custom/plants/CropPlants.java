/*
 * Generic bush-type block with no growth stages, built from Blocks.field_196605_bc rather than the
 * base used by the berry stages. It overrides neither func_225542_b_ nor func_200014_a_, so
 * BushBlock's own behaviour applies to both. It reports fixed fire values and the CROP plant type.
 * Its static, client-only registerRenderLayer sets the render type for the red currant, black
 * currant and calabash vine entries of ModPlants.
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

public class CropPlants extends BushBlock
{
    public CropPlants()
    {

        super(AbstractBlock.Properties.func_200950_a(Blocks.field_196605_bc)
                .func_226896_b_().func_200942_a()
                .func_200946_b()
                .func_200944_c()
                .func_200947_a(SoundType.field_185850_c)
                .harvestTool(ToolType.HOE));
    }

    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer()
    {
        RenderTypeLookup.setRenderLayer(ModPlants.RED_CURRANT_SHRUB.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ModPlants.BLACK_CURRANT_SHRUB.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ModPlants.CALABASH_VINE.get(), RenderType.func_228643_e_());
    }

    /**
     * Forge flammability is fixed at 80 regardless of state, position or face.
     */
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos,
                               Direction face)
    {
        return 80;
    }

    /**
     * Fire spread speed is likewise constant, at 60 for any face.
     */
    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos,
                                  Direction face)
    {
        return 60;
    }

    @Override
    public PlantType getPlantType(IBlockReader world, BlockPos pos) {
        return PlantType.CROP;
    }
}
