// Stand-in for Minecraft's net.minecraft.world.gen.feature.structure.StructureFeatures: the vanilla configured structures the mod names, registered under their vanilla ids.
package net.minecraft.world.gen.feature.structure;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.gen.feature.StructureFeature;

public class StructureFeatures {
    public static final StructureFeature<?, ?> field_244135_a = register("pillager_outpost");
    public static final StructureFeature<?, ?> field_244136_b = register("mineshaft");
    public static final StructureFeature<?, ?> field_244140_f = register("desert_pyramid");
    /** Named by no mod file: DefaultBiomeFeatures adds it with the mineshaft. */
    public static final StructureFeature<?, ?> field_244145_k = register("stronghold");
    public static final StructureFeature<?, ?> field_244152_r = register("buried_treasure");
    public static final StructureFeature<?, ?> field_244154_t = register("village_plains");
    public static final StructureFeature<?, ?> field_244155_u = register("village_desert");
    public static final StructureFeature<?, ?> field_244158_x = register("village_taiga");
    public static final StructureFeature<?, ?> field_244159_y = register("ruined_portal");
    public static final StructureFeature<?, ?> field_244160_z = register("ruined_portal_desert");
    public static final StructureFeature<?, ?> field_244130_A = register("ruined_portal_jungle");
    public static final StructureFeature<?, ?> field_244131_B = register("ruined_portal_swamp");

    /**
     * Each entry here is an empty object with no structure or settings, where the game's entries
     * pair a structure with its config; only the registry id tells them apart.
     */
    private static StructureFeature<?, ?> register(String id) {
        return Registry.func_218322_a(WorldGenRegistries.field_243654_f, new ResourceLocation(id), new StructureFeature<>());
    }
}
