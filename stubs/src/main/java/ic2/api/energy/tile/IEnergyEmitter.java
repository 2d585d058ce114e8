// Stand-in for IC2's ic2.api.energy.tile.IEnergyEmitter: may give EU on a side.
package ic2.api.energy.tile;

import net.minecraft.util.EnumFacing;

public interface IEnergyEmitter extends IEnergyTile {
	boolean emitsEnergyTo(IEnergyAcceptor receiver, EnumFacing side);
}
