// Stand-in for Minecraft's net.minecraft.client.renderer.model.Model: a model made of parts.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

public abstract class Model {
    private final List<ModelRenderer> parts = new ArrayList<>();

    /** Stand-in only: a part made for this model registers itself here. */
    void addPart(ModelRenderer part) {
        parts.add(part);
    }

    /** Stand-in only: the parts made for this model, in order. */
    public List<ModelRenderer> getParts() {
        return parts;
    }
}
