// Stand-in for Minecraft's net.minecraft.client.renderer.entity.model.VillagerModel (its own parts are not modelled here).
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.Entity;

public class VillagerModel<T extends Entity> extends EntityModel<T> {
    public VillagerModel(float scale) {
    }
}
