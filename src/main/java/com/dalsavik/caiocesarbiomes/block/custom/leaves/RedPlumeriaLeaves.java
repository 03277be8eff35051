/*
 * Advances a leaves block to the block its nextStage supplier gives, with a per-call chance chosen
 * from the season name and from whether temp is at least 0.90. In func_225542_b_ the parent's
 * func_225542_b_ runs first, and the method stops if the block at pos is no longer this one, so a
 * stage change never overwrites what that call left. Each change copies distance and persistent
 * from the ticked state onto the next stage's default state. The two fire values are fixed
 * constants.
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

public class RedPlumeriaLeaves extends LeavesBlock implements IForgeShearable {
    /**
     * Resolved with get() only when a change fires, so the target block need not exist when this
     * one is built.
     */
    private final Supplier<Block> nextStage;

    /**
     * A null nextStage is allowed; every transition tests it, so the block then never changes into
     * another.
     */
    public RedPlumeriaLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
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
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        // Only SUMMER, FALL and WINTER are tested below; SPRING or any other name from
        // Season.getSeason leaves the block as it is.
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        Biome biome = worldIn.func_226691_t_(pos);

        // Obt√©m a temperatura real
        float temp = biome.func_225486_c(pos);

        // The warm band is 0.90 and above and the cool band is below 0.90. The four season and
        // band checks exclude each other, so at most one fires per tick. A 1 in 35 roll takes
        // about 35 ticks on average.
        if( temp >= 0.90f && "SUMMER".equals(currentSeason) && nextStage != null && random.nextInt(35) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            // The block that nextStage supplies must carry the distance and persistent properties,
            // since both are copied onto its default state.
            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);

            worldIn.func_180501_a(pos, newState, 2);
        }

        // Warm fall uses 1 in 5, so at temp 0.95 in FALL about one call in five changes the block,
        // while at 0.85 the cool fall check below needs about 35.
        if( temp >= 0.90f && "FALL".equals(currentSeason) && nextStage != null && random.nextInt(5) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);

            worldIn.func_180501_a(pos, newState, 2);
        }

        if( temp < 0.90f && "FALL".equals(currentSeason) && nextStage != null && random.nextInt(35) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);

            worldIn.func_180501_a(pos, newState, 2);
        }

        // A warm WINTER or a cool SUMMER matches no branch, so in those cases the block only gets
        // the parent's func_225542_b_.
        if( temp < 0.90f && "WINTER".equals(currentSeason) && nextStage != null && random.nextInt(5) == 0) {
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);

            worldIn.func_180501_a(pos, newState, 2);
        }
    }

    // Define a chance de uma folha pegar fogo
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 90;
    }

    // Define a velocidade com que o fogo se espalha
    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100;  // Velocidade do espalhamento do fogo
    }

}
