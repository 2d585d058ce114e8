// Stand-in for IC2's ic2.api.energy.tile.IEnergySource: offers EU each tick; drawEnergy takes what was sent.
package ic2.api.energy.tile;

public interface IEnergySource extends IEnergyEmitter {
	double getOfferedEnergy();

	void drawEnergy(double amount);

	int getSourceTier();
}
