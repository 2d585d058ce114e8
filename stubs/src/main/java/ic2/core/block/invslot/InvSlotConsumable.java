// Stand-in for IC2's ic2.core.block.invslot.InvSlotConsumable: an input slot whose items are consumed.
package ic2.core.block.invslot;

import ic2.core.block.TileEntityInventory;
import ic2.core.util.StackUtil;

import net.minecraft.item.ItemStack;

public class InvSlotConsumable extends InvSlot {
	public InvSlotConsumable(TileEntityInventory base, String name, int count) {
		this(base, name, Access.I, count, InvSide.TOP);
	}

	public InvSlotConsumable(TileEntityInventory base, String name, Access access, int count, InvSide preferredSide) {
		super(base, name, access, count, preferredSide);
	}

	public ItemStack consume(int amount) {
		return consume(amount, false);
	}

	// Takes up to amount accepted items equal to the first one found and returns them; null when there are none.
	public ItemStack consume(int amount, boolean simulate) {
		ItemStack ret = null;
		for (int i = 0; i < size() && amount > 0; i++) {
			ItemStack stack = get(i);
			if (stack.func_190926_b() || !accepts(stack) || ret != null && !(ret.func_77969_a(stack) && ItemStack.func_77970_a(ret, stack))) {
				continue;
			}
			int n = Math.min(amount, stack.func_190916_E());
			if (ret == null) {
				ret = StackUtil.copyWithSize(stack, n);
			} else {
				ret.func_190917_f(n);
			}
			amount -= n;
			if (!simulate) {
				put(i, StackUtil.copyWithSize(stack, stack.func_190916_E() - n));
			}
		}
		return ret;
	}
}
