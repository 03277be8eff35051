/*
 * Fruiting stage of the inkberry cycle, which returns to ModPlants.INKBERRY_BUSH in one of two
 * ways. One is a 9% draw each time func_225542_b_ runs. The other is a right-click through
 * func_225533_a_: when worldIn.field_72995_K is false, it drops one ModItems.INKBERRY item above
 * the block, resets the block and plays a sound. The class shares the soil list and PLAINS plant
 * type of the bare bush.
 */
package com.dalsavik.caiocesarbiomes.block.custom.plants;

import com.dalsavik.caiocesarbiomes.block.ModPlants;
import com.dalsavik.caiocesarbiomes.item.ModItems;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.BushBlock;
import net.minecraft.block.SoundType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.common.ToolType;

public class InkberryFruitingBush extends BushBlock
{
    public InkberryFruitingBush()
    {
        super(AbstractBlock.Properties.func_200950_a(Blocks.field_222434_lW)
                .func_200944_c().func_200943_b(0.1F)
                .func_200947_a(SoundType.field_185850_c)
                .harvestTool(ToolType.HOE));
    }

    public boolean func_149653_t(BlockState state) {
        return true;
    }

    /**
     * The draw happens after the superclass call, and a random.nextDouble() value under 0.09
     * reverts the bush. Unpicked fruit therefore lasts about 11 calls on average.
     */
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        double chance = 0.09;
        if(random.nextDouble() < chance)
        {
            worldIn.func_175656_a(pos, ModPlants.INKBERRY_BUSH.get().func_176223_P());
        }
    }

    // Handles right-click interaction for picking inkberries
    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // When field_72995_K is true, the branch is skipped entirely: no item, no block change and
        // no sound, though SUCCESS is still returned.
        if (!worldIn.field_72995_K) {
            // Spawn an inkberry item above the block's position
            ItemStack itemStack = new ItemStack(ModItems.INKBERRY.get());
            // Spawns the item at the block's horizontal centre, one block above it. For example,
            // pos (0, 70, 5) gives (0.5, 71, 5.5).
            ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);
            worldIn.func_217376_c(itemEntity);

            // Replace the current block with the non-fruiting bush
            worldIn.func_175656_a(pos, ModPlants.INKBERRY_BUSH.get().func_176223_P());

            // Play a sound for feedback
            worldIn.func_184133_a(null, pos, SoundEvents.field_187575_bT, SoundCategory.BLOCKS, 1.0f, 1.0f);
        }
        // Same result on both branches, so the click is reported as handled even when nothing
        // changed in this world.
        return ActionResultType.SUCCESS;
    }

    @Override
    protected boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
        return state.func_203425_a(Blocks.field_150346_d) || state.func_203425_a(Blocks.field_150458_ak) || state.func_203425_a(Blocks.field_196658_i) || state.func_203425_a(Blocks.field_196661_l) || state.func_203425_a(Blocks.field_196660_k);
    }

    @Override
    public PlantType getPlantType(IBlockReader world, BlockPos pos) {
        return PlantType.PLAINS;
    }
}
