package com.dalsavik.caiocesarbiomes.client.model;

import com.dalsavik.caiocesarbiomes.entity.custom.DesertMerchantEntity;

import net.minecraft.client.renderer.entity.model.VillagerModel;
import net.minecraft.client.renderer.model.ModelRenderer;

public class DesertMerchantModel extends VillagerModel<DesertMerchantEntity> {
    /**
     * Texture offset 32,0 is where the hat's faces are read from on the texture sheet.
     */
    private final ModelRenderer merchantHat = (new ModelRenderer(this)).func_78784_a(32, 0);

    public DesertMerchantModel(float scale) {
        super(scale);
        // A 10x3x10 box with no inflation, spanning x -5..5, y -11..-8 and z -5..5.
        this.merchantHat.func_228301_a_(-5.0F, -11.0F, -5.0F, 10.0F, 3.0F, 10.0F, 0.0F);
        // The hat sits on the head, so it is drawn with it and turns with it.
        this.func_205072_a().func_78792_a(this.merchantHat);
    }
}
