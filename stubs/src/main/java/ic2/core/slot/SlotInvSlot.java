// Stand-in for IC2's ic2.core.slot.SlotInvSlot: a slot over an InvSlot stack.
package ic2.core.slot;

import ic2.core.block.invslot.InvSlot;

import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotInvSlot extends Slot {
	public final InvSlot invSlot;
	private final int index;

	public SlotInvSlot(InvSlot invSlot, int index, int x, int y) {
		super(null, index, x, y);
		this.invSlot = invSlot;
		this.index = index;
	}

	@Override
	public ItemStack func_75211_c() {
		return invSlot.get(index);
	}

	@Override
	public void func_75215_d(ItemStack stack) {
		invSlot.put(index, stack);
	}

	@Override
	public boolean func_75214_a(ItemStack stack) {
		return invSlot.accepts(stack);
	}
}
