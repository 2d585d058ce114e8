/*
 * Base proxy with empty hooks. Ic2Plus calls the three lifecycle hooks from its matching handlers
 * and calls registerContent during item registration; ClientProxy overrides preInit and
 * registerContent.
 */
package dev.jalrevio.ic2plus;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class CommonProxy {
	public void preInit(FMLPreInitializationEvent event) {

	}

	public void init(FMLInitializationEvent event) {

	}

	public void postInit(FMLPostInitializationEvent event) {
	}

	public void registerContent() {

	}
}
