// Stand-in for IC2's ic2.api.tile.IEnergyStorage: an EU storage block.
package ic2.api.tile;

import net.minecraft.util.EnumFacing;

public interface IEnergyStorage {
	int getStored();

	void setStored(int energy);

	int addEnergy(int amount);

	int getCapacity();

	int getOutput();

	double getOutputEnergyUnitsPerTick();

	boolean isTeleporterCompatible(EnumFacing side);
}
