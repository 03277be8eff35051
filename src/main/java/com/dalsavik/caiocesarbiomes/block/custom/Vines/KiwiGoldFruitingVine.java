package com.dalsavik.caiocesarbiomes.block.custom.Vines;

import com.dalsavik.caiocesarbiomes.Seasons.Season;
import com.dalsavik.caiocesarbiomes.block.ModPlants;
import com.dalsavik.caiocesarbiomes.item.ModItems;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.VineBlock;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.common.ToolType;

/**
 * Fruiting stage of the gold kiwi vine, the one KiwiGoldFloweringVine sets fruit into. Like
 * KiwiFruitingVine it drops one kiwi one block up and reverts, to KIWI_GOLD_WINTER_DRY_VINE in
 * winter or to KIWI_GOLD_VINE in spring, on a 1 in 2 roll per call, and a player can pick it at
 * any time. It keeps the sides it hangs on, and is removed outside the gold kiwi's 0.75 to 0.89
 * band, both ends allowed.
 */
public class KiwiGoldFruitingVine extends VineBlock implements IForgeShearable {
    public static final float MIN_TEMP = 0.75F;
    public static final float MAX_TEMP = 0.89F;

    public KiwiGoldFruitingVine() {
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

        if ("WINTER".equals(currentSeason) && random.nextInt(2) == 0) {
            dropKiwi(worldIn, pos, 1.0);
            KiwiGoldFloweringVine.turnInto(ModPlants.KIWI_GOLD_WINTER_DRY_VINE.get(), state, worldIn, pos);
        }
        if ("SPRING".equals(currentSeason) && random.nextInt(2) == 0) {
            dropKiwi(worldIn, pos, 1.0);
            KiwiGoldFloweringVine.turnInto(ModPlants.KIWI_GOLD_VINE.get(), state, worldIn, pos);
        }

        // After the seasonal swap, as in KiwiFruitingVine: a bad temperature removes whatever
        // block stands here now, without drops.
        if (temp < MIN_TEMP || temp > MAX_TEMP) {
            worldIn.func_175655_b(pos, false);
        }
    }

    /** Picking drops one kiwi at the block centre and leaves the plain gold kiwi vine, server side. */
    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        if (!worldIn.field_72995_K) {
            dropKiwi(worldIn, pos, 0.5);
            KiwiGoldFloweringVine.turnInto(ModPlants.KIWI_GOLD_VINE.get(), state, worldIn, pos);
            worldIn.func_184133_a(null, pos, SoundEvents.field_187571_bR, SoundCategory.BLOCKS, 1.0F, 1.0F);
        }
        return ActionResultType.SUCCESS;
    }

    private static void dropKiwi(World worldIn, BlockPos pos, double height) {
        worldIn.func_217376_c(new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + height, pos.func_177952_p() + 0.5,
                new ItemStack(ModItems.KIWI_FRUITS.get())));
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
