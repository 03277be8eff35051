/*
 * Fruiting walnut leaves that give one walnut and then turn into another leaf stage, either on a
 * rare fall random tick or when a player right-clicks them. On a random tick the code does either
 * that harvest or the inherited leaf decay, never both. The right-click path runs only on the
 * server. It drops the nut, swaps the block for plain walnut leaves and plays a sound. Both paths
 * copy distance and persistent into the new state and spawn the walnut above the leaf.
 */
package com.dalsavik.caiocesarbiomes.block.custom.leaves;

import com.dalsavik.caiocesarbiomes.Seasons.Season;
import com.dalsavik.caiocesarbiomes.block.TreeBlocks;
import com.dalsavik.caiocesarbiomes.item.ModItems;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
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
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

public class WalnutFruitingLeaves extends LeavesBlock implements IForgeShearable {
    /**
     * Resolved only when a fall harvest happens, not at construction, so the target block is
     * looked up at the moment of the swap.
     */
    private final Supplier<Block> nextStage;

    public WalnutFruitingLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        // Returning true makes the game deliver the random ticks handled below.
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        // One chance in 50 per random tick, that is 2%, and only in fall. A null nextStage sends
        // every tick to the else branch, so such a block can only decay.
        if ("FALL".equals(currentSeason) && this.nextStage != null && random.nextInt(50) == 0) {
            int dropCount = 1;
            ItemStack itemStack = new ItemStack(ModItems.WALNUT.get(), dropCount);
            // Half a block in on x and z and one block up places the nut at the centre of the
            // block, on top of the leaf.
            ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5D, itemStack);
            worldIn.func_217376_c(itemEntity);

            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            // Copying distance and persistent keeps the new stage's decay state the same as this
            // leaf's.
            BlockState newState = nextStage.get().func_176223_P().func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            // Flag 2 sends the change to clients without notifying neighbours.
            worldIn.func_180501_a(pos, newState, 2);
        } else {
            // Inherited decay runs only on ticks with no harvest, so a harvesting tick never
            // removes the block.
            super.func_225542_b_(state, worldIn, pos, random);
        }
    }  // Método chamado quando o bloco é clicado com o botão direito pelo jogador.
    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // The nut and block change happen once, on the server.
        if (!worldIn.field_72995_K) {
            // Só executa no lado do servidor.
            int dropCount = 1;
            ItemStack itemStack = new ItemStack(ModItems.WALNUT.get(), dropCount);
            ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5D, itemStack);
            worldIn.func_217376_c(itemEntity);

            // Muda o bloco para folhas normais.
            BlockState newState = TreeBlocks.WALNUT_LEAVES.get().func_176223_P().func_206870_a(LeavesBlock.field_208494_a, state.func_177229_b(LeavesBlock.field_208494_a))
                    .func_206870_a(LeavesBlock.field_208495_b, state.func_177229_b(LeavesBlock.field_208495_b));
            // There is no season check here, so a right-click harvests this stage in any season.
            worldIn.func_175656_a(pos, newState);

            // Toca um som no servidor para que todos ouçam.
            worldIn.func_184133_a(null, pos, SoundEvents.field_187571_bR, SoundCategory.BLOCKS, 1.0f, 1.0f);
        }

        // Retorna SUCESSO em ambos os lados para cancelar a ação padrão de colocar um bloco.
        return ActionResultType.SUCCESS;
    }

    // Método que determina a chance de flamabilidade do bloco.
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // The same fire values, 90 and 100, are returned by every leaf stage shown, so fire treats
        // all stages alike.
        return 90;
    }

    // Método que define a velocidade com que o fogo se espalha para o bloco.
    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100;
    }
}
