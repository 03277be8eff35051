package com.dalsavik.caiocesarbiomes.client.model;

import com.dalsavik.caiocesarbiomes.entity.custom.MediterraneanMerchantEntity;

import net.minecraft.client.renderer.entity.model.VillagerModel;
import net.minecraft.client.renderer.model.ModelRenderer;

public class MediterraneanMerchantModel extends VillagerModel<MediterraneanMerchantEntity> {
    /**
     * The hat's faces are read from texture offset 32,0 on the texture sheet.
     */
    private final ModelRenderer merchantHat = (new ModelRenderer(this)).func_78784_a(32, 0);

    public MediterraneanMerchantModel(float scale) {
        super(scale);
        // A 10x3x10 box with no inflation, covering x -5..5, y -11..-8 and z -5..5.
        this.merchantHat.func_228301_a_(-5.0F, -11.0F, -5.0F, 10.0F, 3.0F, 10.0F, 0.0F);
        // The hat sits on the head, so it is drawn with it and turns with it.
        this.func_205072_a().func_78792_a(this.merchantHat);
    }
}
