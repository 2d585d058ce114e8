// Stand-in for IC2's ic2.api.energy.event.EnergyTileUnloadEvent: removes a tile from the energy net.
package ic2.api.energy.event;

import ic2.api.energy.tile.IEnergyTile;

public class EnergyTileUnloadEvent extends EnergyTileEvent {
	public EnergyTileUnloadEvent(IEnergyTile tile) {
		super(tile);
	}
}
