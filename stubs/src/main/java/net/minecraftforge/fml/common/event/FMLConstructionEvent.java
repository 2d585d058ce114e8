// Stand-in for FML's net.minecraftforge.fml.common.event.FMLConstructionEvent: the mod's construction life-cycle event.
package net.minecraftforge.fml.common.event;

public class FMLConstructionEvent {
}
