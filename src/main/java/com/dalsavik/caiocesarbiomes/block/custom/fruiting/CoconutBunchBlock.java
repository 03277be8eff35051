/*
 * Ripe coconut bunch that eventually falls: on each random tick it has a 0.25% chance to break
 * itself and drop its items. Unlike the banana blocks, it is harvested with an axe, supports
 * shearing through IForgeShearable, sets a hardness and has very low fire values. Its render
 * method also registers the cutout layer for the inflorescence block, which has no such method of
 * its own.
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
import net.minecraftforge.common.IForgeShearable;
import net.minecraftforge.common.ToolType;

public class CoconutBunchBlock extends Block implements IForgeShearable {
    public CoconutBunchBlock() {
        super(Properties.func_200950_a(Blocks.field_226906_mb_)
                .func_200943_b(0.2f)  // Dureza
                .func_200944_c()  // Ticking random
                .func_200947_a(SoundType.field_211382_m)
                .harvestTool(ToolType.AXE)
                .func_226896_b_()
                .func_235861_h_()
        );
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // There is no parent call here, unlike the inflorescence. 0.0025 means about one random
        // tick in 400 removes the bunch, so a bunch hangs for about 400 random ticks on average.
        if(random.nextFloat() < 0.0025f) {
            // true asks for the block's drops to spawn when it breaks; DateBunchBlock passes false
            // and drops nothing.
            worldIn.func_175655_b(pos, true);
        }
    }






    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(TreeBlocks.COCONUT_BUNCH.get(), RenderType.func_228643_e_());
        // The inflorescence class defines no render-layer method, so its cutout registration
        // happens here as well.
        RenderTypeLookup.setRenderLayer(TreeBlocks.COCONUT_INFLORESCENCE.get(), RenderType.func_228643_e_());
    }


    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // Both fire values are 1, far below the banana blocks' 50 and 10, so a coconut bunch
        // rarely catches or spreads fire.
        return 1;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 1;
    }

    @Override
    public PushReaction func_149656_h(BlockState state) {
        return PushReaction.DESTROY;
    }
}
