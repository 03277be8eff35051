// Stand-in for Forge's net.minecraftforge.registries.ForgeRegistries: the game's registries.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;

/**
 * Only eleven registries exist here, each created empty, whereas Forge's registries are many more
 * and hold the vanilla game's entries.
 */
public class ForgeRegistries {
    private static final List<ForgeRegistry<?>> ALL = new ArrayList<>();

    // Registration fires in this order: blocks, then items, then the rest.
    public static final IForgeRegistry<Block> BLOCKS = create("block", Block.class);
    public static final IForgeRegistry<Item> ITEMS = create("item", Item.class);
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = create("sound_event", SoundEvent.class);
    public static final IForgeRegistry<EntityType<?>> ENTITIES = create("entity_type", entityTypeClass());
    public static final IForgeRegistry<Attribute> ATTRIBUTES = create("attribute", Attribute.class);
    public static final IForgeRegistry<Biome> BIOMES = create("worldgen/biome", Biome.class);
    @SuppressWarnings("unchecked")
    public static final IForgeRegistry<IRecipeSerializer<?>> RECIPE_SERIALIZERS =
            create("recipe_serializer", (Class<IRecipeSerializer<?>>) (Class<?>) IRecipeSerializer.class);
    @SuppressWarnings("unchecked")
    public static final IForgeRegistry<Feature<?>> FEATURES =
            create("worldgen/feature", (Class<Feature<?>>) (Class<?>) Feature.class);
    @SuppressWarnings("unchecked")
    public static final IForgeRegistry<TreeDecoratorType<?>> TREE_DECORATOR_TYPES =
            create("worldgen/tree_decorator_type", (Class<TreeDecoratorType<?>>) (Class<?>) TreeDecoratorType.class);
    @SuppressWarnings("unchecked")
    public static final IForgeRegistry<Placement<?>> DECORATORS =
            create("worldgen/decorator", (Class<Placement<?>>) (Class<?>) Placement.class);
    @SuppressWarnings("unchecked")
    public static final IForgeRegistry<SurfaceBuilder<?>> SURFACE_BUILDERS =
            create("worldgen/surface_builder", (Class<SurfaceBuilder<?>>) (Class<?>) SurfaceBuilder.class);

    private static <V extends IForgeRegistryEntry<V>> ForgeRegistry<V> create(String name, Class<V> type) {
        ForgeRegistry<V> registry = new ForgeRegistry<>(new ResourceLocation(name), type);
        ALL.add(registry);
        return registry;
    }

    @SuppressWarnings("unchecked")
    private static Class<EntityType<?>> entityTypeClass() {
        return (Class<EntityType<?>>) (Class<?>) EntityType.class;
    }

    /** Stand-in only: every registry, in the order registration fires. */
    public static List<ForgeRegistry<?>> all() {
        return Collections.unmodifiableList(ALL);
    }
}
