// Stand-in for IC2's ic2.core.init.MainConfig: IC2's configuration defaults.
package ic2.core.init;

import java.util.Properties;

public class MainConfig {
	private static final Properties config = new Properties();

	static {
		config.setProperty("balance/uuEnergyFactor", "1");
	}

	public static Properties get() {
		return config;
	}
}
