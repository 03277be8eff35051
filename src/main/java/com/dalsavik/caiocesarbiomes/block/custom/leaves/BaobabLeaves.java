package com.dalsavik.caiocesarbiomes.block.custom.leaves;

import com.dalsavik.caiocesarbiomes.Seasons.Season;
import com.dalsavik.caiocesarbiomes.block.TreeBlocks;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

/**
 * Leaf block that either swaps itself for the next stage or hangs a stalk below it, depending on
 * season and biome temperature.
 */
public class BaobabLeaves extends LeavesBlock implements IForgeShearable {
    private final Supplier<Block> nextStage;


    /**
     * nextStage may be null; then a random tick only handles leaf decay, not even the stalk below.
     */
    public BaobabLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }

    /**
     * Every state gets random ticks, not only decaying ones, so the season checks below run on all
     * these leaves.
     */
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    /**
     * The parent tick runs first for leaf decay; the changes below are the only other ones a
     * random tick makes here.
     */
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        // Obter a temperatura do bioma
        Biome biome = worldIn.func_226691_t_(pos);
        // Temperature is read at this position, so leaves of one tree can land in different groups
        // below: 0.9 and up, or below 0.9.
        float temp = biome.func_225486_c(pos);

        // nextInt(15) == 0 gives a 1 in 15 chance per random tick. Each branch needs its own
        // season and temperature group, so at most one fires per tick.
        if (temp >= 0.9f && "SUMMER".equals(currentSeason) && nextStage != null && random.nextInt(15) == 0) {
            // Distance and persistence are copied so the new block keeps its decay count and
            // player-placed flag instead of the default state's; the next block must declare both
            // properties or setting them throws.
            int distance = state.func_177229_b(field_208494_a);  // Pegando a distância atual dos logs
            boolean persistent = state.func_177229_b(field_208495_b);  // Verificando a persistência das folhas

            // Aplica novo estado sem resetar a persistência
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(field_208494_a, distance)  // Manter distância
                    .func_206870_a(field_208495_b, persistent);  // Manter persistência
            // Flag 2 sends the change to clients without notifying neighbours.
            worldIn.func_180501_a(pos, newState, 2);
        }
        if (temp >= 0.9f && "FALL".equals(currentSeason) && nextStage != null && random.nextInt(15) == 0) {
            int distance = state.func_177229_b(field_208494_a);  // Pegando a distância atual dos logs
            boolean persistent = state.func_177229_b(field_208495_b);  // Verificando a persistência das folhas

            // Aplica novo estado sem resetar a persistência
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(field_208494_a, distance)  // Manter distância
                    .func_206870_a(field_208495_b, persistent);  // Manter persistência
            worldIn.func_180501_a(pos, newState, 2);
        }

        // The stalk does not use nextStage, yet this branch still needs it non-null; chance is 1
        // in 55.
        if (temp >= 0.9f && "WINTER".equals(currentSeason) && nextStage != null && random.nextInt(55) == 0) {
            BlockPos belowPos = pos.func_177977_b();  // Posição abaixo
            // Only an air block below is replaced, so the stalk never overwrites anything.
            BlockState belowState = worldIn.func_180495_p(belowPos);  // Estado do bloco abaixo

            // Verificar se o bloco abaixo é ar
            if (belowState.func_196958_f()) {
                // Colocar o galho apenas se o bloco abaixo for ar
                worldIn.func_180501_a(belowPos, TreeBlocks.BAOBAB_STALK.get().func_176223_P(), 2);
            }
        }

        // Queda de folhas no outono
        if (temp < 0.9f && "FALL".equals(currentSeason) && nextStage != null && random.nextInt(35) == 0) {
            // Cooler group in fall: 1 in 35 per tick.
            int distance = state.func_177229_b(field_208494_a);
            boolean persistent = state.func_177229_b(field_208495_b);

            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(field_208494_a, distance)
                    .func_206870_a(field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }
        // Cooler group in winter: 1 in 5, the fastest swap in this class.
        if (temp < 0.9f && "WINTER".equals(currentSeason) && nextStage != null && random.nextInt(5) == 0) {
            int distance = state.func_177229_b(field_208494_a);
            boolean persistent = state.func_177229_b(field_208495_b);

            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(field_208494_a, distance)
                    .func_206870_a(field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }
        if (temp < 0.9f && "SUMMER".equals(currentSeason) && nextStage != null && random.nextInt(55) == 0) {

            BlockPos belowPos = pos.func_177977_b();  // Posição abaixo
            BlockState belowState = worldIn.func_180495_p(belowPos);  // Estado do bloco abaixo

            // Verificar se o bloco abaixo é ar
            if (belowState.func_196958_f()) {
                // Colocar o galho apenas se o bloco abaixo for ar
                worldIn.func_180501_a(belowPos, TreeBlocks.BAOBAB_STALK.get().func_176223_P(), 2);
            }
        }
    }


    // Definir inflamabilidade das folhas
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // Same values for every state and face.
        return 90;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100;
    }

}
