package com.dalsavik.caiocesarbiomes.Util;

import com.dalsavik.caiocesarbiomes.CaioCesarBiomes;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The ambient loops of the mod's biomes; assets/caiocesarbiomes/sounds.json names each event.
 * Sound events register before biomes, so the biome builders can read them.
 */
public class ModSoundEvents {

    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, CaioCesarBiomes.MOD_ID);

    public static final RegistryObject<SoundEvent> MEDITERRANEAN_AMBIENCE = register("mediterranean_ambience");
    public static final RegistryObject<SoundEvent> LAURISSILVA_AMBIENCE = register("laurissilva_ambience");

    private static RegistryObject<SoundEvent> register(String name) {
        return SOUND_EVENTS.register(name, () -> new SoundEvent(new ResourceLocation(CaioCesarBiomes.MOD_ID, name)));
    }

    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
