/*
 * Defines a sapling block whose growth depends on the float read from the biome at its position.
 * func_225542_b_, func_176473_a and func_225533_a_ each compare that value against the inclusive
 * range 0.80 to 0.94, and they pass to the SaplingBlock superclass only when the value is inside
 * it. The nested OcoteaTree supplies the ConfiguredFeature that grows, picked at random from
 * TreeFeatures. The range is written out separately in all three methods, so changing it means
 * editing each one.
 */
package com.dalsavik.caiocesarbiomes.block.custom.Saplings;

import com.dalsavik.caiocesarbiomes.World.worldgen.features.features.TreeFeatures;
import com.dalsavik.caiocesarbiomes.block.TreeBlocks;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SaplingBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.trees.BigTree;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class OcoteaSapling extends SaplingBlock{

    public OcoteaSapling() {
        super(new OcoteaTree(), Properties.func_200950_a(Blocks.field_196674_t).func_200943_b(0f).func_200947_a(SoundType.field_185850_c));
    }

    /**
     * Chooses which TreeFeatures entry the sapling grows. Both methods draw from random, so the
     * same sapling can give different trees.
     */
    private static class OcoteaTree extends BigTree {

        @Nullable
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            // nextInt(10) is 0 in one draw out of ten, so about 10% of draws give the fancy forest
            // tree and the rest give the plain one.
            if (random.nextInt(10) == 0) {
                return TreeFeatures.OCOTEA_FOREST_FANCY_TREE;
            } else {
                return TreeFeatures.OCOTEA_FOREST_TREE;
            }
        }

        @Nullable
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225547_a_(Random random) {
            // Only the value 4 out of 0 to 9 picks the jungle fancy tree, again a one-in-ten
            // chance. The other nine values fall through to HIGHLAND_OCOTEA_TREE.
            if (random.nextInt(10) == 4) {
                return TreeFeatures.OCOTEA_JUNGLE_FANCY_TREE;
            }
            return TreeFeatures.HIGHLAND_OCOTEA_TREE;
        }
    }
    
    /**
     * Puts the sapling and its potted form on the same render type. Both blocks are fetched from
     * TreeBlocks with get(), so this has to run after those blocks are registered.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(TreeBlocks.OCOTEA_FOREST_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_OCOTEA_FOREST_SAPLING.get(), RenderType.func_228643_e_());
    }
    /**
     * Fixed values for every state, position and face: 80 for flammability here and 60 for fire
     * spread below.
     */
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 80;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        // Looks up the biome at pos, then reads its float value for that same position.
        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);

        // Define the biome temperature range for Ocotea
        float minTemp = 0.80f; // Lower end of the temperature range
        float maxTemp = 0.94f; // Upper end of the temperature range

        // Only grow if the biome temperature is within the defined range
        if (biomeTemp >= minTemp && biomeTemp <= maxTemp) {
            super.func_225542_b_(state, world, pos, random);
        }
    }

    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // Reading a biome here needs a World, so any other IBlockReader is treated as not
        // eligible.
        if (!(worldIn instanceof World)) {
            return false;
        }

        World world = (World) worldIn;
        Biome biome = world.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);

        boolean tooHot = temp > 0.94f;
        boolean tooCold = temp < 0.80f;

        // With temp 0.79, tooCold is true and false is returned before the superclass is asked. At
        // exactly 0.80 neither flag is set.
        if (tooHot || tooCold) {
            return false; // Fails growth condition if biome is too hot or cold
        }

        return super.func_176473_a(worldIn, pos, state, isClient);
    }

    /**
     * Returns true for every input and uses no random draw, so whether growth goes ahead rests on
     * the checks in func_176473_a.
     */
    @Override
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // When field_72995_K is set, the same range is checked with no message.
        if (!worldIn.field_72995_K) {
            float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);

            // Define the biome temperature threshold for Ocotea
            float minTemp = 0.80f;
            float maxTemp = 0.94f;

            // An out-of-range value gets a text message sent to the player and a SUCCESS result,
            // and the superclass call is skipped. For example, 0.5 sends the cold message and
            // nothing else happens on this click.
            if (temp < minTemp) {
                player.func_145747_a(new StringTextComponent("This biome is too cold for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }

            if (temp > maxTemp) {
                player.func_145747_a(new StringTextComponent("This biome is too hot for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }

            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }
        // Repeats the server bounds, so both branches return SUCCESS for the same values and call
        // the superclass only when the value is in range.
        float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        if (clientTemp < 0.80f || clientTemp > 0.94f) {
            return ActionResultType.SUCCESS;
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }
}
