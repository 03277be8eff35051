/*
 * Holds the mod's recipe serializers in a deferred register and its two recipe types as constants
 * created when the class loads. register wires both into the game: the serializers go through the
 * event bus, and the types go straight into the vanilla recipe-type registry under the ids that
 * IToastRecipe and IButterRecipe declare.
 */
package com.dalsavik.caiocesarbiomes.data.recipes;

import com.dalsavik.caiocesarbiomes.CaioCesarBiomes;

import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModRecipeTypes {

    public static final DeferredRegister<IRecipeSerializer<?>> RECIPE_SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, CaioCesarBiomes.MOD_ID);

    public static final RegistryObject<ToastRecipe.Serializer> TOASTER_SERIALIZER =
            RECIPE_SERIALIZERS.register("toaster", ToastRecipe.Serializer::new);
    public static final RegistryObject<ButterRecipe.Serializer> BUTTER_SERIALIZER =
            RECIPE_SERIALIZERS.register("butter_mixer", ButterRecipe.Serializer::new);

    public static final IRecipeType<ToastRecipe> TOAST_RECIPE = new ToastRecipe.ToastRecipeType();
    public static final IRecipeType<ButterRecipe> BUTTER_RECIPE = new ButterRecipe.ButterRecipeType();

    /**
     * The recipe types can be found under their TYPE_IDs only after this has run, and
     * IButterRecipe's default type lookup by TYPE_ID depends on that.
     */
    public static void register(IEventBus eventBus) {
        RECIPE_SERIALIZERS.register(eventBus);
        Registry.func_218322_a(Registry.field_218367_H, IToastRecipe.TYPE_ID, TOAST_RECIPE);
        Registry.func_218322_a(Registry.field_218367_H, IButterRecipe.TYPE_ID, BUTTER_RECIPE);
    }
}
