/*
 * Defines a sapling block that only grows within a biome temperature window of 0.4 to 0.94,
 * inclusive at both ends. Three overrides repeat these bounds. func_225542_b_ passes to the
 * inherited step only inside the window. func_176473_a returns false outside it or when the reader
 * is not a World. func_225533_a_ tells the player which bound failed and returns SUCCESS without
 * calling super. func_180670_a returns true with no check, and the nested BaldCypressTree supplies
 * the two bald cypress features from TreeFeatures to the inherited SaplingBlock logic.
 */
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

public class BaldCypressSapling extends SaplingBlock {
    public BaldCypressSapling() {
        // Each BaldCypressSapling instance creates its own BaldCypressTree here and hands it to
        // SaplingBlock. The properties start from those of Blocks.field_196674_t, then are
        // overridden with 0.0F through func_200943_b and with the SoundType.field_185850_c sound.
        super(new BaldCypressTree(), AbstractBlock.Properties.func_200950_a(Blocks.field_196674_t)
            .func_200943_b(0.0F)
            .func_200947_a(SoundType.field_185850_c));
    }

    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(TreeBlocks.BALD_CYPRESS_SAPLING.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(TreeBlocks.POTTED_BALD_CYPRESS_SAPLING.get(), RenderType.func_228643_e_());
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        // Verificar o valor da temperatura na posição do bloco
        float biomeTemp = world.func_226691_t_(pos).func_225486_c(pos);
        // The bounds are inclusive, so a reading of exactly 0.4 or 0.94 passes, while 0.39 or 0.95
        // returns without calling super. The same pair is hard-coded in func_176473_a and
        // func_225533_a_, so a change must be made in all three places to keep them in step.
        float minTemp = 0.4F;
        float maxTemp = 0.94F;
        
        // Só tenta crescer dentro da faixa de temperatura válida.
        if (biomeTemp >= minTemp && biomeTemp <= maxTemp) {
            super.func_225542_b_(state, world, pos, random); // Tenta crescer
        }
    }



    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        // A plain IBlockReader that is not a World always yields false, because the biome lookup
        // below needs a World.
        if (!(worldIn instanceof World)) return false; // Verifica se é compatível com o mundo
        World world = (World) worldIn;
        Biome biome = world.func_226691_t_(pos);
        float temp = biome.func_225486_c(pos);
    
        // These strict comparisons mirror the inclusive check in func_225542_b_, so the edge
        // values 0.4 and 0.94 are accepted by both methods.
        boolean tooHot = temp > 0.94F;
        boolean tooCold = temp < 0.4F;
    
        if (tooHot || tooCold) {
            return false; // Não permitir crescimento em calor ou frio excessivos
        }
    
        return super.func_176473_a(worldIn, pos, state, isClient); // Mantém outras verificações padrão
    }
    


    /**
     * Returns true for every call without reading the temperature, unlike the other three
     * overrides.
     */
    @Override
    public boolean func_180670_a(World worldIn, Random random, BlockPos pos, BlockState state) {
        // Farinha de osso sempre tem sucesso
        return true;
    }

    // Verificação de clique


@Override
public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
    // Where field_72995_K is true, the checks are repeated without the messages. Cold is checked
    // before hot. Either message also returns SUCCESS, so super is skipped.
    if (!worldIn.field_72995_K) {
        float temp = worldIn.func_226691_t_(pos).func_225486_c(pos);
        float minTemp = 0.4F;
        float maxTemp = 0.94F;

        // Example: a reading of 0.2 sends the cold message, while 1.0 passes this check and sends
        // the hot message below.
        if (temp < minTemp) {
            player.func_145747_a(new StringTextComponent("This biome is too cold for this sapling."), player.func_110124_au());
            return ActionResultType.SUCCESS;
        }

        if (temp > maxTemp) {
            player.func_145747_a(new StringTextComponent("This biome is too hot for this sapling."), player.func_110124_au());
            return ActionResultType.SUCCESS;
        }

        // Only a reading inside 0.4 to 0.94 reaches the inherited behavior.
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }
    
    float clientTemp = worldIn.func_226691_t_(pos).func_225486_c(pos);
    if (clientTemp < 0.4F || clientTemp > 0.94F) {
        return ActionResultType.SUCCESS;
    }
    return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
}

    

    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        // Fixed value regardless of state, position or face; getFireSpreadSpeed below likewise
        // always returns 60.
        return 80;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
        return 60;
    }


    /**
     * func_225547_a_ always returns MEGA_BALD_CYPRESS and func_225546_b_ always returns
     * BALD_CYPRESS, ignoring the Random and largeHive arguments; BigTree decides when each one is
     * consulted.
     */
    private static class BaldCypressTree extends BigTree {
        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225547_a_(Random randomIn) {
            return TreeFeatures.MEGA_BALD_CYPRESS;
        }
    
        @Nullable
        @Override
        protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random randomIn, boolean largeHive) {
            return TreeFeatures.BALD_CYPRESS;
            
        }
}

}
