/*
 * Flowering leaf block that, in summer, randomly turns into the block supplied at construction and
 * keeps its distance and persistent values. The tick first runs the parent leaf logic. It goes on
 * only if that left the same state in place. The target block is read from the Supplier only when
 * a conversion fires, and a null supplier turns conversion off.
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
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

public class GrapefruitFloweringLeaves extends LeavesBlock implements IForgeShearable {
    private final Supplier<Block> nextStage;

    public GrapefruitFloweringLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }

    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        // If the parent tick changed or removed the block, the stored state no longer matches. The
        // conversion is then skipped so it does not overwrite that change.
        if (worldIn.func_180495_p(pos) != state) {
            return;
        }
        String currentSeason = Season.getSeason(worldIn.func_72820_D());

        if ("SUMMER".equals(currentSeason) && nextStage != null) {
            int randomChance = random.nextInt(15); // 1 em 15 de chance de virar fruteira

            if (randomChance == 0) {
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

                BlockState newState = nextStage.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, distance)
                        .func_206870_a(LeavesBlock.field_208495_b, persistent);

                // Flag 2 here, where the hawthorn fall and fruiting conversions pass 3.
                worldIn.func_180501_a(pos, newState, 2);
            }
        }
    }

    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 90;
    }

    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100; // Quanto maior, mais rápido o fogo se espalha
    }
}
