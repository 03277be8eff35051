package com.dalsavik.caiocesarbiomes.block.custom.leaves;

import com.dalsavik.caiocesarbiomes.Seasons.Season;

import java.util.Random;
import java.util.function.Supplier;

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
 * Leaf stage that replaces itself with nextStage on random ticks. Whether it changes depends on
 * the season and on the biome temperature at its own position.
 */
public class PinkPlumeriaLeaves extends LeavesBlock implements IForgeShearable {
    private final Supplier<Block> nextStage;

    public PinkPlumeriaLeaves(Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }

    /**
     * Returning true for every state keeps random ticks coming even for leaves next to a log or
     * placed by a player, and every stage change below runs from those ticks.
     */
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    /**
     * The base random tick runs first, so a free leaf decays and nothing else happens. Each
     * literal is compared first, so a null season matches nothing. The two FALL branches need
     * disjoint temperatures and the other branches need different seasons, so at most one change
     * happens per tick.
     */
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        // Obtenha a estação atual.
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        // Obtenha o bioma na posição específica.
        Biome biome = worldIn.func_226691_t_(pos);

        // Obtenha a temperatura do bioma na posição.
        float localTemperature = biome.func_225486_c(pos);

        // Certifique-se de que a temperatura seja de pelo menos 0.9 (calorosa).
        float targetTemperature = 0.9F;

        // Se for verão e a temperatura do bioma for pelo menos 0.9 (calorosa).
        if (localTemperature >= targetTemperature && "SUMMER".equals(currentSeason) && nextStage != null) {
            // Chance de transformação (probabilidade: 1/35)
            if (random.nextInt(35) == 0) {
                // Obtenha a distância e persistência do bloco atual.
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                // Distance and persistence carry over so the new stage keeps its link to the tree
                // and player-placed leaves stay persistent. nextStage must define both properties,
                // or setting them fails. Flag 2 sends the change to clients without notifying
                // neighbours.
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

                // Transforme o bloco atual no próximo estágio
                BlockState newState = nextStage.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent);

                // Coloque o bloco transformado no mundo.
                worldIn.func_180501_a(pos, newState, 2);
            }
        }

        // Verifique se a temperatura do bioma é de pelo menos 0,9 e a estação atual é "FALL".
        if (localTemperature >= targetTemperature && "FALL".equals(currentSeason) && nextStage != null) {
            // Chance de transformação (probabilidade: 1/5)
            if (random.nextInt(5) == 0) {
                // Obtenha a distância e persistência do bloco atual.
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                // FALL rolls 1 in 5 in warm biomes but only 1 in 35 in cool ones.
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

                // Transforme o bloco atual no próximo estágio
                BlockState newState = nextStage.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent);

                // Coloque o bloco transformado no mundo.
                worldIn.func_180501_a(pos, newState, 2);
            }
        }
        // Verifique se a temperatura do bioma é menor que 0,9 e a estação atual é "FALL".
        if (localTemperature < targetTemperature && "FALL".equals(currentSeason) && nextStage != null) {
            // Chance de transformação (probabilidade: 1/35)
            if (random.nextInt(35) == 0) {
                // Obtenha a distância e persistência do bloco atual.
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

                // Transforme o bloco atual no próximo estágio
                BlockState newState = nextStage.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent);

                // Coloque o bloco transformado no mundo.
                worldIn.func_180501_a(pos, newState, 2);
            }
        }

        // Verifique se a temperatura do bioma é menor que 0,9 e a estação atual é "WINTER".
        if (localTemperature < targetTemperature && "WINTER".equals(currentSeason) && nextStage != null) {
            // Chance de transformação (probabilidade: 1/5)
            if (random.nextInt(5) == 0) {
                // Obtenha a distância e persistência do bloco atual.
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                // WINTER uses 1 in 5 and applies only below 0.9, so warm biomes never
                // change this stage in winter.
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

                // Transforme o bloco atual no próximo estágio
                BlockState newState = nextStage.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent);

                // Coloque o bloco transformado no mundo.
                worldIn.func_180501_a(pos, newState, 2);
            }
        }
    }
    // flammability
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // Fixed for every state, position and face. A higher value means fire consumes the block
        // sooner.
        return 90;
    }
    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // Fixed spread value. A higher value means nearby fire catches onto this block more
        // readily.
        return 100;
    }
}
