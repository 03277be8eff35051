/*
 * Middle stage of the banana chain, placed into air below a stalk or green bunch by their random
 * ticks. On each of its own random ticks it has a 2.5% chance to turn into a green bunch, which
 * can then grow a new flower below itself. Fire and piston behaviour match the other banana
 * blocks.
 */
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

public class BananaFlowerBlock extends Block {
    public BananaFlowerBlock() {
        super(Properties.func_200950_a(Blocks.field_226906_mb_)
                .func_200946_b()
                .func_200944_c()
                .func_200947_a(SoundType.field_211382_m)
                .func_226896_b_()
                .func_200942_a()
                .harvestTool(ToolType.HOE));
    }

    /**
     * Returning true makes the game deliver random ticks to this block, so the growth roll below
     * can run.
     */
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // The parent handler runs first, and the growth roll follows whatever it did.
        super.func_225542_b_(state, worldIn, pos, random);

        // The float 0.025f widens to a double just above 0.025, so the test passes about once in
        // 40 random ticks; on average a flower needs about 40 ticks to become a green bunch.
        double growChance = 0.025f;

        if (random.nextDouble() < growChance) {
            // Replaces the flower in place with the green bunch's default state, using the
            // two-argument setter that updates neighbours and clients.
            worldIn.func_175656_a(pos, TreeBlocks.BANANA_GREEN_BUNCH.get().func_176223_P());
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(TreeBlocks.BANANA_FLOWER.get(), RenderType.func_228643_e_());
    }


    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 50;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 10;
    }

    @Override
    public PushReaction func_149656_h(BlockState state) {
        // Pistons break the flower rather than push it, so a flower cannot be moved away from its
        // stalk.
        return PushReaction.DESTROY;
    }
}
