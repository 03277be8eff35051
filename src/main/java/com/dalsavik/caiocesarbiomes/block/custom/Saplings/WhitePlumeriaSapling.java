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
 * Grows when biome temperature is in [0.85, 1.6], or below 0.85 if the block is covered by a 7x7
 * glass roof. Glass never helps above 1.6. The bounds are repeated in three methods, so change
 * them together.
 */
public class WhitePlumeriaSapling extends SaplingBlock {

    public WhitePlumeriaSapling() {
        super(new WhitePlumeriaSapling.WhitePlumeriaTree(),
                Properties.func_200950_a(Blocks.field_196674_t)
                        .func_200943_b(0.0f)
                        .func_200947_a(SoundType.field_185850_c));
    }

    /**
     * Client-only. It covers both the sapling and the potted block.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(TreeBlocks.WHITE_PLUMERIA_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_WHITE_PLUMERIA_SAPLING.get(), RenderType.func_228643_e_());
    }

    // =========================
    //  GROW LOGIC
    // =========================

    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        Biome biome = world.func_226691_t_(pos);
        float temperature = biome.func_225486_c(pos);

        // Temperaturas base da Plumeria:
        float minTemp = 0.85f;
        float maxTemp = 1.6f;

        // This is computed on every call, even when temperature alone decides. Each call scans the
        // column above pos and up to 49 roof blocks.
        boolean isProtectedByGlass = isUnderGlass(world, pos);

        // Lógica de Crescimento (Tentativa Natural):
        // Cresce se a temperatura da bioma for normal (entre min e max),
        // OU se for FRIA e estiver dentro de uma estufa (protegida por vidro).
        if ((temperature >= minTemp && temperature <= maxTemp) ||
                (temperature < minTemp && isProtectedByGlass)) {
            super.func_225542_b_(state, world, pos, random);
        }
        // Caso contrário, a muda não cresce.
    }

    /**
     * True only when there is a non-air block straight above pos and all 49 blocks of the 7x7
     * square centred on pos's column at that height are GlassBlock. Example: sapling at y=70 with
     * the first non-air block at y=73 means positions x-3..x+3, z-3..z+3 at y=73 are read.
     */
    private boolean isUnderGlass(World world, BlockPos pos) {
        // Mesma lógica de detecção de vidro para um retângulo de 7x7 (raio 3)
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
            return false; // Alcançou o topo do mundo
        }

        // 2. Verificar se o teto é vidro (GlassBlock)
        // E se o vidro cobre uma área (7x7, raio 3) sobre a árvore
        int radius = 3; // 7x7 area centered on the trunk

        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                mutable.func_181079_c(pos.func_177958_n() + dx, roofY, pos.func_177952_p() + dz);
                BlockState checkState = world.func_180495_p(mutable);

                // A single non-glass block fails the whole check. That includes an air gap where
                // the roof over a corner sits at a different height.
                if (!(checkState.func_177230_c() instanceof GlassBlock)) {
                    return false; // Falha no telhado
                }
            }
        }

        return true; // Toda a área 7x7 tem vidro no topo
    }

    // =========================
    //  MÉTODOS DE INTERAÇÃO E PLANTIO
    // =========================

    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        if (!(worldIn instanceof World)) return false;
        World world = (World) worldIn;

        Biome biome = world.func_226691_t_(pos);

        float temperature = biome.func_225486_c(pos);
        boolean isProtectedByGlass = false;

        // Glass is only looked up for a ServerWorld. For any other World it stays false, so a
        // temperature below 0.85 returns false there.
        if (world instanceof ServerWorld) {
            isProtectedByGlass = isUnderGlass(world, pos);
        }

        // Lógica de Plantio/Placement:
        float maxTemp = 1.6f; // Usar o maxTemp do sapling
        float minTemp = 0.85f; // Usar o minTemp do sapling

        // Sem proteção de vidro, não pode ser muito frio nem muito quente
        if (!isProtectedByGlass) {
            // Without glass both bounds apply; with glass only the upper bound does.
            if (temperature < minTemp || temperature > maxTemp) {
                return false;
            }
        } else {
            // Mesmo sob vidro, não pode ser quentíssimo demais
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

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // When field_72995_K is set, the same check runs with no message.
        if (!worldIn.field_72995_K) {

            Biome biome = worldIn.func_226691_t_(pos);
            float temperature = biome.func_225486_c(pos);

            // Bonemeal temperatures for Plumeria:
            float minTemp = 0.85f;
            float maxTemp = 1.6f;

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

            // Se as condições de temperatura/estufa passarem, chama o método original
            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }
        float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        if ((clientTemp < 0.85f && !isUnderGlass(worldIn, pos)) || clientTemp > 1.6f) {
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

    private static class WhitePlumeriaTree extends Tree {
        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            // Returns the same feature whatever random and largeHive are.
            return TreeFeatures.PLUMERIA_WHITE_TREE;
        }
    }
}
