// Stand-in for IC2's ic2.api.energy.tile.IEnergySink: takes EU.
package ic2.api.energy.tile;

import net.minecraft.util.EnumFacing;

public interface IEnergySink extends IEnergyAcceptor {
	double getDemandedEnergy();

	int getSinkTier();

	double injectEnergy(EnumFacing directionFrom, double amount, double voltage);
}
