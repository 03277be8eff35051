package com.dalsavik.caiocesarbiomes.block.custom.leaves;

import com.dalsavik.caiocesarbiomes.Seasons.Season;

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
 * Fall-stage leaves that swap only in winter, sooner in colder biomes.
 */
public class CherryPlumFallLeaves extends LeavesBlock implements IForgeShearable {
    private final Supplier<Block> nextStage;


    public CherryPlumFallLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }

    /**
     * Every state gets random ticks so the winter checks run on all these leaves.
     */
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        // Obter a temperatura do bioma
        Biome biome = worldIn.func_226691_t_(pos);
        // Read at this position, so leaves of one tree can fall into different bands.
        float temp = biome.func_225486_c(pos);


        // Only 0.8 <= temp <= 0.89 uses the 1 in 25 chance.
        if (temp <= 0.89f && temp >= 0.8f && "WINTER".equals(currentSeason) && nextStage != null && random.nextInt(25) == 0) {
            // Copied so the next block keeps decay distance and persistence; it must declare both
            // properties.
            int distance = state.func_177229_b(field_208494_a);  // Pegando a distância atual dos logs
            boolean persistent = state.func_177229_b(field_208495_b);  // Verificando a persistência das folhas

            // Aplica novo estado sem resetar a persistência
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(field_208494_a, distance)  // Manter distância
                    .func_206870_a(field_208495_b, persistent);  // Manter persistência
            // Flag 2 updates clients without notifying neighbours.
            worldIn.func_180501_a(pos, newState, 2);
        }
        // Below 0.8 the chance rises to 1 in 10. The two bands do not overlap, so at most one
        // swap per tick.
        if (temp < 0.8f && "WINTER".equals(currentSeason) && nextStage != null && random.nextInt(10) == 0) {
            int distance = state.func_177229_b(field_208494_a);  // Pegando a distância atual dos logs
            boolean persistent = state.func_177229_b(field_208495_b);  // Verificando a persistência das folhas

            // Aplica novo estado sem resetar a persistência
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(field_208494_a, distance)  // Manter distância
                    .func_206870_a(field_208495_b, persistent);  // Manter persistência
            worldIn.func_180501_a(pos, newState, 2);
        }

        super.func_225542_b_(state, worldIn, pos, random);
    }


    // Definir inflamabilidade das folhas
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 90;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100;
    }


}
