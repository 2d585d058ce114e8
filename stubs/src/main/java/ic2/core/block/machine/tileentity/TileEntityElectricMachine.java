// Stand-in for IC2's ic2.core.block.machine.tileentity.TileEntityElectricMachine: an inventory tile with an EU sink.
package ic2.core.block.machine.tileentity;

import ic2.core.block.TileEntityInventory;
import ic2.core.block.comp.Energy;
import ic2.core.block.invslot.InvSlotDischarge;

public class TileEntityElectricMachine extends TileEntityInventory {
	protected final Energy energy;
	public final InvSlotDischarge dischargeSlot;

	public TileEntityElectricMachine(int maxEnergy, int tier) {
		energy = addComponent(Energy.asBasicSink(this, maxEnergy, tier));
		dischargeSlot = new InvSlotDischarge(this, tier);
		energy.addManagedSlot(dischargeSlot);
	}
}
