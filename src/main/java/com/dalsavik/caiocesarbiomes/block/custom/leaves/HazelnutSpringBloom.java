/*
 * Advances the block at a position to the block nextStage supplies, after the inherited
 * func_225542_b_ has run and left this block in place. In spring the swap also needs a biome temp
 * of at least 0.7, while summer and fall ignore temp. The new state is the target's default state
 * with the int and boolean LeavesBlock properties copied from the state passed in.
 */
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

public class HazelnutSpringBloom extends LeavesBlock implements IForgeShearable{
    /**
     * A null value turns off every replacement; otherwise get() is called only on a successful
     * roll.
     */
    private final Supplier<Block> nextStage;

    public HazelnutSpringBloom(Properties properties, Supplier<Block> nextStage) {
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
        // Skips the seasonal logic when the inherited call has already replaced or removed the
        // block.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        // Temp is read on every call, though only the spring branch uses it. At exactly 0.7 the
        // spring roll still happens.
        Biome biome = worldIn.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);

        // In spring, biomes warm enough roll 1 in 75, about seventy-five calls on average. Below
        // 0.7 the block waits for summer.
        if (temp >= 0.7F && "SPRING".equals(currentSeason) && nextStage != null && random.nextInt(75) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }

        // Summer and fall each roll 1 in 2. Winter has no branch, so the block stays through it.
        if ("SUMMER".equals(currentSeason) && nextStage != null && random.nextInt(2) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);
            worldIn.func_180501_a(pos, newState, 2);
        }

        if ("FALL".equals(currentSeason) && nextStage != null && random.nextInt(2) == 0) {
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
        return 90;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100;
    }
}
