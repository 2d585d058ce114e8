// Stand-in for IC2's ic2.core.block.wiring.TileEntityCable: a cable tile.
package ic2.core.block.wiring;

import ic2.core.block.TileEntityBlock;

public class TileEntityCable extends TileEntityBlock {
	private final CableType cableType;

	public TileEntityCable(CableType cableType) {
		this.cableType = cableType;
	}
}
