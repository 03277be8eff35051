/*
 * A leaf block that, after inherited decay leaves the block in place, may become the next-stage
 * block with distance and persistence copied over. In spring it changes only where the biome
 * temperature is 0.4 or above, at 1 in 35 per tick. In summer it changes anywhere at 1 in 5, and
 * fall and winter never change it.
 */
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

public class LarchWinterLeaves extends LeavesBlock implements IForgeShearable {
    /**
     * The supplier is looked up only when a roll succeeds; null disables both transitions.
     */
    private final Supplier<Block> nextStage; // Próximo estágio da folha

    public LarchWinterLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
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
        // The tick stops when decay has removed the block, since replacing it would bring a
        // decayed leaf back.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        // Define a estação atual
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        Biome biome = worldIn.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos); // Obtém a temperatura diretamente da bioma
        // Mudança para o próximo estágio na primavera em regiões mais quentes

        if (temp >= 0.4F && "SPRING".equals(currentSeason) && nextStage != null && random.nextInt(35) == 0) {
            // A spring leaf at 0.4 or above waits about 35 random ticks on average, seven times
            // longer than a summer one.
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            // Copying distance and persistence requires the next stage to declare both leaf
            // properties.
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2); // Flag 2
        }

        // There is no temperature test here, so summer advances leaves in every biome.
        if ("SUMMER".equals(currentSeason) && nextStage != null && random.nextInt(5) == 0) {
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
        return 90;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100;
    }
}
