/*
 * Defines the flowering stage of the blueberry bush, which converts on rare random ticks into
 * BLUEBERRY_FRUITING_BUSH while keeping both halves. The tick handler finds the lower and upper
 * positions from whichever half ticked. It changes both halves only when they still form one plant
 * of this block. The survival check requires the upper half to sit on this block's lower half, and
 * the lower half to sit on one of the three ground types accepted by func_200014_a_.
 */
package com.dalsavik.caiocesarbiomes.block.custom.TallPlants;

import com.dalsavik.caiocesarbiomes.block.ModPlants;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.DoublePlantBlock;
import net.minecraft.block.SoundType;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.common.ToolType;

public class BlueberryFloweringBush extends DoublePlantBlock {

    public BlueberryFloweringBush() {
        // Uses the same property chain as the plain bush, copied from Blocks.field_196802_gf, with
        // a hoe as harvest tool.
        super(AbstractBlock.Properties.func_200950_a(Blocks.field_196802_gf)
                .func_200943_b(0.2F)
                .func_200944_c()
                .func_200947_a(SoundType.field_185850_c)
                .harvestTool(ToolType.HOE)
                .func_226896_b_() // noOcclusion
        );
    }

    /**
     * Whether this block receives random ticks
     */
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    /**
     * Performs a random tick on a block.
     */
    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        // Chance to grow fruits
        if (random.nextInt(50) != 0) return;

        DoubleBlockHalf half = state.func_177229_b(field_176492_b);
        // Works out the lower half whichever half ticked, so a tick on the upper half at y 71
        // targets y 70 and y 71.
        BlockPos lowerPos = half == DoubleBlockHalf.LOWER ? pos : pos.func_177977_b();
        BlockPos upperPos = lowerPos.func_177984_a();

        BlockState lowerState = world.func_180495_p(lowerPos);
        BlockState upperState = world.func_180495_p(upperPos);

        // Make sure both blocks are part of the same plant
        if (lowerState.func_177230_c() == this && upperState.func_177230_c() == this &&
            lowerState.func_177229_b(field_176492_b) == DoubleBlockHalf.LOWER &&
            upperState.func_177229_b(field_176492_b) == DoubleBlockHalf.UPPER) {

            // The lower half is written first, then the upper. Both use the fruiting bush's
            // default state with the half property set.
            world.func_180501_a(lowerPos, ModPlants.BLUEBERRY_FRUITING_BUSH.get().func_176223_P().func_206870_a(field_176492_b, DoubleBlockHalf.LOWER), 18);
            world.func_180501_a(upperPos, ModPlants.BLUEBERRY_FRUITING_BUSH.get().func_176223_P().func_206870_a(field_176492_b, DoubleBlockHalf.UPPER), 18);
        }
    }

    /**
     * check if the block can survive at this position
     */
    @Override
    public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
        // The upper half needs this block's lower half right below it. The lower half needs the
        // block beneath to be an accepted ground type.
        if (state.func_177229_b(field_176492_b) == DoubleBlockHalf.UPPER) {
            BlockState below = world.func_180495_p(pos.func_177977_b());
            return below.func_177230_c() == this && below.func_177229_b(field_176492_b) == DoubleBlockHalf.LOWER;
        } else {
            BlockPos down = pos.func_177977_b();
            return func_200014_a_(world.func_180495_p(down), world, down);
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        // Registers only this flowering block. The other stages register their own layers.
        RenderTypeLookup.setRenderLayer(ModPlants.BLUEBERRY_FLOWERING_BUSH.get(), RenderType.func_228643_e_());
    }

    protected boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
        return state.func_203425_a(Blocks.field_196658_i) ||
            state.func_203425_a(Blocks.field_150346_d) ||
            state.func_203425_a(Blocks.field_150458_ak);
    }

    // Forge methods to set this block's flammability values
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 80;
    }

    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60;
    }
    
    /**
     * Returns PLAINS at every position, the same as the plain bush.
     */
    public PlantType getPlantType(IBlockReader world, BlockPos pos) {
        return PlantType.PLAINS;
    }
}
