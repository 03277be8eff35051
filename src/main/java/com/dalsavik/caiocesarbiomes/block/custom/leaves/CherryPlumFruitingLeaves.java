/*
 * Implements the fruiting stage of a cherry plum leaf block, which yields fruit in two ways. On
 * the tick path, func_225542_b_ first lets the parent leaves logic run. Then, in fall, it rolls 1
 * in 15 to drop five cherry plums above the block and switch it to the supplied next stage. A
 * player using the block drops the same five fruit and turns it back into plain cherry plum leaves
 * from TreeBlocks, in any season. Both paths keep the distance and persistence values of the
 * replaced state.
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

public class CherryPlumFruitingLeaves extends LeavesBlock implements IForgeShearable {

    /**
     * This is the block to switch to after fruit falls in fall. It is resolved through get() only
     * at the moment of the switch, and a null supplier turns the seasonal drop off entirely.
     */
    private final Supplier<Block> nextStage;

    public CherryPlumFruitingLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        // Ativa os ticks aleatórios do bloco
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        // The parent call may have removed decaying leaves. Returning here keeps fruit from
        // dropping, and a new block from being placed, where the leaves just vanished.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        // Only fall matters here. At 1 in 15 per call, a block waits about 15 calls on average
        // before it drops. Short-circuiting skips the roll when nextStage is null.
        if ("FALL".equals(currentSeason) && nextStage != null && random.nextInt(15) == 0) {
            // Spawn de itens
            int dropCount = 5; // Número de frutas
            ItemStack itemStack = new ItemStack(ModItems.CHERRY_PLUM.get(), dropCount);
            // The fruit spawns at the horizontal centre of the block, one block above its base,
            // which is on its top face.
            ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);
            worldIn.func_217376_c(itemEntity); // Dropar a entidade no mundo

            // Atualiza o bloco para o próximo estágio
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            // Flag 2 sends the new state to clients without notifying neighbours.
            worldIn.func_180501_a(pos, newState, 2);
        }
    }


    //Collect
    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // The client returns SUCCESS below without changing anything; only the server spawns fruit
        // and swaps the block.
        if (!worldIn.field_72995_K) { // Executa apenas no lado do servidor
            // Spawn de itens
            int dropCount = 5; // Número de frutas
            ItemStack itemStack = new ItemStack(ModItems.CHERRY_PLUM.get(), dropCount);
            ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);
            worldIn.func_217376_c(itemEntity); // Dropar a entidade no mundo

            // Substitui o bloco atual por Cherry Plum Leaves
            worldIn.func_175656_a(pos, TreeBlocks.CHERRY_PLUM_LEAVES.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, state.func_177229_b(LeavesBlock.field_208494_a))
                    .func_206870_a(LeavesBlock.field_208495_b, state.func_177229_b(LeavesBlock.field_208495_b)));

            // Toca som de coleta
            worldIn.func_184133_a(null, pos, SoundEvents.field_187571_bR, SoundCategory.BLOCKS, 1.0F, 1.0F);
        }
        // SUCCESS is returned on both sides, including uses that reach the client branch only.
        return ActionResultType.SUCCESS; // Indica que a interação foi processada com sucesso
    }

    // Defina a flamabilidade (chance de pegar fogo)
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 90;
    }

    // Defina a velocidade de espalhamento do fogo
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100;
    }
}
