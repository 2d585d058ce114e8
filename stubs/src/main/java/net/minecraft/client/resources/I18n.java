// Stand-in for Minecraft 1.12.2's net.minecraft.client.resources.I18n: en_us translations from every assets/*/lang/en_us.lang on the classpath, formatted with String.format.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;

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
                ClassLoader cl = I18n.class.getClassLoader();
                Set<URL> files = new LinkedHashSet<>(Collections.list(cl.getResources("assets/ic2plus/lang/en_us.lang")));
                for (URL u : Collections.list(cl.getResources("assets"))) {
                    if (u.getProtocol().equals("file")) {
                        File[] domains = new File(u.toURI()).listFiles();
                        for (File d : domains == null ? new File[0] : domains) {
                            File f = new File(d, "lang/en_us.lang");
                            if (f.isFile()) {
                                files.add(f.toURI().toURL());
                            }
                        }
                    } else if (u.getProtocol().equals("jar")) {
                        JarURLConnection c = (JarURLConnection) u.openConnection();
                        for (JarEntry e : Collections.list(c.getJarFile().entries())) {
                            if (e.getName().matches("assets/[^/]+/lang/en_us\\.lang")) {
                                files.add(new URL("jar:" + c.getJarFileURL() + "!/" + e.getName()));
                            }
                        }
                    }
                }
                for (URL f : files) {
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
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return lang;
    }
}
