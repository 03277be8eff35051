/*
 * Checks that the mod's sound events and its sounds.json agree. Exactly the two ambience sounds
 * must be registered in the mod namespace, each one under the same id it reports, and sounds.json
 * must name exactly those two.
 */
package com.dalsavik.caiocesarbiomes.Util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class ModSoundEventsTest {

    @Test
    void bothAmbienceSoundsAreRegisteredAndNamedInSoundsJson() throws Exception {
        ModLoader.load();
        // The TreeSets make every comparison below ignore order, so only the names count.
        Set<String> registered = new TreeSet<>();
        for (ResourceLocation id : ForgeRegistries.SOUND_EVENTS.getKeys()) {
            if (id.func_110624_b().equals("caiocesarbiomes")) {
                registered.add(id.func_110623_a());
                assertEquals(id, ForgeRegistries.SOUND_EVENTS.getValue(id).func_187503_a());
            }
        }
        assertEquals(new TreeSet<>(Arrays.asList("laurissilva_ambience", "mediterranean_ambience")), registered);

        // If the resource is missing, getResourceAsStream returns null and the reader's
        // constructor throws, so the test fails here. An extra or missing key in the JSON fails at
        // the comparison instead.
        try (Reader reader = new InputStreamReader(getClass().getResourceAsStream("/assets/caiocesarbiomes/sounds.json"), StandardCharsets.UTF_8)) {
            JsonObject sounds = JsonParser.parseReader(reader).getAsJsonObject();
            assertEquals(registered, new TreeSet<>(sounds.keySet()));
        }
    }
}
