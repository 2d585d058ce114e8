// Stand-in for IC2's ic2.core.init.Localization: translations from the lang files, through Minecraft's I18n stand-in.
package ic2.core.init;

import net.minecraft.client.resources.I18n;

public class Localization {
	// The key itself when it has no translation.
	public static String translate(String key, Object... args) {
		return I18n.func_135052_a(key, args);
	}
}
