// Stand-in for IC2's ic2.api.energy.tile.IEnergyAcceptor: may take EU on a side.
package ic2.api.energy.tile;

import net.minecraft.util.EnumFacing;

public interface IEnergyAcceptor extends IEnergyTile {
	boolean acceptsEnergyFrom(IEnergyEmitter emitter, EnumFacing side);
}
