// Stand-in for Minecraft 1.12.2's net.minecraft.client.resources.I18n: en_us translations from the ic2 and ic2plus lang files on the classpath, formatted with String.format.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

public class I18n {
    private static Map<String, String> lang;

    public static String func_135052_a(String key, Object... args) {
        String v = lang().get(key);
        if (v == null) {
            return key;
        }
        try {
            return String.format(v, args);
        } catch (IllegalFormatException e) {
            return "Format error: " + v;
        }
    }

    private static synchronized Map<String, String> lang() {
        if (lang == null) {
            lang = new HashMap<>();
            try {
                // Only these two domains and en_us are read, once, from the classpath, while
                // Minecraft loads every domain's file for the chosen language on each resource
                // reload.
                for (String domain : new String[] {"ic2", "ic2plus"}) {
                    for (URL f : Collections.list(I18n.class.getClassLoader().getResources("assets/" + domain + "/lang/en_us.lang"))) {
                        try (BufferedReader r = new BufferedReader(new InputStreamReader(f.openStream(), StandardCharsets.UTF_8))) {
                            for (String line; (line = r.readLine()) != null;) {
                                int i = line.indexOf('=');
                                if (!line.startsWith("#") && i > 0) {
                                    // As Minecraft does, numeric conversions become %s so any argument type formats.
                                    lang.put(line.substring(0, i), line.substring(i + 1).replaceAll("%(\\d+\\$)?[\\d.]*[df]", "%$1s"));
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return lang;
    }
}
