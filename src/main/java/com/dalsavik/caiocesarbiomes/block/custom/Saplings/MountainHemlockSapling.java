/*
 * Defines a sapling block that grows into the mountain hemlock tree feature only where the biome
 * temperature at its position lies between 0.20 and 0.79 inclusive and the summer heat looked up
 * for that position is COOLER. The same two checks guard three paths. The ServerWorld tick
 * override returns before delegating, the IBlockReader check returns false, and the interaction
 * override returns SUCCESS instead of passing to the superclass. On the server, interaction also
 * tells the player which check failed. The private Tree subclass handed to the superclass
 * constructor supplies the feature.
 */
package com.dalsavik.caiocesarbiomes.block.custom.Saplings;

import com.dalsavik.caiocesarbiomes.World.worldgen.Climate.SummerHeat;
import com.dalsavik.caiocesarbiomes.World.worldgen.Climate.SummerHeatRegistry;
import com.dalsavik.caiocesarbiomes.World.worldgen.features.features.TreeFeatures;
import com.dalsavik.caiocesarbiomes.block.TreeBlocks;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SaplingBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.trees.Tree;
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

public class MountainHemlockSapling extends SaplingBlock {
    public MountainHemlockSapling() {
        // Each sapling instance gets its own MountainHemlockTree, and that object is the only
        // place the grown feature is chosen.
        super(new MountainHemlockTree(), AbstractBlock.Properties
                .func_200950_a(Blocks.field_196674_t)
                .func_200943_b(0.0F)                    // instant break
                .func_200947_a(SoundType.field_185850_c) // grass-like sound
        );
    }

    /**
     * This method exists only in the client distribution, so it must be called from client-only
     * setup. The potted variant gets the same render type as the planted sapling.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(
                TreeBlocks.MOUNTAIN_HEMLOCK_SAPLING.get(),
                RenderType.func_228643_e_()
        );
        RenderTypeLookup.setRenderLayer(
                TreeBlocks.POTTED_MOUNTAIN_HEMLOCK_SAPLING.get(),
                RenderType.func_228643_e_()
        );
    }

    /**
     * A null result, or any value other than COOLER, fails the == test, so growth and interaction
     * are blocked unless the lookup yields exactly COOLER.
     */
    private static boolean isSummerAllowed(World world, BlockPos pos) {
        SummerHeat heat = SummerHeatRegistry.get(world, pos);

        // Only COOLER summers allow growth.
        return heat == SummerHeat.COOLER;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        // The range is inclusive at both ends. For example, 0.20 and 0.79 pass, while 0.19 or 0.80
        // makes the method return before the superclass runs, so nothing else happens on that
        // call.
        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);
        final float minTemp = 0.20f;
        final float maxTemp = 0.79f;

        if (biomeTemp < minTemp || biomeTemp > maxTemp) {
            return; // can't grow here at all
        }

        // The summer registry is consulted only after the temperature test has passed.
        if (!isSummerAllowed(world, pos)) {
            return; // summer too hot -> never grows
        }

        super.func_225542_b_(state, world, pos, random);
    }

    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // Only a World is asked for biome and summer data, so any other reader gets false.
        if (!(worldIn instanceof World)) return false;
        World world = (World) worldIn;

        Biome biome = world.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);
        final float minTemp = 0.20f;
        final float maxTemp = 0.79f;

        boolean tooHot = temp > maxTemp;
        boolean tooCold = temp < minTemp;

        if (tooHot || tooCold) {
            return false;
        }

        if (!isSummerAllowed(world, pos)) {
            return false;
        }

        // With both climate checks passed, the superclass has the final say.
        return super.func_176473_a(worldIn, pos, state, isClient);
    }

    @Override
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        // Returns true regardless of world, random value, position or state.
        return true;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Messages are sent only on the server side; the client repeats the checks without them.
        if (!worldIn.field_72995_K) {
            // The checks run cold, then hot, then summer, so a position that fails several of them
            // reports only the first. Each failure returns SUCCESS without reaching the
            // superclass.
            float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);
            float minTemp = 0.2f;
            float maxTemp = 0.79f;

            if (temp < minTemp) {
                player.func_145747_a(
                        new StringTextComponent("This biome is too cold for this sapling."),
                        player.func_110124_au()
                );
                return ActionResultType.SUCCESS;
            }

            if (temp > maxTemp) {
                player.func_145747_a(
                        new StringTextComponent("This biome is too hot for this sapling."),
                        player.func_110124_au()
                );
                return ActionResultType.SUCCESS;
            }

            if (!isSummerAllowed(worldIn, pos)) {
                player.func_145747_a(
                        new StringTextComponent("Summers are too hot for this sapling."),
                        player.func_110124_au()
                );
                return ActionResultType.SUCCESS;
            }

            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }
        // The client repeats the server's three conditions with literal bounds, so both sides
        // return SUCCESS for the same positions. Changing a bound means changing it here, in the
        // server branch and in both growth checks.
        float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        if (clientTemp < 0.2f || clientTemp > 0.79f || !isSummerAllowed(worldIn, pos)) {
            return ActionResultType.SUCCESS;
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }

    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // Both values are constants that ignore state, position and face.
        return 80;
    }
    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60;
    }

    /**
     * Ignores both arguments and always returns the same configured feature, so every growth of
     * this sapling produces one kind of tree.
     */
    private static class MountainHemlockTree extends Tree {
        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            return TreeFeatures.MOUNTAIN_HEMLOCK_TREE;
        }
    }
}
