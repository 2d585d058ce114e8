// Stand-in for IC2's ic2.api.energy.event.EnergyTileLoadEvent: adds a tile to the energy net.
package ic2.api.energy.event;

import ic2.api.energy.tile.IEnergyTile;

public class EnergyTileLoadEvent extends EnergyTileEvent {
	public EnergyTileLoadEvent(IEnergyTile tile) {
		super(tile);
	}
}
