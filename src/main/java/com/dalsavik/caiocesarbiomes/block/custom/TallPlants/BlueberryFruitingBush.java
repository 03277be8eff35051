/*
 * Defines a two-block-tall bush. Using it drops one BLUEBERRIES stack and turns both halves into
 * ModPlants.BLUEBERRY_BUSH, keeping each half's DoubleBlockHalf value. Placement is checked per
 * half: the upper half depends on the lower one beneath it, and the lower half depends on
 * func_200014_a_, which accepts three block types. The class also sets fixed fire values and the
 * PLAINS plant type, and its static, client-only registerRenderLayer sets a render layer.
 */
package com.dalsavik.caiocesarbiomes.block.custom.TallPlants;

import com.dalsavik.caiocesarbiomes.block.ModPlants;
import com.dalsavik.caiocesarbiomes.item.ModItems;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.DoublePlantBlock;
import net.minecraft.block.SoundType;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.common.ToolType;

public class BlueberryFruitingBush extends DoublePlantBlock {

    public BlueberryFruitingBush() {
        // Properties are copied from Blocks.field_196802_gf and then adjusted with the same chain
        // ModTallPlant uses, so the two differ only in the overrides each declares.
        super(AbstractBlock.Properties.func_200950_a(Blocks.field_196802_gf).func_200943_b(0.2f).func_200944_c().func_200947_a(SoundType.field_185850_c).harvestTool(ToolType.HOE)
        .func_226896_b_());
    }




    //HARVEST
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    /**
     * Works whichever half is clicked. A click on the UPPER half uses pos as upperPos and
     * pos.func_177977_b() as lowerPos. A click on the LOWER half uses pos and pos.func_177984_a().
     */
    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        // Dropping and replacing happen only when func_201670_d() is false; otherwise nothing
        // changes and CONSUME is returned.
        if (!world.func_201670_d()) {
            boolean isUpper = state.func_177229_b(field_176492_b) == DoubleBlockHalf.UPPER;
            BlockPos lowerPos = isUpper ? pos.func_177977_b() : pos;
            BlockPos upperPos = isUpper ? pos : pos.func_177984_a();
    
            ItemStack fruit = new ItemStack(ModItems.BLUEBERRIES.get());
            // The fruit spawns at the clicked position, so it appears at the top or bottom half
            // depending on which one was used.
            InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), fruit);
    
            // Only the half property is set; every other property of BLUEBERRY_BUSH stays at its
            // default.
            BlockState normalLower = ModPlants.BLUEBERRY_BUSH.get().func_176223_P().func_206870_a(field_176492_b, DoubleBlockHalf.LOWER);
            BlockState normalUpper = ModPlants.BLUEBERRY_BUSH.get().func_176223_P().func_206870_a(field_176492_b, DoubleBlockHalf.UPPER);
            // The lower half is written first, then the upper, and both writes pass the same int
            // argument 18.
            world.func_180501_a(lowerPos, normalLower, 18);
            world.func_180501_a(upperPos, normalUpper, 18);
    
            return ActionResultType.SUCCESS;
        }
        return ActionResultType.CONSUME;
    }




    /**
     * An UPPER half stays only on top of a LOWER half of this same block. A LOWER half needs the
     * block under it to be on the soil list in func_200014_a_.
     */
    @Override
    public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
        if (state.func_177229_b(field_176492_b) == DoubleBlockHalf.UPPER) {
            BlockState below = world.func_180495_p(pos.func_177977_b());
            return below.func_177230_c() == this && below.func_177229_b(field_176492_b) == DoubleBlockHalf.LOWER;
        } else {
            BlockPos down = pos.func_177977_b();
            return func_200014_a_(world.func_180495_p(down), world, down);
        }
    }



    
    //CUTOUD RENDER TYPE
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        // Client-only, and it covers just BLUEBERRY_FRUITING_BUSH, so any other block needs its
        // own setRenderLayer call.
        RenderTypeLookup.setRenderLayer(ModPlants.BLUEBERRY_FRUITING_BUSH.get(), RenderType.func_228643_e_());
    }	

	@Override
	protected boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
		// Accepts three block types beneath the lower half. Compared with ModTallPlant's list,
		// field_196660_k is missing here.
		return (state.func_203425_a(Blocks.field_196658_i) || state.func_203425_a(Blocks.field_150346_d) || state.func_203425_a(Blocks.field_150458_ak));

	}
		
    /**
     * Both fire values are fixed for every state, position and face, and they match ModTallPlant's
     * 80 and 60.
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
