// Stand-in for FML's net.minecraftforge.fml.common.eventhandler.Event: base of everything posted on an EventBus.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
}
