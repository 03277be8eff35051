// Stand-in for Minecraft's net.minecraft.client.renderer.model.Model: a model made of parts.
package net.minecraft.client.renderer.model;

public abstract class Model {
}
