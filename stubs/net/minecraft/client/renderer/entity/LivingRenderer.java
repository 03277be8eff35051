// Stand-in for Minecraft's net.minecraft.client.renderer.entity.LivingRenderer: draws a living entity with a model.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;

public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
    protected M field_77045_g;

    /**
     * Lacks the game's render layers and render method.
     */
    public LivingRenderer(EntityRendererManager rendererManager, M entityModel, float shadowSize) {
        super(rendererManager);
        this.field_77045_g = entityModel;
        this.field_76989_e = shadowSize;
    }

    public M func_217764_d() {
        return field_77045_g;
    }
}
