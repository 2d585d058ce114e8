// Stand-in for IC2's ic2.api.energy.tile.IEnergySource: gives EU.
package ic2.api.energy.tile;

public interface IEnergySource extends IEnergyEmitter {
	double getOfferedEnergy();

	void drawEnergy(double amount);

	int getSourceTier();
}
