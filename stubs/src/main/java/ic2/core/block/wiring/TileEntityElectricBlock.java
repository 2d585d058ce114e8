// Stand-in for IC2's ic2.core.block.wiring.TileEntityElectricBlock: an EU storage emitting through its facing.
package ic2.core.block.wiring;

import ic2.api.energy.tile.IEnergyAcceptor;
import ic2.api.energy.tile.IEnergyEmitter;
import ic2.core.block.TileEntityInventory;
import ic2.core.block.comp.Energy;
import ic2.core.util.Util;

import net.minecraft.util.EnumFacing;

public class TileEntityElectricBlock extends TileEntityInventory {
	protected final Energy energy;

	/**
	 * This stub has no charge or discharge slot and no redstone mode, which IC2's storage blocks
	 * have.
	 */
	public TileEntityElectricBlock(int tier, int output, int maxStorage) {
		energy = addComponent(new Energy(this, maxStorage, Util.allFacings, Util.allFacings, tier, tier, false) {
			@Override
			public boolean acceptsEnergyFrom(IEnergyEmitter emitter, EnumFacing side) {
				return side != getFacing();
			}

			@Override
			public boolean emitsEnergyTo(IEnergyAcceptor receiver, EnumFacing side) {
				return side == getFacing();
			}

			@Override
			public double getOfferedEnergy() {
				return Math.min(output, super.getOfferedEnergy());
			}
		});
	}
}
