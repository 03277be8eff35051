/*
 * Draws the Mediterranean merchant with MediterraneanMerchantModel and a single texture. It has
 * the same shape as the desert renderer; only the model, entity type and texture path differ.
 */
package com.dalsavik.caiocesarbiomes.client.render;

import com.dalsavik.caiocesarbiomes.CaioCesarBiomes;
import com.dalsavik.caiocesarbiomes.client.model.MediterraneanMerchantModel;
import com.dalsavik.caiocesarbiomes.entity.custom.MediterraneanMerchantEntity;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;

public class MediterraneanMerchantRenderer extends MobRenderer<MediterraneanMerchantEntity, MediterraneanMerchantModel> {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation(CaioCesarBiomes.MOD_ID, "textures/entity/mediterranean_merchant.png");

    public MediterraneanMerchantRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new MediterraneanMerchantModel(0.0F), 0.5F);
    }

    /**
     * The entity argument is ignored, and every merchant renders with the one static TEXTURE,
     * which is built once when the class loads.
     */
    @Override
    public ResourceLocation func_110775_a(MediterraneanMerchantEntity entity) {
        return TEXTURE;
    }
}
