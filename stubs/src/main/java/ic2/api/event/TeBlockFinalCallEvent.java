// Stand-in for IC2's ic2.api.event.TeBlockFinalCallEvent: the Forge event on which addons add their TE blocks.
package ic2.api.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class TeBlockFinalCallEvent extends Event {
}
