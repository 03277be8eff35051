/*
 * Persimmon leaves that carry fruit. Each call of func_225542_b_ may, depending on the season and
 * the biome temperature at the position, swap them for the fall-fruiting leaf block. A call of
 * func_225533_a_ drops one persimmon and turns them back into plain persimmon leaves. Both paths
 * start from the target block's default state and copy the distance and persistent values across,
 * so the new block keeps the same leaf properties. Flammability and fire spread are fixed numbers.
 */
package com.dalsavik.caiocesarbiomes.block.custom.leaves;

import com.dalsavik.caiocesarbiomes.Seasons.Season;
import com.dalsavik.caiocesarbiomes.block.TreeBlocks;
import com.dalsavik.caiocesarbiomes.item.ModItems;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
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

public class PersimmonFruitingLeaves extends LeavesBlock implements IForgeShearable {

    public PersimmonFruitingLeaves(AbstractBlock.Properties properties) {
        super(properties);
    }

    /**
     * Returns true for every state.
     */
    @Override
    public boolean func_149653_t(BlockState state) { return true; }

    /**
     * Runs the LeavesBlock version first, then makes at most one seasonal change. The temperature
     * bands are disjoint and FALL and WINTER cannot both match, so no two conditions below hold
     * together. Example: temp 0.85 in FALL takes only the 1 in 45 branch, temp 0.95 in FALL
     * matches none, and any temp up to 0.89 in WINTER takes the 1 in 5 branch.
     */
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        super.func_225542_b_(state, worldIn, pos, random);
        // The superclass call can leave a different block at pos. Skipping the rest unless this
        // block is still there keeps the seasonal swap from overwriting that result.
        if (worldIn.func_180495_p(pos).func_177230_c() != this) {
            return;
        }
        // The branches compare the season by string, so a name Season.getSeason never returns
        // simply matches nothing and leaves the block unchanged.
        String currentSeason = Season.getSeason(worldIn.func_72820_D());
        Biome biome = worldIn.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);
        // Milder band, 0.80 to 0.89 with both ends included. Above 0.89 nothing happens in FALL.
        if (temp <= 0.89f && temp >= 0.80f && "FALL".equals(currentSeason)) {
            // FALL -> FALL_FRUITING
            if (random.nextInt(45) == 0) {
                // Both values come from the state passed in, not from the block read back above.
                // Copying them means the replacement keeps this leaf's distance and persistence.
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                worldIn.func_180501_a(pos,
                        TreeBlocks.PERSIMMON_FALL_FRUITING_LEAVES.get().func_176223_P()
                                .func_206870_a(LeavesBlock.field_208494_a, distance)
                                .func_206870_a(LeavesBlock.field_208495_b, persistent),
                        3);
            }
        }
        // Colder biomes, below 0.80, change faster at 1 in 25 per tick.
        if (temp < 0.80f && "FALL".equals(currentSeason)) {
            // FALL -> FALL_FRUITING
            if (random.nextInt(25) == 0) {
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                worldIn.func_180501_a(pos,
                        TreeBlocks.PERSIMMON_FALL_FRUITING_LEAVES.get().func_176223_P()
                                .func_206870_a(LeavesBlock.field_208494_a, distance)
                                .func_206870_a(LeavesBlock.field_208495_b, persistent),
                        3);
            }
        }
        // In WINTER only the upper bound applies, so any biome at or below 0.89 changes here, at 1
        // in 5 per call, faster than either FALL band.
        if (temp <= 0.89f && "WINTER".equals(currentSeason)) {
            // WINTER -> FALL_FRUITING
            if (random.nextInt(5) == 0) {
                int distance = state.func_177229_b(LeavesBlock.field_208494_a);
                boolean persistent = state.func_177229_b(LeavesBlock.field_208495_b);
                worldIn.func_180501_a(pos,
                        TreeBlocks.PERSIMMON_FALL_FRUITING_LEAVES.get().func_176223_P()
                                .func_206870_a(LeavesBlock.field_208494_a, distance)
                                .func_206870_a(LeavesBlock.field_208495_b, persistent),
                        3);
            }
        }
    }
        /**
         * Player, hand and hit are not checked, so any call drops one persimmon and reverts the
         * block, but only when field_72995_K is false. SUCCESS is returned either way, including
         * calls where nothing was done.
         */
        @Override
        public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
            if (!worldIn.field_72995_K) {
                int dropCount = 1;
                ItemStack itemStack = new ItemStack(ModItems.PERSIMMON.get(), dropCount);
                // The item spawns centred over the block and one unit above its base: for pos (10,
                // 64, -3) it appears at (10.5, 65, -2.5).
                ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, itemStack);
                worldIn.func_217376_c(itemEntity);
                // Reverts to plain persimmon leaves with the current distance and persistent
                // values, so harvesting changes only the block type.
                worldIn.func_175656_a(pos, TreeBlocks.PERSIMMON_LEAVES.get().func_176223_P()
                        .func_206870_a(LeavesBlock.field_208494_a, state.func_177229_b(LeavesBlock.field_208494_a))
                        .func_206870_a(LeavesBlock.field_208495_b, state.func_177229_b(LeavesBlock.field_208495_b)));
                worldIn.func_184133_a(null, pos, SoundEvents.field_187571_bR, SoundCategory.BLOCKS, 1.0F, 1.0F);
            }
            return ActionResultType.SUCCESS;
        }

    /**
     * Both fire values are constants that ignore state, position and face; every leaf class in
     * this package returns 90 and 100.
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
