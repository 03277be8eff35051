// Stand-in for Minecraft's net.minecraft.client.audio.BackgroundMusicTracks: the game's music selectors.
package net.minecraft.client.audio;

import net.minecraft.util.SoundEvent;

public class BackgroundMusicTracks {

    /** A biome's music: the track, played every 10 to 20 minutes, not cutting off what plays. */
    public static BackgroundMusicSelector func_232677_a_(SoundEvent sound) {
        return new BackgroundMusicSelector(sound, 12000, 24000, false);
    }
}
