// Stand-in for Minecraft's net.minecraft.client.renderer.model.ModelRenderer: one part of a model, made of boxes.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
    private int textureOffsetX;
    private int textureOffsetY;
    private final List<float[]> boxes = new ArrayList<>();
    private final List<ModelRenderer> children = new ArrayList<>();

    public ModelRenderer(Model model) {
    }

    public ModelRenderer func_78784_a(int x, int y) {
        this.textureOffsetX = x;
        this.textureOffsetY = y;
        return this;
    }

    /** Adds a box at x, y, z of the given size, grown by delta on each side, textured from the current offset. */
    public void func_228301_a_(float x, float y, float z, float width, float height, float depth, float delta) {
        boxes.add(new float[] {x - delta, y - delta, z - delta, x + width + delta, y + height + delta, z + depth + delta,
                textureOffsetX, textureOffsetY});
    }

    /** Attaches a part to this one, so it is drawn with it and follows its moves. */
    public void func_78792_a(ModelRenderer child) {
        children.add(child);
    }

    /** Stand-in only: each box as min x, y, z, max x, y, z and its texture offset x, y. */
    public List<float[]> getBoxes() {
        return boxes;
    }

    /** Stand-in only: the parts attached to this one, in order. */
    public List<ModelRenderer> getChildren() {
        return children;
    }
}
