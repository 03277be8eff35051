// Stand-in for Minecraft's net.minecraft.client.renderer.entity.model.EntityModel: the model of one kind of entity.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.Model;
import net.minecraft.entity.Entity;

public abstract class EntityModel<T extends Entity> extends Model {
}
