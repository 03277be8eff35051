package com.dalsavik.caiocesarbiomes.block.custom.fruiting;

import com.dalsavik.caiocesarbiomes.block.TreeBlocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.PushReaction;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;

/**
 * Placed below a baobab stalk. It ripens into a baobab flower, which is the stage that turns into
 * fruit.
 */
public class BaobabBudBlock extends Block {

    // Constructor to define block properties
    public BaobabBudBlock() {
        super(Properties.func_200950_a(Blocks.field_226906_mb_)
                .func_200946_b()
                .func_200944_c()  // Makes the block randomly ticked
                .func_200947_a(SoundType.field_185850_c)   // sets the sound type
                .func_226896_b_()
                .func_200942_a()
                .harvestTool(ToolType.HOE));  // Sets the tool for the block (Hoe)
    }

    // Method to define if the block ticks randomly
    @Override
    public boolean func_149653_t(BlockState blockState) {
        // Random ticks must stay enabled, or the bud never becomes a flower.
        return true;  // All random tick behavior is handled in @randomTick method
    }

    // Random tick behavior for the block
    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        super.func_225542_b_(state, world, pos, random);  // Random tick method
        // 0.025f widened to double gives roughly one random tick in 40 that turns the bud into a
        // flower.
        double growChance = 0.025f;

        if (random.nextDouble() < growChance) {
            // Replaces the bud in place. The stalk above then sees a non-air block below and stops
            // seeding until this spot is emptied.
            world.func_175656_a(pos, TreeBlocks.BAOBAB_FLOWER.get().func_176223_P());
        }
    }

    // Registers the render layer for transparency support (block model rendering)
    @OnlyIn(Dist.CLIENT)  // Only needed on the client-side
    public static void registerRenderLayer() {
        // Sets the render layer to "cutout", which is used for transparency
        RenderTypeLookup.setRenderLayer(TreeBlocks.BAOBAB_BUD.get(), RenderType.func_228643_e_());
    }

    // Method to handle block's flammability
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 50;
    }

    // Method to define how fast fire spreads across the block
    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 10;
    }

    @Override
    public PushReaction func_149656_h(BlockState state) {
        // Pistons break the bud instead of moving it.
        return PushReaction.DESTROY;
    }
}
