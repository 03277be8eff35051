/*
 * Defines a sapling block that grows into a mugo pine feature only where three conditions hold:
 * the biome temperature lies between 0.2 and 0.74 inclusive, the biome downfall is at most 0.5,
 * and the summer heat for the position is WARM or COOLER. The ServerWorld tick override, the
 * IBlockReader check and the interaction override each repeat these bounds as separate literals,
 * so they must be kept in step. On the server, interaction tells the player the first failed check
 * and returns SUCCESS. The client returns SUCCESS under the same conditions without any message.
 * The private Tree subclass chooses at random between a full tree feature and a shrub feature.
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

public class MugoPineSapling extends SaplingBlock {
    public MugoPineSapling() {
        // Each instance owns a new MugoPineShrub, which decides between tree and shrub each time
        // growth asks for a feature.
        super(new MugoPineShrub(), AbstractBlock.Properties
                .func_200950_a(Blocks.field_196674_t)
                .func_200943_b(0.0F)
                .func_200947_a(SoundType.field_185850_c)
        );
    }
    /**
     * This method exists only in the client distribution, so it must be called from client-only
     * setup. The sapling and its potted form get the same render type.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(
                TreeBlocks.MUGO_PINE_SAPLING.get(), RenderType.func_228643_e_()
        );
        RenderTypeLookup.setRenderLayer(
                TreeBlocks.POTTED_MUGO_PINE_SAPLING.get(), RenderType.func_228643_e_()
        );
    }
    /**
     * A null registry result fails both == tests, so an unknown summer blocks growth just like a
     * hot one.
     */
    private static boolean isSummerAllowed(World world, BlockPos pos) {
        SummerHeat heat = SummerHeatRegistry.get(world, pos);

        // Only WARM and COOLER summers allow growth.
        return heat == SummerHeat.WARM
                || heat == SummerHeat.COOLER;
    }
    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        // For example, temperature 0.74 with downfall 0.5 passes both tests. A temperature of 0.75
        // or a downfall of 0.51 returns before the summer lookup and the superclass call.
        Biome biome = world.func_226691_t_(pos);
        float biomeTemp = biome.func_225486_c(pos);
        final float minTemp = 0.2f;   // not too cold
        final float maxTemp = 0.74f;  // not too hot
        float downfall = biome.func_76727_i();
        float maxDownfall = 0.5f;

        boolean validTemp = biomeTemp >= minTemp && biomeTemp <= maxTemp;
        // Random growth allows downfall up to and including 0.5, matching the other checks.
        boolean suitableHumidity = downfall <= maxDownfall;

        if (!validTemp || !suitableHumidity) {
            return;
        }
        // Always require Summer allowance too
        if (!isSummerAllowed(world, pos)) return;

        super.func_225542_b_(state, world, pos, random);
    }
    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // Only a World is asked for biome and summer data, so any other reader gets false.
        if (!(worldIn instanceof World)) return false;
        World world = (World) worldIn;
        Biome biome = world.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);
        float downfall = biome.func_76727_i();


        final float minTemp = 0.2f;
        final float maxTemp = 0.74f;
        final float maxDownfall = 0.5f;

        boolean tooHot = temp > maxTemp;
        boolean tooCold = temp < minTemp;
        // The strict > means a downfall of exactly 0.5 counts as acceptable, the same as in the
        // tick path.
        boolean tooHumid = downfall > maxDownfall;

        if (tooHot || tooCold || tooHumid) return false;

        if (!isSummerAllowed(world, pos)) return false;

        // Only after all four conditions pass does the superclass decide.
        return super.func_176473_a(worldIn, pos, state, isClient);
    }

    @Override
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        // Returns true regardless of world, random value, position or state.
        return true;
    }
    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Messages go out only on the server side; the client repeats the checks without them.
        if (!worldIn.field_72995_K) {
            // Downfall is read up front even though it is tested last. The order is cold, hot,
            // summer, wet, so a biome that is both too hot and too wet reports only the heat.
            Biome biome = worldIn.func_226691_t_(pos);
            float temp = biome.func_225486_c(pos);
            float downfall = biome.func_76727_i();

            float minTemp = 0.2f;
            float maxTemp = 0.74f;
            float maxDownfall = 0.5f;

            if (temp < minTemp) {
                player.func_145747_a(new StringTextComponent("This biome is too cold for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }
            if (temp > maxTemp) {
                player.func_145747_a(new StringTextComponent("This biome is too hot for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }
            if (!isSummerAllowed(worldIn, pos)) {
                player.func_145747_a(new StringTextComponent("Summers are too hot for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }
            if (downfall > maxDownfall) {
                player.func_145747_a(new StringTextComponent("This biome is too wet for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }
            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }
        // The client repeats all four conditions and reads the biome twice. Every bound here must
        // match the server branch, or the two sides would disagree about passing the click to the
        // superclass.
        float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        if (clientTemp < 0.2f || clientTemp > 0.74f || !isSummerAllowed(worldIn, pos)
                || worldIn.func_226691_t_(pos).func_76727_i() > 0.5f) {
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
     * The largeHive argument plays no part in the choice.
     */
    private static class MugoPineShrub extends Tree {
        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            // nextInt(10) returns 0 to 9, so on average one draw in ten picks the full tree and
            // the other nine pick the shrub.
            if (random.nextInt(10) == 0) {
                return TreeFeatures.MUGO_PINE_TREE;
            } else {
                return TreeFeatures.MUGO_PINE_SHRUB;
            }
        }
    }

}
