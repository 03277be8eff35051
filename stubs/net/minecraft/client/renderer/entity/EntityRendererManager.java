// Stand-in for Minecraft's net.minecraft.client.renderer.entity.EntityRendererManager: the renderer of each entity type.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class EntityRendererManager {
    /**
     * Empty at start; the game fills it with vanilla renderers.
     */
    public final Map<EntityType<?>, EntityRenderer<?>> field_78729_o = new HashMap<>();

    @SuppressWarnings("unchecked")
    @Nullable
    public <T extends Entity> EntityRenderer<? super T> func_78713_a(T entity) {
        return (EntityRenderer<? super T>) field_78729_o.get(entity.func_200600_R());
    }
}
