// Stand-in for Minecraft's net.minecraft.world.biome.BiomeAmbience: a biome's colours, ambient sound and music.
package net.minecraft.world.biome;

import java.util.Optional;
import java.util.OptionalInt;

import net.minecraft.client.audio.BackgroundMusicSelector;
import net.minecraft.util.SoundEvent;

public class BiomeAmbience {
    private final int fogColor;
    private final int waterColor;
    private final int waterFogColor;
    private final int skyColor;
    private final OptionalInt foliageColor;
    private final OptionalInt grassColor;
    private final Optional<SoundEvent> ambientSound;
    /**
     * Unlike Minecraft's class, this stub keeps no particle, mood sound, additions sound or grass
     * colour modifier. It has no getters for the colours, which are stored but never read back.
     */
    private final Optional<BackgroundMusicSelector> music;

    private BiomeAmbience(Builder builder) {
        this.fogColor = builder.fogColor.getAsInt();
        this.waterColor = builder.waterColor.getAsInt();
        this.waterFogColor = builder.waterFogColor.getAsInt();
        this.skyColor = builder.skyColor.getAsInt();
        this.foliageColor = builder.foliageColor;
        this.grassColor = builder.grassColor;
        this.ambientSound = builder.ambientSound;
        this.music = builder.music;
    }

    /** Stand-in only: the sound looped while a player stands in the biome. */
    public Optional<SoundEvent> getAmbientSound() {
        return ambientSound;
    }

    public static class Builder {
        private OptionalInt fogColor = OptionalInt.empty();
        private OptionalInt waterColor = OptionalInt.empty();
        private OptionalInt waterFogColor = OptionalInt.empty();
        private OptionalInt skyColor = OptionalInt.empty();
        private OptionalInt foliageColor = OptionalInt.empty();
        private OptionalInt grassColor = OptionalInt.empty();
        private Optional<SoundEvent> ambientSound = Optional.empty();
        private Optional<BackgroundMusicSelector> music = Optional.empty();

        public Builder func_235239_a_(int color) {
            this.fogColor = OptionalInt.of(color);
            return this;
        }

        public Builder func_235246_b_(int color) {
            this.waterColor = OptionalInt.of(color);
            return this;
        }

        public Builder func_235248_c_(int color) {
            this.waterFogColor = OptionalInt.of(color);
            return this;
        }

        public Builder func_242539_d(int color) {
            this.skyColor = OptionalInt.of(color);
            return this;
        }

        public Builder func_242540_e(int color) {
            this.foliageColor = OptionalInt.of(color);
            return this;
        }

        public Builder func_242541_f(int color) {
            this.grassColor = OptionalInt.of(color);
            return this;
        }

        public Builder func_235241_a_(SoundEvent sound) {
            this.ambientSound = Optional.of(sound);
            return this;
        }

        public Builder func_235240_a_(BackgroundMusicSelector music) {
            this.music = Optional.of(music);
            return this;
        }

        /** Fog, water, water fog and sky colours must be set; foliage, grass, sound and music may be left out. */
        public BiomeAmbience func_235238_a_() {
            if (!fogColor.isPresent() || !waterColor.isPresent() || !waterFogColor.isPresent() || !skyColor.isPresent()) {
                throw new IllegalStateException("Missing fog, water, water fog or sky colour");
            }
            return new BiomeAmbience(this);
        }
    }
}
