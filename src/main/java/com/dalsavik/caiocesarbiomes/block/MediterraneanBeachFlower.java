/*
 * Defines a bush-type flower block with a fixed property set, a custom test for which blocks it
 * can stand on, Forge fire values and the BEACH plant type. Its client-only registerRenderLayer
 * sets the render type of the PINK_CISTUS and WHITE_CISTUS blocks from ModBlocks.
 */
package com.dalsavik.caiocesarbiomes.block;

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

public class MediterraneanBeachFlower extends BushBlock {

    public MediterraneanBeachFlower() {
        super(AbstractBlock.Properties.func_200950_a(Blocks.field_196605_bc)
                .func_200944_c()
                .func_200942_a()
                .func_226896_b_()
                .func_200946_b()
                .func_200947_a(SoundType.field_185850_c)
                .harvestTool(ToolType.HOE)
                
        );
    }
    
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        // Runs only on the client, and only after ModBlocks has registered both blocks, because
        // get() reads the registered instances.
        RenderTypeLookup.setRenderLayer(ModBlocks.PINK_CISTUS.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ModBlocks.WHITE_CISTUS.get(), RenderType.func_228643_e_());
    }

    @Override
    protected boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
        // Returns true when the state matches any of the listed vanilla blocks. BushBlock uses
        // this to decide whether the block below can hold the flower.
        return state.func_203425_a(Blocks.field_196658_i) || state.func_203425_a(Blocks.field_150346_d) || state.func_203425_a(Blocks.field_196660_k) || state.func_203425_a(Blocks.field_150354_m) || state.func_203425_a(Blocks.field_150351_n) || state.func_203425_a(Blocks.field_150354_m);
    }
    
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // These are Forge fire hooks, together with getFireSpreadSpeed below. Both values ignore
        // state, position and face, and the saplings use the same 80/60 pair.
        return 80;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60;
    }

    @Override
    public PlantType getPlantType(IBlockReader world, BlockPos pos) {
        return PlantType.BEACH;
    }


}
