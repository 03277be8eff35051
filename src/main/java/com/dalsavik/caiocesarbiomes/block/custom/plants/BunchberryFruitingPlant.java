/*
 * Last stage of the bunchberry cycle, which runs plant to flowering to fruiting and back to plant.
 * The block setup matches the flowering stage, but func_225542_b_ resets it to the default state
 * of ModPlants.BUNCHBERRY_PLANT. No right-click handling is defined here, so this random draw is
 * the only way it reverts to the first stage.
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

public class BunchberryFruitingPlant extends BushBlock
{
    public BunchberryFruitingPlant()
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
     * After the superclass call, a random.nextDouble() draw below 0.07 puts the first stage back
     * at pos. For example, a draw of 0.05 resets it, while 0.07 or more leaves it fruiting.
     */
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        double chance = 0.07;
        if(random.nextDouble() < chance)
        {
            worldIn.func_175656_a(pos, ModPlants.BUNCHBERRY_PLANT.get().func_176223_P());
        }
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
