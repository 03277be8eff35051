/*
 * Defines a vine that, on each random tick, first checks the value from func_242445_k at its
 * position against a fixed range, then may turn into CREEPING_FIG_RIPE_FRUITING_VINE. Outside the
 * range it may be removed instead, unless it is only too cold and the first block above it that
 * isUnderGlass does not skip has material field_151592_s. Using the vine drops an
 * UNRIPE_CREEPING_FIG item and swaps it to CREEPING_FIG_VINE. Both swaps copy the same five
 * VineBlock properties.
 */
package com.dalsavik.caiocesarbiomes.block.custom.Vines;

import com.dalsavik.caiocesarbiomes.block.ModPlants;
import com.dalsavik.caiocesarbiomes.item.ModItems;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.VineBlock;
import net.minecraft.block.material.Material;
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

public class CreepingFigFruitingVine extends VineBlock implements IForgeShearable {

    /**
     * These bounds are inclusive: 0.75 and 1.2 themselves pass, because the check fails only on
     * strict < and >.
     */
    public static final float MIN_TEMP = 0.75f;
    public static final float MAX_TEMP = 1.2f;
    public CreepingFigFruitingVine() {
        super(AbstractBlock.Properties.func_200950_a(Blocks.field_150395_bd).func_200944_c().func_200942_a().func_226896_b_().func_200946_b().func_200947_a(SoundType.field_235601_w_)
        .harvestTool(ToolType.HOE));
    }
    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        float temp = worldIn.func_226691_t_(pos).func_242445_k();
        boolean underGlass = isUnderGlass(worldIn, pos);
    
        // && binds tighter than ||, so glass only excuses cold. At temp 0.6 a vine under glass
        // goes on. At 0.6 in the open, or at 1.3 anywhere, the vine takes this branch.
        if (temp < MIN_TEMP && !underGlass || temp > MAX_TEMP) {
            // There is a one-in-four chance per failing tick that func_175655_b is called with
            // false. The method then returns either way, so an out-of-range vine never reaches
            // super or ripens.
            if (random.nextFloat() < 0.25F) {
                worldIn.func_175655_b(pos, false);
            }
            return;
        }
        // The parent tick runs before the ripening roll, so the state at pos is read again below
        // instead of reusing state.
        super.func_225542_b_(state, worldIn, pos, random);
    
        // The chance is 0.007 per tick that passes the range check, about one ripening in 143 such
        // ticks.
        double chance = 0.007;
        if (random.nextDouble() < chance) {
            BlockState currentState = worldIn.func_180495_p(pos);
            BlockState newState = ModPlants.CREEPING_FIG_RIPE_FRUITING_VINE.get().func_176223_P();
            // Only these five properties are carried over. Any other property takes the ripe
            // block's default.
            newState = newState
            .func_206870_a(VineBlock.field_176277_a, currentState.func_177229_b(VineBlock.field_176277_a))
            .func_206870_a(VineBlock.field_176273_b, currentState.func_177229_b(VineBlock.field_176273_b))
            .func_206870_a(VineBlock.field_176278_M, currentState.func_177229_b(VineBlock.field_176278_M))
            .func_206870_a(VineBlock.field_176279_N, currentState.func_177229_b(VineBlock.field_176279_N))
            .func_206870_a(VineBlock.field_176280_O, currentState.func_177229_b(VineBlock.field_176280_O));
            worldIn.func_180501_a(pos, newState, 3);
        }
    }
    
    /**
     * Walks up from one block above pos while y stays below func_217301_I(). It skips blocks for
     * which func_196958_f is true and any VineBlock, this class included. The first other block
     * decides: the result is true only if its material is field_151592_s. Two vines and then such
     * a block give true. Any other block first gives false, even with such a block higher up, and
     * reaching the limit also gives false.
     */
    private boolean isUnderGlass(ServerWorld world, BlockPos pos) {
        BlockPos.Mutable checkPos = new BlockPos.Mutable(pos.func_177958_n(), pos.func_177956_o() + 1, pos.func_177952_p());
        
        while (checkPos.func_177956_o() < world.func_217301_I()) {
            BlockState stateAbove = world.func_180495_p(checkPos);
            
            // air and vines are looked through
            if (stateAbove.func_196958_f() || stateAbove.func_177230_c() instanceof VineBlock) {

                checkPos.func_189536_c(Direction.UP);
                continue;
            }
            
 
            if (stateAbove.func_185904_a() == Material.field_151592_s) {
                return true;
            }
            
            return false;
        }
        
        return false;
    }
    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // The drop and swap happen only when field_72995_K is false, but SUCCESS is returned in
        // both cases.
        if (!worldIn.field_72995_K) {
            ItemStack itemStack = new ItemStack(ModItems.UNRIPE_CREEPING_FIG.get());
            // Adding 0.5 on each axis spawns the item at the centre of the block.
            ItemEntity itemEntity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, itemStack);
            worldIn.func_217376_c(itemEntity);
        
            BlockState newState = ModPlants.CREEPING_FIG_VINE.get().func_176223_P();
            // Copies the same five properties as ripening, so the vine keeps its attachment when
            // it turns back.
            newState = newState
            .func_206870_a(VineBlock.field_176277_a, state.func_177229_b(VineBlock.field_176277_a))
            .func_206870_a(VineBlock.field_176273_b, state.func_177229_b(VineBlock.field_176273_b))
            .func_206870_a(VineBlock.field_176278_M, state.func_177229_b(VineBlock.field_176278_M))
            .func_206870_a(VineBlock.field_176279_N, state.func_177229_b(VineBlock.field_176279_N))
            .func_206870_a(VineBlock.field_176280_O, state.func_177229_b(VineBlock.field_176280_O));
            worldIn.func_180501_a(pos, newState, 3);
            // The sound plays at pos with a null player, volume 1.0 and pitch 1.0.
            worldIn.func_184133_a(null, pos, SoundEvents.field_187571_bR, SoundCategory.BLOCKS, 1.0F, 1.0F);
        }
        return ActionResultType.SUCCESS;
    }
    /**
     * These are higher than the tall plants' 80 and 60, and fixed for every state, position and
     * face.
     */
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 90; // Flammability
    }
    
    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 85; // Fire spread speed
    }
    @Override
    public PlantType getPlantType(IBlockReader world, BlockPos pos) {
        return PlantType.CROP;
    }
}
