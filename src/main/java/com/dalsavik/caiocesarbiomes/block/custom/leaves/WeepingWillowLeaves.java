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
 * Green willow leaves. Cold areas (temp below 0.8) start to advance in fall and speed up in
 * winter. Warm areas (0.8 and up) advance only in winter. In spring and summer they stay
 * unchanged.
 */
public class WeepingWillowLeaves extends LeavesBlock implements IForgeShearable {
    private final Supplier<Block> nextStage;

    public WeepingWillowLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        if (worldIn.func_180495_p(pos) != state) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        Biome biome = worldIn.func_226691_t_(pos);
        // temp decides which of the seasonal branches below can apply at this position.
        float temp = biome.func_225486_c(pos);

        // Áreas quentes caem no inverno.
        if (temp >= 0.8f && "WINTER".equals(currentSeason) && this.nextStage != null && random.nextInt(150) == 0) {
            // Warm winter: 1 in 150 (about 0.67%) per random tick.
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }

        // Áreas frias já começam a mudar no outono.
        if (temp < 0.8f && "FALL".equals(currentSeason) && this.nextStage != null && random.nextInt(350) == 0) {
            // Cold fall: 1 in 350 (about 0.29%), a slow trickle before winter.
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }

        // Áreas frias mudam mais depressa no inverno.
        if (temp < 0.8f && "WINTER".equals(currentSeason) && this.nextStage != null && random.nextInt(35) == 0) {
            // Cold winter: 1 in 35 (about 2.9%), ten times the cold fall rate.
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }


    }
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 90; // Aumenta significativamente a chance de este bloco pegar fogo.
    }
    // Define a velocidade com que o fogo se espalha para este bloco.
    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100; // Garante que o fogo se espalhe rapidamente para este bloco.
    }
}
