/*
 * Handles a fruiting leaf block that yields one MALABAR_SILK_FLOSS item, either by chance on
 * random ticks or at once when a player uses it. On a random tick it runs the normal leaf logic,
 * stops if the block is gone, then checks six season and temperature cases. A hit drops the item
 * above the block and turns the block into the supplied next stage. Using the block on the server
 * drops the item, turns the block into RED_KAPOK_LEAVES and plays a sound. Both paths keep the
 * leaf distance and persistent values.
 */
package com.dalsavik.caiocesarbiomes.block.custom.leaves;

import com.dalsavik.caiocesarbiomes.Seasons.Season;
import com.dalsavik.caiocesarbiomes.block.TreeBlocks;
import com.dalsavik.caiocesarbiomes.item.ModItems;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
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
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

public class RedKapokFruitingLeaves extends LeavesBlock implements IForgeShearable {

    /**
     * Read with get() only inside a case that fires. When it is null no tick case fires, and the
     * item can then come only from using the block, since that path ignores this field.
     */
    private final Supplier<Block> nextStage;

    public RedKapokFruitingLeaves(AbstractBlock.Properties properties, Supplier<Block> nextStage) {
        super(properties);
        this.nextStage = nextStage;
    }

    /**
     * Returns true for every state, so persistent blocks and blocks near logs still get random
     * ticks and can drop fruit.
     */
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        // The parent tick can remove decaying leaves, and this check stops the method from
        // dropping an item and placing a new block for leaves that are already gone.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }

        // Season and temperature are read once, and the branches exclude each other. So one call
        // drops at most one item and changes the block at most once.
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        Biome biome = worldIn.func_226691_t_(pos);
        // This is the biome temperature at this exact position, and it uses the same 0.9 threshold
        // as the other stage blocks in this package.
        float temp = biome.func_225486_c(pos);

        // Warm summer gives one chance in 10 per random tick. Warm spring has no case, so a warm
        // block holds its fruit through spring.
        if (temp >= 0.9F && "SUMMER".equals(currentSeason) && nextStage != null && random.nextInt(10) == 0) {

            // Each case builds its own stack, so changing the yield means editing every case and
            // the use method.
            int dropCount = 1;

            ItemStack itemStack = new ItemStack(ModItems.MALABAR_SILK_FLOSS.get(), dropCount);

            // Centring on x and z and adding 1 to y spawns the item on top of the block rather
            // than inside the leaves.
            ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);

            // The item is added to the world before the block changes, and neither step depends on
            // the other.
            worldIn.func_217376_c(itemEntity);

            // Copying these keeps the decay distance and the persistent flag. The next stage's
            // default state would otherwise reset them.
            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);

            // Flag 2 sends the change to clients without notifying neighbouring blocks.
            worldIn.func_180501_a(pos, newState, 2);

        }

        // Warm fall gives one chance in 2, so a warm block rarely keeps its fruit for long after
        // summer.
        if (temp >= 0.9F && "FALL".equals(currentSeason) && nextStage != null && random.nextInt(2) == 0) {

            int dropCount = 1;

            ItemStack itemStack = new ItemStack(ModItems.MALABAR_SILK_FLOSS.get(), dropCount);

            ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);

            worldIn.func_217376_c(itemEntity);

            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);

            worldIn.func_180501_a(pos, newState, 2);

        }

        // Warm winter also gives one chance in 2.
        if (temp >= 0.9F && "WINTER".equals(currentSeason) && nextStage != null && random.nextInt(2) == 0) {

            int dropCount = 1;

            ItemStack itemStack = new ItemStack(ModItems.MALABAR_SILK_FLOSS.get(), dropCount);

            ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);

            worldIn.func_217376_c(itemEntity);

            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);

            worldIn.func_180501_a(pos, newState, 2);

        }

        // Cool biomes start a season later. Fall gives one chance in 15, so the first drop waits
        // 15 random ticks on average.
        if (temp < 0.9F && "FALL".equals(currentSeason) && nextStage != null && random.nextInt(15) == 0) {

            int dropCount = 1;

            ItemStack itemStack = new ItemStack(ModItems.MALABAR_SILK_FLOSS.get(), dropCount);

            ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);

            worldIn.func_217376_c(itemEntity);

            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);

            worldIn.func_180501_a(pos, newState, 2);

        }

        // Cool winter gives one chance in 2.
        if (temp < 0.9F && "WINTER".equals(currentSeason) && nextStage != null && random.nextInt(2) == 0) {

            int dropCount = 1;

            ItemStack itemStack = new ItemStack(ModItems.MALABAR_SILK_FLOSS.get(), dropCount);

            ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);

            worldIn.func_217376_c(itemEntity);

            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);

            worldIn.func_180501_a(pos, newState, 2);

        }

        // Cool spring gives one chance in 2. Cool summer has no case, so the block stays as it is.
        if (temp < 0.9F && "SPRING".equals(currentSeason) && nextStage != null && random.nextInt(2) == 0) {

            int dropCount = 1;

            ItemStack itemStack = new ItemStack(ModItems.MALABAR_SILK_FLOSS.get(), dropCount);

            ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);

            worldIn.func_217376_c(itemEntity);

            int distance = state.func_177229_b(LeavesBlock.field_208494_a);
            boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);

            BlockState newState = nextStage.get().func_176223_P()
                    .func_206870_a(LeavesBlock.field_208494_a, distance)
                    .func_206870_a(LeavesBlock.field_208495_b, persistent);

            worldIn.func_180501_a(pos, newState, 2);

        }

    }

    /**
     * Harvests on every server call, whatever the season, temperature or held item. It returns
     * SUCCESS on both sides, while only the server changes the world.
     */
    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {

        // The client side skips this block, so the item and the block change happen once, on the
        // server.
        if (!worldIn.field_72995_K) {

            int dropCount = 1;

            ItemStack itemStack = new ItemStack(ModItems.MALABAR_SILK_FLOSS.get(), dropCount);

            ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);

            worldIn.func_217376_c(itemEntity);

            // Replaces with RED_KAPOK_LEAVES, not nextStage, and copies distance and persistent as
            // the tick path does.
            worldIn.func_175656_a(pos, TreeBlocks.RED_KAPOK_LEAVES.get().func_176223_P().func_206870_a(LeavesBlock.field_208494_a, state.func_177229_b(LeavesBlock.field_208494_a)).func_206870_a(LeavesBlock.field_208495_b, state.func_177229_b(LeavesBlock.field_208495_b)));

            // A null player makes the sound play for every nearby player, including the one who
            // used the block.
            worldIn.func_184133_a(null, pos, SoundEvents.field_187571_bR, SoundCategory.BLOCKS, 1.0F, 1.0F);

        }

        return ActionResultType.SUCCESS;
    }

    /**
     * Both burning values ignore the state, position and face.
     */
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 90;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 100;
    }
}
