/*
 * Final stage of the banana chain: the stalk, flower and green-bunch classes turn into other
 * blocks on random ticks, but this class has no random-tick handler of its own, so nothing here
 * turns it into another block. It shares their builder chain, hoe harvesting, fire values and
 * piston rule.
 */
package com.dalsavik.caiocesarbiomes.block.custom.fruiting;

import com.dalsavik.caiocesarbiomes.block.TreeBlocks;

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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;

public class BananaBunchBlock extends Block {
    public BananaBunchBlock() {
        // The properties copy an existing block and then chain builder calls; the flower,
        // green-bunch and stalk classes use the same chain, so changing it here alone makes this
        // stage behave differently from the rest.
        super(Properties.func_200950_a(Blocks.field_226906_mb_)
                .func_200946_b()
                .func_200944_c()
                .func_200947_a(SoundType.field_211382_m)
                .func_226896_b_()
                .func_200942_a()
                .harvestTool(ToolType.HOE));
    }

    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        // The cutout layer lets transparent model pixels render; the method exists only on the
        // client, so it cannot be called from code that also runs on a dedicated server.
        RenderTypeLookup.setRenderLayer(TreeBlocks.BANANA_BUNCH.get(), RenderType.func_228643_e_());
    }


    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 50;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 10;
    }

    /**
     * DESTROY makes a piston break this block instead of moving it.
     */
    @Override
    public PushReaction func_149656_h(BlockState state) {
        return PushReaction.DESTROY;
    }
}
