/*
 * Turns a leaves block into ROWAN_FALL_FRUITING_LEAVES in func_225542_b_ during FALL or WINTER.
 * When func_225533_a_ runs, it spawns one ROWAN_BERRIES item and becomes ROWAN_LEAVES. Only a
 * state with persistent false and distance 7 gets the parent's func_225542_b_ and then returns;
 * all other states skip it and go through the seasonal checks. Fall chances depend on the temp
 * band, the winter chance does not, and SPRING or SUMMER leave the block unchanged. Both paths
 * copy distance and persistent into the replacement.
 */
package com.dalsavik.caiocesarbiomes.block.custom.leaves;

import com.dalsavik.caiocesarbiomes.Seasons.Season;
import com.dalsavik.caiocesarbiomes.block.TreeBlocks;
import com.dalsavik.caiocesarbiomes.item.ModItems;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

public class RowanFruitingLeaves extends LeavesBlock implements IForgeShearable {


    public RowanFruitingLeaves(AbstractBlock.Properties properties) {
        super(properties);
    }

    /**
     * Returns true for every state, whatever its distance or persistent values.
     */
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        if (!state.func_177229_b(LeavesBlock.field_208495_b) && state.func_177229_b(LeavesBlock.field_208494_a) == 7) {
            super.func_225542_b_(state, worldIn, pos, random);
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        Biome biome = worldIn.func_226691_t_(pos);

        // ObtÃ©m a temperatura real
        float temp = biome.func_225486_c(pos);

        // The fall band from 0.80 to 0.89 inclusive changes with a chance of 1 in 45, and below
        // 0.80 with 1 in 25. Above 0.89 there is no fall change, so such blocks wait for WINTER.
        if (temp <= 0.89f && temp >= 0.80f && "FALL".equals(currentSeason) && random.nextInt(45) == 0) {
            // Copia os estados do bloco atual
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            // Define o novo bloco e aplica os mesmos estados
            worldIn.func_180501_a(pos,
                    TreeBlocks.ROWAN_FALL_FRUITING_LEAVES.get().func_176223_P()
                            .func_206870_a(LeavesBlock.field_208494_a, distance)
                            .func_206870_a(LeavesBlock.field_208495_b, persistent),
                    3);
            return; // Garantir que ele nÃ£o cairÃ¡ nas verificaÃ§Ãµes abaixo
        }

        // No return is needed: the WINTER check below cannot match while currentSeason is FALL.
        if (temp < 0.80f && "FALL".equals(currentSeason) && random.nextInt(25) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            worldIn.func_180501_a(pos,
                    TreeBlocks.ROWAN_FALL_FRUITING_LEAVES.get().func_176223_P()
                            .func_206870_a(LeavesBlock.field_208494_a, distance)
                            .func_206870_a(LeavesBlock.field_208495_b, persistent),
                    3);
        }
        // Winter uses 1 in 5 at any temp, so blocks that stayed through fall, including those
        // above 0.89, change on about one call in five.
        if ("WINTER".equals(currentSeason) && random.nextInt(5) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            worldIn.func_180501_a(pos, TreeBlocks.ROWAN_FALL_FRUITING_LEAVES.get().func_176223_P()
                            .func_206870_a(LeavesBlock.field_208494_a, distance)
                            .func_206870_a(LeavesBlock.field_208495_b, persistent),
                    3);
        }
    }

    /**
     * Returns SUCCESS for every call, on both sides, with no check of the hand or held item.
     */
    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Only the server side spawns the berry and swaps the block. The replacement keeps
        // distance and persistent.
        if (!worldIn.field_72995_K) {
            // Dropar uma baga no bloco
            int dropCount = 1;
            ItemStack itemStack = new ItemStack(ModItems.ROWAN_BERRIES.get(), dropCount);
            // The berry appears at the horizontal centre of the block, one block above its base;
            // pos (0, 70, 5) gives (0.5, 71.0, 5.5).
            ItemEntity itemEntity = new ItemEntity(worldIn,
                    pos.func_177958_n() + 0.5,
                    pos.func_177956_o() + 1,
                    pos.func_177952_p() + 0.5,
                    itemStack);
            worldIn.func_217376_c(itemEntity);

            // Substitui o bloco por folhas sem frutos
            worldIn.func_175656_a(pos, TreeBlocks.ROWAN_LEAVES.get().func_176223_P().func_206870_a(LeavesBlock.field_208494_a, state.func_177229_b(LeavesBlock.field_208494_a)).func_206870_a(LeavesBlock.field_208495_b, state.func_177229_b(LeavesBlock.field_208495_b)));

            // Tocar um som
            worldIn.func_184133_a(null, pos, SoundEvents.field_187571_bR, SoundCategory.BLOCKS, 1.0f, 1.0f);
        }
        return ActionResultType.SUCCESS;
    }

    // Define a chance de uma folha pegar fogo
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // Fixed for every state, position and face, the same 90 and 100 as the other leaves blocks
        // here.
        return 90;
    }

    // Define a velocidade com que o fogo se espalha
    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100;  // Velocidade do espalhamento do fogo
    }
}
