// Stand-in for FML's net.minecraftforge.fml.common.gameevent.TickEvent: the world tick event.
package net.minecraftforge.fml.common.gameevent;

import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class TickEvent extends Event {
    public static class WorldTickEvent extends TickEvent {
        public final World world;

        /**
         * Forge's also carries side and phase.
         */
        public WorldTickEvent(World world) {
            this.world = world;
        }
    }
}
