/*
 * First stage of the bunchberry cycle, and home of the client render setup for all three
 * bunchberry blocks. func_225542_b_ may advance it to ModPlants.BUNCHBERRY_FLOWERING_PLANT, and
 * the flowering and fruiting classes carry the loop back to this block. registerRenderLayer is
 * static and client-only, so client-side setup must call it once the ModPlants entries exist.
 */
package com.dalsavik.caiocesarbiomes.block.custom.plants;

import com.dalsavik.caiocesarbiomes.block.ModPlants;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.BushBlock;
import net.minecraft.block.SoundType;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.common.ToolType;

public class BunchberryPlant extends BushBlock
{
    public BunchberryPlant()
    {
        super(AbstractBlock.Properties.func_200950_a(Blocks.field_222434_lW)
                .func_200944_c().func_200943_b(0.1F)
                .func_200947_a(SoundType.field_185850_c)
                .harvestTool(ToolType.HOE));
    }

    public boolean func_149653_t(BlockState state) {
        return true;
    }

    /**
     * The superclass call runs first. Then a random.nextDouble() draw under 0.07 replaces this
     * block with the flowering stage's default state; otherwise nothing changes on this call.
     */
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        double chance = 0.07;
        if(random.nextDouble() < chance)
        {
            worldIn.func_175656_a(pos, ModPlants.BUNCHBERRY_FLOWERING_PLANT.get().func_176223_P());
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer()
    {
        RenderTypeLookup.setRenderLayer(ModPlants.BUNCHBERRY_PLANT.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ModPlants.BUNCHBERRY_FLOWERING_PLANT.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ModPlants.BUNCHBERRY_FRUITING_PLANT.get(), RenderType.func_228643_e_());
    }

    @Override
    protected boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
        return state.func_203425_a(Blocks.field_150346_d) || state.func_203425_a(Blocks.field_150458_ak) || state.func_203425_a(Blocks.field_196658_i) || state.func_203425_a(Blocks.field_196661_l) || state.func_203425_a(Blocks.field_196660_k);
    }

    @Override
    public PlantType getPlantType(IBlockReader world, BlockPos pos) {
        return PlantType.CROP;
    }
}
