// Stand-in for IC2's ic2.core.util.ConfigUtil: reads config values.
package ic2.core.util;

import java.util.Properties;

public class ConfigUtil {
	public static float getFloat(Properties config, String key) {
		return Float.parseFloat(config.getProperty(key));
	}
}
