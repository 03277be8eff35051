// Stand-in for Forge's mod loading (net.minecraftforge.fml.ModLoader): finds the mod, constructs it and fires its events.
package net.minecraftforge.fml;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.Biomes;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class ModLoader {
    /** The package the mod's classes are looked for in. */
    public static final String MOD_PACKAGE = "com.dalsavik.caiocesarbiomes";

    private static IEventBus modEventBus;
    private static Object modInstance;
    private static String modId;

    /** Loads the mod once: later calls return the same mod event bus. */
    public static synchronized IEventBus load() {
        if (modEventBus != null) {
            return modEventBus;
        }
        // Scans this one package on the class path for the @Mod class; Forge finds mods from the
        // annotation data of the mod files it discovers.
        List<Class<?>> classes = findClasses(MOD_PACKAGE);
        Class<?> modClass = null;
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(Mod.class)) {
                // Only one @Mod class may exist here; Forge takes one for each mod declared in the
                // mod's metadata.
                if (modClass != null) {
                    throw new IllegalStateException("Two @Mod classes: " + modClass + " and " + type);
                }
                modClass = type;
            }
        }
        if (modClass == null) {
            throw new IllegalStateException("No @Mod class under " + MOD_PACKAGE);
        }
        modId = modClass.getAnnotation(Mod.class).value();
        // The vanilla blocks, items and biomes stand in their registries before the mod's, as in the game.
        setUpVanilla(Blocks.class, Items.class, Biomes.class);
        IEventBus bus = new EventBus();
        FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(bus));
        try {
            modInstance = modClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not construct " + modClass, e);
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // No mod id or side check here; Forge registers a subscriber class only for the mod
            // and the physical sides its annotation names.
            if (subscriber != null) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? bus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        // Forge posts the block registry's event first, then the item registry's, then the rest;
        // here the order is whatever ForgeRegistries.all() yields.
        for (ForgeRegistry<?> registry : ForgeRegistries.all()) {
            bus.post(newRegisterEvent(registry));
        }
        Map<EntityType<? extends LivingEntity>, AttributeModifierMap> attributes = new LinkedHashMap<>();
        bus.post(new EntityAttributeCreationEvent(attributes));
        attributes.forEach(GlobalEntityTypeAttributes::put);
        bus.post(new FMLCommonSetupEvent());
        // Posted on every run here; Forge fires client setup only on a physical client.
        bus.post(new FMLClientSetupEvent());
        loadBiomes();
        modEventBus = bus;
        return bus;
    }

    /**
     * Posts a BiomeLoadingEvent on the Forge bus for each vanilla biome and each registered mod
     * biome, then gives the biome the generation settings the event's listeners left.
     */
    private static void loadBiomes() {
        // Forge also fires this event for biomes that come from data packs; here only biomes in
        // ForgeRegistries.BIOMES that have settings get it.
        for (Biome biome : new ArrayList<>(ForgeRegistries.BIOMES.getValues())) {
            BiomeGenerationSettings settings = biome.func_242440_e();
            if (settings == null) {
                continue;
            }
            BiomeLoadingEvent event = new BiomeLoadingEvent(biome.getRegistryName(), new BiomeGenerationSettingsBuilder(settings));
            MinecraftForge.EVENT_BUS.post(event);
            biome.setGenerationSettings(event.getGeneration().func_242508_a());
        }
    }

    /** Runs each class's static setup, which registers its vanilla entries. */
    private static void setUpVanilla(Class<?>... types) {
        for (Class<?> type : types) {
            try {
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static RegistryEvent.Register<?> newRegisterEvent(ForgeRegistry<?> registry) {
        return new RegistryEvent.Register(registry);
    }

    public static Object getModInstance() {
        return modInstance;
    }

    private static List<Class<?>> findClasses(String packageName) {
        List<String> names = new ArrayList<>();
        String path = packageName.replace('.', '/');
        try {
            Enumeration<URL> roots = ModLoader.class.getClassLoader().getResources(path);
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                if ("jar".equals(root.getProtocol())) {
                    try (JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile()) {
                        for (JarEntry entry : Collections.list(jar.entries())) {
                            String name = entry.getName();
                            if (name.startsWith(path + "/") && name.endsWith(".class")) {
                                names.add(name.substring(0, name.length() - 6).replace('/', '.'));
                            }
                        }
                    }
                } else {
                    collect(new File(root.toURI()), packageName, names);
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Could not list the mod's classes", e);
        }
        Collections.sort(names);
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            try {
                classes.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return classes;
    }

    private static void collect(File dir, String packageName, List<String> names) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, packageName + "." + file.getName(), names);
            } else if (file.getName().endsWith(".class")) {
                names.add(packageName + "." + file.getName().substring(0, file.getName().length() - 6));
            }
        }
    }

    /** Loads the mod and prints what it registered, per registry, with counts. */
    public static void main(String[] args) {
        load();
        for (ForgeRegistry<?> registry : ForgeRegistries.all()) {
            printModIds(registry.getRegistryName().toString(), registry.getKeys());
        }
        printModIds("recipe_type", Registry.field_218367_H.func_148742_b());
        printModIds("worldgen/configured_feature", WorldGenRegistries.field_243653_e.func_148742_b());
    }

    private static void printModIds(String registryName, Collection<ResourceLocation> keys) {
        List<ResourceLocation> ids = new ArrayList<>();
        for (ResourceLocation id : keys) {
            if (id.func_110624_b().equals(modId)) {
                ids.add(id);
            }
        }
        System.out.println(registryName + ": " + ids.size());
        for (ResourceLocation id : ids) {
            System.out.println("  " + id);
        }
    }
}
