// Stand-in for Minecraft's net.minecraft.util.SoundEvents: the vanilla sounds the mod names, under their vanilla ids.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only the eleven sounds listed below exist in this stub, while the game's class declares every
 * vanilla sound.
 */
public class SoundEvents {
    public static final SoundEvent field_187544_ad = register("item.chorus_fruit.teleport");
    public static final SoundEvent field_232710_ez_ = register("entity.fox.teleport");
    public static final SoundEvent field_219708_mT = register("entity.wandering_trader.ambient");
    public static final SoundEvent field_219709_mU = register("entity.wandering_trader.death");
    public static final SoundEvent field_219713_mY = register("entity.wandering_trader.hurt");
    public static final SoundEvent field_219714_mZ = register("entity.wandering_trader.no");
    public static final SoundEvent field_219723_nb = register("entity.wandering_trader.trade");
    public static final SoundEvent field_219724_nc = register("entity.wandering_trader.yes");
    public static final SoundEvent field_187571_bR = register("block.grass.break");
    public static final SoundEvent field_187575_bT = register("block.grass.hit");
    public static final SoundEvent field_187792_dx = register("music.creative");

    private static SoundEvent register(String id) {
        SoundEvent sound = new SoundEvent(new ResourceLocation(id));
        sound.setRegistryName(id);
        ForgeRegistries.SOUND_EVENTS.register(sound);
        return sound;
    }
}
