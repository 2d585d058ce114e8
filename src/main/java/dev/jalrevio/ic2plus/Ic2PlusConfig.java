/*
 * Forge config holding the scrapinator settings, plus a helper for per-tier energy capacity.
 */
package dev.jalrevio.ic2plus;

import net.minecraftforge.common.config.Config;

@Config(modid = Ic2Plus.MOD_ID)
public class Ic2PlusConfig {

	@ConfigOnly
	public static Scrapinator scrapinator = new Scrapinator();
	
	public static double energyCapacity(int tier) {
		// Capacity grows fourfold per tier from 8, e.g. tier 6 gives 8 << 12 = 32768. The int
		// shift stays in range up to tier 13 and Math.pow takes over after that. Tier 30 and above
		// give Long.MAX_VALUE.
		return tier < 14 ? 8 << (2 * tier) : tier < 30 ? 8 * Math.pow(4, tier) : Long.MAX_VALUE;
	}


	@ConfigOnly
	public static class Scrapinator {
		@Config.RequiresMcRestart
		public boolean enabled;

		@ConfigOnly
		@Config.RequiresMcRestart
		public boolean enableEmptyBox;

		@Config.RequiresMcRestart
		public String[] entries = new String[0];
	}

}
