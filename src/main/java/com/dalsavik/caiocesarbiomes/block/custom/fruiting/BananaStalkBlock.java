/*
 * Top of the banana chain: the stalk never changes itself, but on most random ticks it places a
 * banana flower into empty air directly below. After the flower is there, or once it has grown
 * into a green bunch, the air check fails, so the stalk adds nothing more until that space is air
 * again.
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

public class BananaStalkBlock extends Block {
    public BananaStalkBlock() {
        super(Properties.func_200950_a(Blocks.field_226906_mb_)
                .func_200946_b()
                .func_200944_c()
                .func_200947_a(SoundType.field_211382_m)
                .func_226896_b_()
                .func_200942_a()
                .harvestTool(ToolType.HOE));
    }

    /**
     * Without true here, the random-tick handler below would not run, and the stalk would never
     * sprout a flower.
     */
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        super.func_225542_b_(state, world, pos, random);

        // The test passes when nextFloat is under 0.9, about 9 ticks in 10. For example, 0.5 goes
        // on to the air check, and 0.95 skips this tick.
        if (random.nextFloat() < 0.9f) {
            BlockPos belowPos = pos.func_177977_b(); // Gets the block below
            BlockState belowState = world.func_180495_p(belowPos);

            // The air check stops the stalk from replacing whatever already hangs below it.
            if (belowState.func_196958_f()) {
                // Flag 2 sends the new flower to clients without neighbour updates, the same flag
                // the green bunch uses.
                world.func_180501_a(belowPos, TreeBlocks.BANANA_FLOWER.get().func_176223_P(), 2);
            }
        }
    }



    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        // Cutout rendering for the stalk model; client only, like the other registerRenderLayer
        // methods.
        RenderTypeLookup.setRenderLayer(TreeBlocks.BANANA_STALK.get(), RenderType.func_228643_e_());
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
        // Pistons break the stalk instead of moving it.
        return PushReaction.DESTROY;
    }
}
