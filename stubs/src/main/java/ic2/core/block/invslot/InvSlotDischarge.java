// Stand-in for IC2's ic2.core.block.invslot.InvSlotDischarge: draws EU from an electric item.
package ic2.core.block.invslot;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;
import ic2.core.block.TileEntityInventory;

import net.minecraft.item.ItemStack;

public class InvSlotDischarge extends InvSlot {
	private final int tier;

	public InvSlotDischarge(TileEntityInventory base, int tier) {
		super(base, "discharge", Access.I, 1);
		this.tier = tier;
	}

	@Override
	public boolean accepts(ItemStack stack) {
		return stack.func_77973_b() instanceof IElectricItem && ((IElectricItem) stack.func_77973_b()).canProvideEnergy(stack);
	}

	public double discharge(double amount, boolean ignoreLimit) {
		return amount <= 0 ? 0 : ElectricItem.manager.discharge(get(), amount, tier, ignoreLimit, true, false);
	}
}
