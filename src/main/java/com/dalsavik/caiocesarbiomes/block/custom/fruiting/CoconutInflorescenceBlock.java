/*
 * Coconut flowering stage: on each random tick it has a small chance to turn into a coconut bunch,
 * which later falls off on its own. It shares the bunch's builder chain and shear support but has
 * much higher fire values. It has no render-layer method; its cutout layer is registered in
 * CoconutBunchBlock.
 */
package com.dalsavik.caiocesarbiomes.block.custom.fruiting;

import com.dalsavik.caiocesarbiomes.block.TreeBlocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.PushReaction;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;
import net.minecraftforge.common.ToolType;

public class CoconutInflorescenceBlock extends Block implements IForgeShearable {
    public CoconutInflorescenceBlock() {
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
        // Random ticks must be on, or the inflorescence would never become a bunch.
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);

        // 0.00035f widens to a double; about one random tick in 2,857 turns the inflorescence into
        // a bunch, roughly seven times rarer than the bunch's 1-in-400 chance to fall.
        double growChance = 0.00035f;

        if (random.nextDouble() < growChance) {
            // Replaces this block in place with the bunch's default state, updating neighbours and
            // clients.
            worldIn.func_175656_a(pos, TreeBlocks.COCONUT_BUNCH.get().func_176223_P());
        }
    }



    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // 45 for both fire values makes this stage far more flammable than the finished bunch,
        // whose values are 1.
        return 45;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 45;
    }

    @Override
    public PushReaction func_149656_h(BlockState state) {
        return PushReaction.DESTROY;
    }

}
