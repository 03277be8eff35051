/*
 * Banana stage that both ripens and extends the plant. On each random tick it may turn into the
 * ripe bunch, and in a separate roll it may place a flower into empty air below. The rolls are
 * independent, so one tick can do both. The new flower later becomes another green bunch, so the
 * chain can keep growing downward while there is air below.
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

public class BananaGreenBunchBlock extends Block {
    public BananaGreenBunchBlock() {
        super(Properties.func_200950_a(Blocks.field_226906_mb_)
                .func_200946_b()
                .func_200944_c()
                .func_200947_a(SoundType.field_211382_m)
                .func_226896_b_()
                .func_200942_a()
                .harvestTool(ToolType.HOE));
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);

        double growChance = 0.025f;

        // Roughly 1 in 40: a nextDouble of 0.02 ripens the bunch, and 0.03 leaves it green.
        if (random.nextDouble() < growChance) {
            // Uses the default state of the ripe bunch, replacing this block at the same position.
            worldIn.func_175656_a(pos, TreeBlocks.BANANA_BUNCH.get().func_176223_P());
        }

        // This roll runs even if the block was just replaced above, because pos and the world are
        // reused; it passes about 9 ticks in 10, for example at 0.5 but not at 0.95.
        if (random.nextFloat() < 0.9f) {
            BlockPos belowPos = pos.func_177977_b(); // Gets the position below the current block
            BlockState belowState = worldIn.func_180495_p(belowPos); // Checks the block state below

            // Check if the block below is air
            if (belowState.func_196958_f()) {
                // Flag 2 sends the change to clients without neighbour updates, unlike the
                // two-argument setter used for ripening.
                worldIn.func_180501_a(belowPos, TreeBlocks.BANANA_FLOWER.get().func_176223_P(), 2); // Place banana flower
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(TreeBlocks.BANANA_GREEN_BUNCH.get(), RenderType.func_228643_e_());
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
        return PushReaction.DESTROY;
    }
}
