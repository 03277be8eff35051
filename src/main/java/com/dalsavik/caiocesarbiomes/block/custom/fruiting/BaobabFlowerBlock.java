package com.dalsavik.caiocesarbiomes.block.custom.fruiting;

import com.dalsavik.caiocesarbiomes.Seasons.Season;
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
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;

/**
 * Fruits only in spring on warm spots or in fall on cooler spots. In any other season it stays a
 * flower.
 */
public class BaobabFlowerBlock extends Block {
    public BaobabFlowerBlock() {
        super(Properties.func_200950_a(Blocks.field_226906_mb_)
                .func_200946_b()
                .func_200944_c()
                .func_200947_a(SoundType.field_185850_c) // Sets the sound type
                .func_226896_b_()
                .func_200942_a()
                .harvestTool(ToolType.HOE));  // Sets the tool for the block (Hoe)
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        // Call the superclass's randomTick method to handle the default tick behavior
        super.func_225542_b_(state, world, pos, random);

        // Getting the current season and biome at the given position
        String currentSeason = Season.getSeason(world.func_72820_D());
        Biome biome = world.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);  // Get the temperature at the specific position

        // Spring
        if (temp >= 0.9f && "SPRING".equals(currentSeason)) {
            // One qualifying tick in 15 turns the flower into fruit.
            if (random.nextInt(15) == 0) {
                world.func_175656_a(pos, TreeBlocks.BAOBAB_FRUIT.get().func_176223_P()); // Replace with the fruit block
            }
        }

        // fall
        if (temp < 0.9f && "FALL".equals(currentSeason)) {
            if (random.nextInt(15) == 0) {
                world.func_175656_a(pos, TreeBlocks.BAOBAB_FRUIT.get().func_176223_P()); // Replace with the fruit block
            }
        }
    }

    // Registers the render layer for transparency support (block model rendering)
    @OnlyIn(Dist.CLIENT)  // Only needed on the client-side
    public static void registerRenderLayer() {
        // Sets the render layer to "cutout", which is used for transparency
        RenderTypeLookup.setRenderLayer(TreeBlocks.BAOBAB_FLOWER.get(), RenderType.func_228643_e_());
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
        return PushReaction.DESTROY;
    }
}
