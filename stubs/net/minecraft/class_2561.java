/*
 * Keys resolve only through the static map that Main fills.
 */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the game's text: literal, or translatable through the loaded language files. */
public class class_2561 {
    public static final Map<String, String> translations = new HashMap<>();

    private final String text;
    private final boolean translatable;

    private class_2561(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key, true);
    }

    public static class_2561 method_43470(String text) {
        return new class_2561(text, false);
    }

    public String getString() {
        return translatable ? translations.getOrDefault(text, text) : text;
    }
}
