/*
 * Defines the growing tip of a plant that extends downward (Direction.DOWN). Its body block is
 * FICUS_ROOTS_PLANT from ModBlocks, and its random and state checks are delegated to
 * PlantBlockHelper.
 */
package com.dalsavik.caiocesarbiomes.block;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.AbstractTopPlantBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.PlantBlockHelper;
import net.minecraft.util.Direction;
import net.minecraft.util.math.shapes.VoxelShape;

public class FicusRootsTopBlock extends AbstractTopPlantBlock {
    
    protected static final VoxelShape SHAPE = Block.func_208617_a(
            4.0D, 
            9.0D, 
            4.0D, 
            12.0D, 
            16.0D, 
            12.0D
    );
    
   public FicusRootsTopBlock(AbstractBlock.Properties properties) {
        super(properties, Direction.DOWN, SHAPE, false, 0.1D);
    }

    @Override
    protected int func_230332_a_(Random rand) {
        return PlantBlockHelper.func_235515_a_(rand);
    }

    @Override
    protected Block func_230330_d_() {
        // The block is read through get() each time this runs, so ModBlocks must already have
        // registered FICUS_ROOTS_PLANT by then.
        return ModBlocks.FICUS_ROOTS_PLANT.get();
    }

    @Override
    protected boolean func_230334_h_(BlockState state) {
        return PlantBlockHelper.func_235514_a_(state);
    }
   
    

}
