package com.dalsavik.caiocesarbiomes.block.custom.Vines;

import com.dalsavik.caiocesarbiomes.block.ModPlants;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.VineBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.IForgeShearable;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.common.ToolType;

/**
 * Vine that lives only within a temperature band and dies back outside it. It sometimes turns into
 * the fruiting creeping fig vine and keeps the sides it hangs on.
 */
public class CreepingFigVine extends VineBlock implements IForgeShearable {

    /**
     * Both bounds are compared against the biome temperature. Glass overhead lifts only the lower
     * bound, never the upper one.
     */
    public static final float MIN_TEMP = 0.75f;
    public static final float MAX_TEMP = 1.20f;

    public CreepingFigVine() {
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
        float temp = worldIn.func_226691_t_(pos).func_242445_k();
        boolean underGlass = isUnderGlass(worldIn, pos);

        // Check if the temperature is too cold and not underneath a glass block, or too hot
        if ((temp < MIN_TEMP && !underGlass) || temp > MAX_TEMP) {
            // Outside the band the vine is removed without drops on a quarter of calls, so on
            // average it lasts about four calls.
            if (random.nextFloat() < 0.25F) { // 25% chance to wither and break
                worldIn.func_175655_b(pos, false);
            }
            // Returning here also skips the parent VineBlock logic and the fruiting roll, so a
            // vine out of its band neither grows nor fruits.
            return;
        }

        // The fruiting swap below reads the state again, since this call may grow the vine.
        super.func_225542_b_(state, worldIn, pos, random);

        // 0.001 means about one call in a thousand turns the vine into the fruiting variant.
        double chance = 0.001;

        // Generate a random number between 0 and 1
        if (random.nextDouble() < chance) {
            // Chance to generate creeping fig fruiting vine is met
            BlockState currentState = worldIn.func_180495_p(pos);

            // Get the block state of the CREEPING_FIG_FRUITING_VINE
            BlockState newState = ModPlants.CREEPING_FIG_FRUITING_VINE.get().func_176223_P();

            // Copy the directional properties from the old block state to the new one
            newState = newState.func_206870_a(field_176277_a, currentState.func_177229_b(field_176277_a));
            newState = newState.func_206870_a(field_176273_b, currentState.func_177229_b(field_176273_b));
            newState = newState.func_206870_a(field_176278_M, currentState.func_177229_b(field_176278_M));
            newState = newState.func_206870_a(field_176279_N, currentState.func_177229_b(field_176279_N));
            newState = newState.func_206870_a(field_176280_O, currentState.func_177229_b(field_176280_O));

            worldIn.func_180501_a(pos, newState, 3);
        }
    }


    // Helper method to check if a block is underneath glass
    private boolean isUnderGlass(ServerWorld world, BlockPos pos) {
        // Looks straight up from the block above the vine and passes over air and any VineBlock.
        // The first other block decides, true only if its material is glass. Reaching the world
        // height without one returns false.
        BlockPos.Mutable checkPos = new BlockPos.Mutable(pos.func_177958_n(), pos.func_177956_o() + 1, pos.func_177952_p());

        // Check blocks above the current position until reaching the world height
        while (checkPos.func_177956_o() < world.func_217301_I()) {
            BlockState stateAbove = world.func_180495_p(checkPos);

            // If the block above is not air and not a vine, stop checking
            if (!stateAbove.func_196958_f() && !(stateAbove.func_177230_c() instanceof VineBlock)) {
                // Check if the block is glass
                if (stateAbove.func_185904_a() == Material.field_151592_s) {
                    return true;
                } else {
                    return false; // Block above is not glass
                }
            }

            // Move to the next block above
            checkPos.func_189536_c(Direction.UP);
        }

        // Reached the world height without encountering glass or other blocks
        return false;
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


    /**
     * All three creeping fig blocks share one render type. This must run on the client only, since
     * the annotation leaves it out of the server build.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(ModPlants.CREEPING_FIG_VINE.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ModPlants.CREEPING_FIG_FRUITING_VINE.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ModPlants.CREEPING_FIG_RIPE_FRUITING_VINE.get(), RenderType.func_228643_e_());
    }

}
