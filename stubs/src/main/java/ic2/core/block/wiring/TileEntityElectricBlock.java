// Stand-in for IC2's ic2.core.block.wiring.TileEntityElectricBlock: an EU storage taking EU on every side but its facing and emitting at its tier, at most `output` EU/t, through its facing.
package ic2.core.block.wiring;

import ic2.core.block.TileEntityInventory;
import ic2.core.block.comp.Energy;

import java.util.EnumSet;

import net.minecraft.util.EnumFacing;

public class TileEntityElectricBlock extends TileEntityInventory {
	protected final Energy energy;

	public TileEntityElectricBlock(int tier, int output, int maxStorage) {
		energy = addComponent(new Energy(this, maxStorage, null, null, tier, tier, false) {
			@Override
			public double getOfferedEnergy() {
				return Math.min(output, super.getOfferedEnergy());
			}
		});
		setFacing(getFacing());
	}

	@Override
	public void setFacing(EnumFacing facing) {
		super.setFacing(facing);
		energy.setDirections(EnumSet.complementOf(EnumSet.of(facing)), EnumSet.of(facing));
	}
}
