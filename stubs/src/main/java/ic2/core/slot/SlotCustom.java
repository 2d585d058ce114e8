// Stand-in for IC2's ic2.core.slot.SlotCustom: a slot for one item.
package ic2.core.slot;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class SlotCustom extends Slot {
	private final Item item;

	public SlotCustom(IInventory inventory, Item item, int index, int x, int y) {
		super(inventory, index, x, y);
		this.item = item;
	}

	@Override
	public boolean func_75214_a(ItemStack stack) {
		return item == null || stack.func_77973_b() == item;
	}
}
