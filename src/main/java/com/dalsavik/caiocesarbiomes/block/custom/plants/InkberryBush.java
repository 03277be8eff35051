/*
 * Non-fruiting stage of a two-stage inkberry cycle, which runs bush to fruiting bush and back to
 * bush. func_225542_b_ may turn it into ModPlants.INKBERRY_FRUITING_BUSH. The client-only
 * registerRenderLayer sets the render type for both inkberry blocks. Unlike the bunchberry and
 * cloudberry stages, Forge is told this is a PLAINS plant.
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

public class InkberryBush extends BushBlock
{
    public InkberryBush()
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
     * Follows the superclass call with a random.nextDouble() draw. Below 0.07, the fruiting bush
     * replaces this block, about once in 14 calls.
     */
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        double chance = 0.07;
        if(random.nextDouble() < chance)
        {
            worldIn.func_175656_a(pos, ModPlants.INKBERRY_FRUITING_BUSH.get().func_176223_P());
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer()
    {
        RenderTypeLookup.setRenderLayer(ModPlants.INKBERRY_BUSH.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ModPlants.INKBERRY_FRUITING_BUSH.get(), RenderType.func_228643_e_());
    }

    @Override
    protected boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
        return state.func_203425_a(Blocks.field_150346_d) || state.func_203425_a(Blocks.field_150458_ak) || state.func_203425_a(Blocks.field_196658_i) || state.func_203425_a(Blocks.field_196661_l) || state.func_203425_a(Blocks.field_196660_k);
    }

    /**
     * PLAINS rather than CROP, which matches the fruiting bush but differs from the bunchberry and
     * cloudberry stages.
     */
    @Override
    public PlantType getPlantType(IBlockReader world, BlockPos pos) {
        return PlantType.PLAINS;
    }
}
