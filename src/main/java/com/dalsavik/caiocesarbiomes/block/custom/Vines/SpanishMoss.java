package com.dalsavik.caiocesarbiomes.block.custom.Vines;

import com.dalsavik.caiocesarbiomes.block.ModPlants;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.VineBlock;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.IForgeShearable;
import net.minecraftforge.common.ToolType;

/**
 * Hanging moss. SpanishMossLeavesDecorator hangs it beside a tree's leaves, setting the one of the
 * four side properties inherited from VineBlock that faces the leaf. It has no seasonal cycle.
 */
public class SpanishMoss extends VineBlock implements IForgeShearable {

    public SpanishMoss() {
        super(AbstractBlock.Properties.func_200950_a(Blocks.field_150395_bd)
                .func_200942_a()
                .func_226896_b_()
                .func_200946_b()
                .func_200947_a(SoundType.field_235601_w_)
                .harvestTool(ToolType.HOE));
    }

    /**
     * Client-only; run from client setup after the ModPlants entries are registered.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerRenderLayer() {
        RenderTypeLookup.setRenderLayer(ModPlants.SPANISH_MOSS.get(), RenderType.func_228643_e_());
    }
}
