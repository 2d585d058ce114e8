// Stand-in for IC2's ic2.api.event.TeBlockFinalCallEvent: when addons add TE blocks.
package ic2.api.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class TeBlockFinalCallEvent extends Event {
}
