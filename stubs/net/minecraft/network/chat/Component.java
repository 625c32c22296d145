// Stand-in for Minecraft's chat Component.
package net.minecraft.network.chat;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.*;

public record Component(String getString) {
    private static final Map<String, Map<?, ?>> LANGUAGES = new HashMap<>();

    public static Component literal(String text) { return new Component(text); }

    public static Component translatable(String key, Object... args) {
        // Resolved at once from en_us; Minecraft resolves translations when shown, per language.
        Map<?, ?> language = LANGUAGES.computeIfAbsent(key.split("\\.")[1], namespace -> new Gson().fromJson(new InputStreamReader(
                Component.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json"), StandardCharsets.UTF_8), Map.class));
        return new Component(String.format(Objects.toString(language.get(key), key), args));
    }
}
