// Stand-in for IC2's ic2.api.energy.event.EnergyTileEvent: an event about an energy tile.
package ic2.api.energy.event;

import ic2.api.energy.EnergyNet;
import ic2.api.energy.tile.IEnergyTile;

import net.minecraftforge.fml.common.eventhandler.Event;

public class EnergyTileEvent extends Event {
	// Loading the events loads the EnergyNet first, which subscribes itself to them.
	static final EnergyNet NET = EnergyNet.instance;
	public final IEnergyTile tile;

	public EnergyTileEvent(IEnergyTile tile) {
		this.tile = tile;
	}
}
