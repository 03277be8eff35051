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
 * Leaf block that moves to nextStage in summer or fall. Warm biomes must also have no
 * precipitation, and cold biomes are checked on temperature alone.
 */
public class IndianCoralLeaves extends LeavesBlock implements IForgeShearable {
    /**
     * Read only when a change fires, so the next block can be registered later. With null this
     * stage never changes.
     */
    private final Supplier<Block> nextStage;
    public IndianCoralLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }
    @Override
    public boolean func_149653_t(BlockState state) {
        // Sempre recebe ticks aleatórios
        return true;
    }
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }

        // Processo de verificar a estação

        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        // The season is compared constant-first, so a null season never matches. Warm means 0.9 or
        // more and cold means below 0.9.
        Biome biome = worldIn.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos); // Obtém a temperatura diretamente da bioma

        // Mudança para o próximo estágio no verão em regiões quentes e sem chuva
        if (temp >= 0.9F && "SUMMER".equals(currentSeason) && biome.func_201851_b() == Biome.RainType.NONE && nextStage != null && random.nextInt(15) == 0) {
            // Needs rain type NONE, so warm biomes with rain or snow keep these leaves through
            // summer and fall. Distance and persistent carry over to keep decay and player
            // placement intact.
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            // Flag 2 updates clients without neighbour notifications.
            worldIn.func_180501_a(pos, newState, 2); // Flag 2
        }

        // Mudança para o próximo estágio no outono em regiões quentes e sem chuva
        if (temp >= 0.9F && "FALL".equals(currentSeason) && biome.func_201851_b() == Biome.RainType.NONE && nextStage != null && random.nextInt(15) == 0) {
            // Warm dry fall uses the same 1 in 15 chance as warm dry summer.
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2); // Flag 2
        }

        // Mudança para o próximo estágio no outono em regiões frias
        if (temp < 0.9F && "FALL".equals(currentSeason) && nextStage != null && random.nextInt(35) == 0) {
            // Cold fall chance is 1 in 35, with no rain check.
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2); // Flag 2
        }

        // Mudança para o próximo estágio no inverno em regiões frias
        if (temp < 0.9F && "WINTER".equals(currentSeason) && nextStage != null && random.nextInt(5) == 0) {
            // Cold winter chance is 1 in 5, seven times the cold fall chance.
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2); // Flag 2
        }
    }
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // The same value is returned for every face.
        return 90;
    }
    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100;
    }
}
