/*
 * Middle stage of the cloudberry cycle, a bush-type block that may turn into
 * ModPlants.CLOUDBERRY_FRUITING_PLANT each time func_225542_b_ runs. It has the same properties,
 * soil check and CROP plant type as the other cloudberry stages.
 */
package com.dalsavik.caiocesarbiomes.block.custom.plants;

import com.dalsavik.caiocesarbiomes.block.ModPlants;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.BushBlock;
import net.minecraft.block.SoundType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.common.ToolType;

public class CloudberryFloweringPlant extends BushBlock
{
    public CloudberryFloweringPlant()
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
     * Runs the superclass logic, then swaps in the fruiting stage only when random.nextDouble()
     * falls below 0.07, so roughly one call in 14 moves it forward.
     */
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        double chance = 0.07;
        if(random.nextDouble() < chance)
        {
            worldIn.func_175656_a(pos, ModPlants.CLOUDBERRY_FRUITING_PLANT.get().func_176223_P());
        }
    }

    /**
     * Returns true only for states matching one of the five listed Blocks constants, the same set
     * that every berry stage in this package uses.
     */
    @Override
    protected boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
        return state.func_203425_a(Blocks.field_150346_d) || state.func_203425_a(Blocks.field_150458_ak) || state.func_203425_a(Blocks.field_196658_i) || state.func_203425_a(Blocks.field_196661_l) || state.func_203425_a(Blocks.field_196660_k);
    }

    @Override
    public PlantType getPlantType(IBlockReader world, BlockPos pos) {
        return PlantType.CROP;
    }
}
