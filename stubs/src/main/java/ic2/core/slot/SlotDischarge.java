// Stand-in for IC2's ic2.core.slot.SlotDischarge: a slot for EU-giving items.
package ic2.core.slot;

import ic2.api.item.IElectricItem;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotDischarge extends Slot {
	public SlotDischarge(IInventory inventory, int index, int x, int y) {
		super(inventory, index, x, y);
	}

	@Override
	public boolean func_75214_a(ItemStack stack) {
		return stack.func_77973_b() instanceof IElectricItem && ((IElectricItem) stack.func_77973_b()).canProvideEnergy(stack);
	}
}
