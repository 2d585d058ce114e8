// Stand-in for FML's net.minecraftforge.fml.common.event.FMLPostInitializationEvent: the mod's post-initialisation life-cycle event.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
