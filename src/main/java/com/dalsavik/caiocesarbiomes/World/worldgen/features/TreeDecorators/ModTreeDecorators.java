/*
 * Registers the mod's tree decorator types through one Forge deferred register, building each type
 * from the CODEC of its decorator class. HangingFruitLeavesDecorator, for example, returns
 * HANGING_FRUIT_LEAVES_DECORATOR.get() as its type, so the decorator and its registered type are
 * tied together through these fields.
 */
package com.dalsavik.caiocesarbiomes.World.worldgen.features.TreeDecorators;

import com.dalsavik.caiocesarbiomes.CaioCesarBiomes;

import net.minecraft.world.gen.treedecorator.TreeDecoratorType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The tree decorator types, each with its decorator's codec. A decorator names its type through
 * these fields, so they are read only once registration has filled them.
 */
public class ModTreeDecorators {

    /**
     * Its entries are built only when the tree decorator type registry event fires, and only after
     * register(eventBus) below has put this register on the bus.
     */
    public static final DeferredRegister<TreeDecoratorType<?>> TREE_DECORATORS = DeferredRegister.create(ForgeRegistries.TREE_DECORATOR_TYPES, CaioCesarBiomes.MOD_ID);

    /**
     * The string becomes the type's id under the mod namespace; renaming it changes the id that
     * the type is registered and looked up under.
     */
    public static final RegistryObject<TreeDecoratorType<CreepingFigLeavesDecorator>> CREEPING_FIG_LEAVES_DECORATOR = TREE_DECORATORS.register(
            "creeping_fig_leaves_decorator", () -> new TreeDecoratorType<>(CreepingFigLeavesDecorator.CODEC));
    public static final RegistryObject<TreeDecoratorType<HangingFruitLeavesDecorator>> HANGING_FRUIT_LEAVES_DECORATOR = TREE_DECORATORS.register(
            "hanging_fruit_leaves_decorator", () -> new TreeDecoratorType<>(HangingFruitLeavesDecorator.CODEC));
    public static final RegistryObject<TreeDecoratorType<KiwiGoldVineTrunkDecorator>> KIWI_GOLD_VINE_TRUNK_DECORATOR = TREE_DECORATORS.register(
            "kiwi_gold_vine_trunk_decorator", () -> new TreeDecoratorType<>(KiwiGoldVineTrunkDecorator.CODEC));
    public static final RegistryObject<TreeDecoratorType<KiwiVineTrunkDecorator>> KIWI_VINE_TRUNK_DECORATOR = TREE_DECORATORS.register(
            "kiwi_vine_trunk_decorator", () -> new TreeDecoratorType<>(KiwiVineTrunkDecorator.CODEC));
    public static final RegistryObject<TreeDecoratorType<PeppercornVineTrunkDecorator>> PEPPERCORN_VINE_TRUNK_DECORATOR = TREE_DECORATORS.register(
            "peppercorn_vine_trunk_decorator", () -> new TreeDecoratorType<>(PeppercornVineTrunkDecorator.CODEC));
    public static final RegistryObject<TreeDecoratorType<SpanishMossLeavesDecorator>> SPANISH_MOSS_DECORATOR = TREE_DECORATORS.register(
            "spanish_moss_decorator", () -> new TreeDecoratorType<>(SpanishMossLeavesDecorator.CODEC));

    /**
     * Must run during mod construction, as the CaioCesarBiomes constructor does, so that the
     * register is on the bus before its registry event fires.
     */
    public static void register(IEventBus eventBus) {
        TREE_DECORATORS.register(eventBus);
    }
}
