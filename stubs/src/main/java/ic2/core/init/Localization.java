// Stand-in for IC2's ic2.core.init.Localization: translations from assets/{ic2,ic2plus}/lang/en_us.lang.
package ic2.core.init;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

public class Localization {
	private static Map<String, String> lang;

	// The key itself when it has no translation.
	public static synchronized String translate(String key, Object... args) {
		if (lang == null) {
			lang = new HashMap<>();
			load("ic2");
			load("ic2plus");
		}
		String s = lang.get(key);
		if (s == null) {
			return key;
		}
		try {
			return String.format(s, args);
		} catch (IllegalFormatException e) {
			return "Format error: " + s;
		}
	}

	private static void load(String domain) {
		InputStream in = Localization.class.getResourceAsStream("/assets/" + domain + "/lang/en_us.lang");
		if (in == null) {
			return;
		}
		try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
			for (String line; (line = r.readLine()) != null; ) {
				int i = line.indexOf('=');
				if (i > 0 && !line.startsWith("#")) {
					lang.put(line.substring(0, i), line.substring(i + 1));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
