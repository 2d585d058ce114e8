// Stand-in for FML's net.minecraftforge.fml.common.event.FMLInitializationEvent: the mod's initialisation life-cycle event.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
