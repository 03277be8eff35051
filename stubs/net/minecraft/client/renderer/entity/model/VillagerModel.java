// Stand-in for Minecraft's net.minecraft.client.renderer.entity.model.VillagerModel (of its own parts, only the head is modelled here).
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class VillagerModel<T extends Entity> extends EntityModel<T> {
    private final ModelRenderer head;

    public VillagerModel(float scale) {
        this.head = new ModelRenderer(this);
    }

    /** The head part, which parts that move with the head are attached to. */
    public ModelRenderer func_205072_a() {
        return head;
    }
}
