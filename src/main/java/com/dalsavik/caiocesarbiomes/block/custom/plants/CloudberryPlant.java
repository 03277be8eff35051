/*
 * First stage of the cloudberry cycle, which runs plant to flowering to fruiting and back to
 * plant. It also owns the client render setup for all three cloudberry blocks. func_225542_b_ may
 * advance it to ModPlants.CLOUDBERRY_FLOWERING_PLANT, and the later stages' own code brings the
 * block back here. registerRenderLayer is static and client-only, so client setup must call it
 * once the ModPlants entries are registered.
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

public class CloudberryPlant extends BushBlock
{
    public CloudberryPlant()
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
     * After the superclass call, only a random.nextDouble() value below 0.07 replaces the plant
     * with the flowering stage. For example, 0.03 advances it and 0.5 keeps it.
     */
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        double chance = 0.07;
        if(random.nextDouble() < chance)
        {
            worldIn.func_175656_a(pos, ModPlants.CLOUDBERRY_FLOWERING_PLANT.get().func_176223_P());
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer()
    {
        RenderTypeLookup.setRenderLayer(ModPlants.CLOUDBERRY_PLANT.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ModPlants.CLOUDBERRY_FLOWERING_PLANT.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ModPlants.CLOUDBERRY_FRUITING_PLANT.get(), RenderType.func_228643_e_());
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
