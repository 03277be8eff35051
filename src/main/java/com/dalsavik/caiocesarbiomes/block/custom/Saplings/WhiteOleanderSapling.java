package com.dalsavik.caiocesarbiomes.block.custom.Saplings;

import com.dalsavik.caiocesarbiomes.World.worldgen.features.features.TreeFeatures;
import com.dalsavik.caiocesarbiomes.block.TreeBlocks;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.GlassBlock;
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

/**
 * Grows when biome temperature is in [0.75, 2.0], or below 0.75 if the block is covered by a 5x5
 * glass roof. Glass never helps above 2.0.
 */
public class WhiteOleanderSapling extends SaplingBlock {

    public WhiteOleanderSapling() {
        super(new WhiteOleanderShrub(),
                Properties.func_200950_a(Blocks.field_196674_t)
                        .func_200943_b(0.0f)
                        .func_200947_a(SoundType.field_185850_c));
    }

    /**
     * Client-only. It covers both the sapling and the potted block.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(TreeBlocks.OLEANDER_WHITE_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_OLEANDER_WHITE_SAPLING.get(), RenderType.func_228643_e_());
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        return true;
    }

    // =========================
    //  GROW LOGIC & GLASS CHECK
    // =========================

    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        Biome biome = world.func_226691_t_(pos);
        float temperature = biome.func_225486_c(pos);

        float minTemp = 0.75f;
        float maxTemp = 2.0f;

        // This is computed on every call, even when temperature alone decides. Each call therefore
        // scans the column above pos and up to 25 roof blocks.
        boolean isProtectedByGlass = isUnderGlass(world, pos);

        // Lógica de Crescimento (Tentativa Natural):
        // Cresce se a temperatura da bioma for normal, OU
        // se for fria e estiver dentro de uma estufa (protegida por vidro).
        if ((temperature >= minTemp && temperature <= maxTemp) ||
                (temperature < minTemp && isProtectedByGlass)) {
            super.func_225542_b_(state, world, pos, random);
        }
    }

    /**
     * True only when there is a non-air block somewhere straight above pos and every block of the
     * 5x5 square centred on pos's column at that height is a GlassBlock. Example: sapling at y=64
     * with the first non-air block at y=68 means the 25 positions x-2..x+2, z-2..z+2 at y=68 are
     * read.
     */
    private boolean isUnderGlass(World world, BlockPos pos) {
        // Percorre os blocos acima da muda (sapling). O limite é o topo do mundo.
        BlockPos.Mutable mutable = new BlockPos.Mutable();
        int roofY = -1;

        // 1. Encontrar o teto mais baixo (primeiro bloco que não é ar)
        for (int y = pos.func_177956_o() + 1; y < world.func_217301_I(); y++) {
            mutable.func_181079_c(pos.func_177958_n(), y, pos.func_177952_p());

            // Se o bloco não for ar, esse é o teto e a busca para
            if (!world.func_175623_d(mutable)) {
                roofY = y;
                break;
            }
        }

        // -1 means nothing but air was found above pos.
        if (roofY == -1) {
            // O topo do mundo foi alcançado sem encontrar um bloco.
            return false;
        }

        // 2. Verificar se o teto é vidro (GlassBlock)
        // E se o vidro cobre uma área (5x5) sobre a árvore
        int radius = 2; // 5x5 area centered on the trunk

        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                mutable.func_181079_c(pos.func_177958_n() + dx, roofY, pos.func_177952_p() + dz);
                BlockState checkState = world.func_180495_p(mutable);

                // A single non-glass block fails the whole check. That includes an air gap where
                // the roof over a corner sits at a different height.
                if (!(checkState.func_177230_c() instanceof GlassBlock)) {
                    // Se encontrar uma falha no telhado (não vidro), a estufa está quebrada.
                    return false;
                }
            }
        }

        return true; // Toda a área 5x5 tem vidro no topo.
    }


    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        if (!(worldIn instanceof World)) return false;
        World world = (World) worldIn;

        Biome biome = world.func_226691_t_(pos);
        float temperature = biome.func_225486_c(pos);
        boolean isProtectedByGlass = false;

        // Glass is only looked up for a ServerWorld. For any other World it stays false, so a
        // temperature below 0.75 returns false there.
        if (world instanceof ServerWorld) {
            isProtectedByGlass = isUnderGlass(world, pos);
        }

        // Lógica de Plantio/Placement:
        float maxTemp = 2.0f;
        float minTemp = 0.75f;

        // Sem proteção de vidro, não pode ser muito frio nem muito quente
        if (!isProtectedByGlass) {
            // Without glass both bounds apply; with glass only the upper bound does.
            if (temperature < minTemp || temperature > maxTemp) {
                return false;
            }
        } else {
            // Mesmo sob vidro, não pode ser quentíssimo demais (i.e., acima de 2.0)
            if (temperature > maxTemp) {
                return false;
            }
        }
        return super.func_176473_a(worldIn, pos, state, isClient);
    }

    @Override
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        // Always true. The gating is in func_176473_a and func_225533_a_.
        return true;
    }

    // =========================
    //  BONEMEAL RULES
    // =========================

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // When field_72995_K is set, the same check runs with no message.
        if (!worldIn.field_72995_K) {

            Biome biome = worldIn.func_226691_t_(pos);
            float temperature = biome.func_225486_c(pos);

            float minTemp = 0.75f;
            float maxTemp = 2.0f;

            boolean isProtectedByGlass = false;
            if (worldIn instanceof ServerWorld) {
                isProtectedByGlass = isUnderGlass(worldIn, pos);
            }

            // Bonemeal é bloqueado se a temperatura for muito baixa (e não estiver em estufa), ou muito alta.
            if (temperature < minTemp && !isProtectedByGlass) {
                player.func_145747_a(new StringTextComponent("This biome is too cold for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }

            if (temperature > maxTemp) {
                player.func_145747_a(new StringTextComponent("This biome is too hot for this sapling."), player.func_110124_au());
                return ActionResultType.SUCCESS;
            }

            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }

        float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        if ((clientTemp < 0.75f && !isUnderGlass(worldIn, pos)) || clientTemp > 2.0f) {
            return ActionResultType.SUCCESS;
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }

    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 80;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60;
    }

    // =========================
    //  TREE DEFINITION
    // =========================

    private static class WhiteOleanderShrub extends Tree {
        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            // Returns the same feature whatever random and largeHive are.
            return TreeFeatures.WHITE_OLEANDER_SHRUB;
        }
    }
}
