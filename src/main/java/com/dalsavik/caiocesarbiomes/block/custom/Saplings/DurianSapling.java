package com.dalsavik.caiocesarbiomes.block.custom.Saplings;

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
import net.minecraft.util.Direction;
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
 * Sapling that grows into the durian tree only inside a biome temperature band. The tick,
 * func_176473_a and the interaction each check the band with their own literals, so changing a
 * limit means editing each of them.
 */
public class DurianSapling extends SaplingBlock {

    public DurianSapling() {
        // The DurianTree passed here decides which feature grows. The other properties start from
        // Blocks.field_196674_t.
        super(new DurianTree(), AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t)
                .func_200943_b(0.0f)
                .func_200947_a(SoundType.field_185850_c));
    }

    // Método de cliente para definir a camada de renderização da muda
    @OnlyIn(Dist.CLIENT)
    @SuppressWarnings({"unused"})
    public static void registerRenderLayer() {
        // The planted and the potted block get the same layer. Call this only from client setup,
        // because @OnlyIn(Dist.CLIENT) removes the method outside the client.
        RenderTypeLookup.setRenderLayer(TreeBlocks.DURIAN_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_DURIAN_SAPLING.get(), RenderType.func_228643_e_());
    }

    // Método que é chamado em cada tick para a muda
    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        // The temperature is read at this exact position on every call, so nothing is cached
        // between ticks.
        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);

        // Definir os limites de temperatura para o crescimento da muda (ajuste conforme necessário)
        float minTemp = 0.9f; // Temperatura mínima permitida
        float maxTemp = 2.0f; // Temperatura máxima permitida

        // Both bounds are inclusive: 0.9 and 2.0 pass, 2.01 does not. Outside the band the
        // inherited tick is skipped entirely.
        if (biomeTemp >= minTemp && biomeTemp <= maxTemp) {
            // Somente permitirá crescer se estiver dentro dos limites de temperatura
            super.func_225542_b_(state, world, pos, random);
        }
    }

    /**
     * Returns false for any reader that is not a World, because the biome lookup below needs the
     * cast.
     */
    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        if (!(worldIn instanceof World)) {
            return false;
        } else {
            World world = (World) worldIn;
            Biome biome = world.func_226691_t_(pos);

            // Obtém a temperatura do bioma (usando a função específica para o seu caso)
            float temp = biome.func_225486_c(pos);

            // Verifica se a temperatura é muito alta ou muito baixa (ajuste conforme necessário)
            boolean tooHot = temp > 2.0f; // Temperatura máxima permitida
            // The comparisons are strict, so 0.9 and 2.0 themselves are allowed. Only inside 0.9
            // to 2.0 does the inherited check decide the result.
            boolean tooCold = temp < 0.9f; // Temperatura mínima permitida

            // Se a temperatura for muito alta ou muito baixa, impede o crescimento do sapling
            if (tooHot || tooCold) {
                return false;
            }
        }

        return super.func_176473_a(worldIn, pos, state, isClient);
    }

    /**
     * Always true, so this check never limits anything; the temperature limits live in the other
     * overrides.
     */
    @Override
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public net.minecraft.util.ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, net.minecraft.util.Hand handIn, BlockRayTraceResult hit) {
        // The messages are sent only when field_72995_K is false.
        if (!worldIn.field_72995_K) {
            // Obtém a temperatura do bioma
            float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);

            // Define os limites de temperatura (ajuste conforme necessário)
            float minTemp = 0.9f; // Temperatura mínima permitida
            float maxTemp = 2.0f; // Temperatura máxima permitida

            // Cold is tested first. A message is sent on every interaction out of range, and
            // SUCCESS is returned without calling the inherited method.
            if (temp < minTemp) {
                player.func_145747_a(new StringTextComponent("This biome is too cold for this sapling."), player.func_110124_au());
                return net.minecraft.util.ActionResultType.SUCCESS;
            } else if (temp > maxTemp) {
                player.func_145747_a(new StringTextComponent("This biome is too hot for this sapling."), player.func_110124_au());
                return net.minecraft.util.ActionResultType.SUCCESS;
            }

            // Within 0.9 to 2.0 the inherited interaction runs unchanged.
            return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
        }

        // Reached only when field_72995_K is true; this side repeats the temperature check
        // without the message.
        float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        if (clientTemp < 0.9f || clientTemp > 2.0f) {
            return net.minecraft.util.ActionResultType.SUCCESS; // Ou outra ação padrão
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 80; // Define a chance de queima deste bloco (quanto maior o valor, maior a chance de queimar)
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60; // Define a velocidade com que o fogo se espalha a partir deste bloco
    }

    private static class DurianTree extends Tree {

        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive) {
            // Returns the same feature on every call. The random and largeHive arguments are
            // ignored, and null is never returned.
            return TreeFeatures.DURIAN_TREE;
        }
    }
}
