/*
 * Draws the desert merchant mob with DesertMerchantModel and one fixed texture under the mod's
 * namespace. The 0.5F passed to MobRenderer is the shadow radius.
 */
package com.dalsavik.caiocesarbiomes.client.render;

import com.dalsavik.caiocesarbiomes.CaioCesarBiomes;
import com.dalsavik.caiocesarbiomes.client.model.DesertMerchantModel;
import com.dalsavik.caiocesarbiomes.entity.custom.DesertMerchantEntity;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;

public class DesertMerchantRenderer extends MobRenderer<DesertMerchantEntity, DesertMerchantModel> {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation(CaioCesarBiomes.MOD_ID, "textures/entity/desert_merchant.png");

    public DesertMerchantRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new DesertMerchantModel(0.0F), 0.5F);
    }

    /**
     * Every desert merchant gets the same TEXTURE, so nothing in the entity's state changes how it
     * looks.
     */
    @Override
    public ResourceLocation func_110775_a(DesertMerchantEntity entity) {
        return TEXTURE;
    }
}
