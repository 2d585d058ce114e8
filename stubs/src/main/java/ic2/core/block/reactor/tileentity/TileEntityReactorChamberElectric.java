// Stand-in for IC2's ic2.core.block.reactor.tileentity.TileEntityReactorChamberElectric: widens a reactor, emits its EU.
package ic2.core.block.reactor.tileentity;

import ic2.api.energy.tile.IEnergyAcceptor;
import ic2.api.energy.tile.IEnergySource;
import ic2.core.block.TileEntityBlock;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;

public class TileEntityReactorChamberElectric extends TileEntityBlock implements IEnergySource {
	public TileEntityNuclearReactorElectric getReactorInstance() {
		for (EnumFacing f : EnumFacing.field_82609_l) {
			TileEntity te = field_145850_b.func_175625_s(field_174879_c.func_177972_a(f));
			if (te instanceof TileEntityNuclearReactorElectric) {
				return (TileEntityNuclearReactorElectric) te;
			}
		}
		return null;
	}

	@Override
	public double getOfferedEnergy() {
		TileEntityNuclearReactorElectric reactor = getReactorInstance();
		return reactor == null ? 0 : reactor.getOfferedEnergy();
	}

	@Override
	public void drawEnergy(double amount) {
		getReactorInstance().drawEnergy(amount);
	}

	@Override
	public int getSourceTier() {
		TileEntityNuclearReactorElectric reactor = getReactorInstance();
		return reactor == null ? 0 : reactor.getSourceTier();
	}

	@Override
	public boolean emitsEnergyTo(IEnergyAcceptor receiver, EnumFacing side) {
		return true;
	}
}
