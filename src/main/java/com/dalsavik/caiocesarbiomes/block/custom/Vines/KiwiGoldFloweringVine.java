package com.dalsavik.caiocesarbiomes.block.custom.Vines;

import com.dalsavik.caiocesarbiomes.Seasons.Season;
import com.dalsavik.caiocesarbiomes.block.ModPlants;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.VineBlock;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.common.ToolType;

/**
 * Flowering stage of the gold kiwi vine, the one KiwiGoldVineTrunkDecorator hangs on trees and
 * KIWI_GOLD_WINTER_DRY_VINE turns back into. Like KiwiFloweringVine it may set fruit in summer
 * (1 in 15) and fall (1 in 2) and dry out in winter (1 in 2), keeping the sides it hangs on. It is
 * removed outside the gold kiwi's 0.75 to 0.89 band, both ends allowed.
 */
public class KiwiGoldFloweringVine extends VineBlock implements IForgeShearable {
    public static final float MIN_TEMP = 0.75F;
    public static final float MAX_TEMP = 0.89F;

    public KiwiGoldFloweringVine() {
        super(AbstractBlock.Properties.func_200950_a(Blocks.field_150395_bd)
                .func_200944_c()
                .func_200942_a()
                .func_226896_b_()
                .func_200946_b()
                .func_200947_a(SoundType.field_235601_w_)
                .harvestTool(ToolType.HOE));
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);

        if ("SUMMER".equals(currentSeason) && random.nextInt(15) == 0) {
            turnInto(ModPlants.KIWI_GOLD_FRUITING_VINE.get(), state, worldIn, pos);
        }
        if ("FALL".equals(currentSeason) && random.nextInt(2) == 0) {
            turnInto(ModPlants.KIWI_GOLD_FRUITING_VINE.get(), state, worldIn, pos);
        }
        if ("WINTER".equals(currentSeason) && random.nextInt(2) == 0) {
            turnInto(ModPlants.KIWI_GOLD_WINTER_DRY_VINE.get(), state, worldIn, pos);
        }

        // After the seasonal swap, as in KiwiFloweringVine: a bad temperature removes whatever
        // block stands here now, without drops.
        if (temp < MIN_TEMP || temp > MAX_TEMP) {
            worldIn.func_175655_b(pos, false);
        }
    }

    /** Replaces a gold kiwi vine with its next stage, keeping the faces it clings to. */
    static void turnInto(Block next, BlockState state, World worldIn, BlockPos pos) {
        BlockState newState = next.func_176223_P()
                .func_206870_a(field_176277_a, state.func_177229_b(field_176277_a))
                .func_206870_a(field_176273_b, state.func_177229_b(field_176273_b))
                .func_206870_a(field_176278_M, state.func_177229_b(field_176278_M))
                .func_206870_a(field_176279_N, state.func_177229_b(field_176279_N))
                .func_206870_a(field_176280_O, state.func_177229_b(field_176280_O));
        worldIn.func_180501_a(pos, newState, 3);
    }

    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 90;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 85;
    }

    @Override
    public PlantType getPlantType(IBlockReader world, BlockPos pos) {
        return PlantType.CROP;
    }
}
