// Stand-in for IC2's ic2.core.block.invslot.InvSlotOutput: output stacks that merge.
package ic2.core.block.invslot;

import ic2.core.block.TileEntityInventory;
import ic2.core.util.StackUtil;

import java.util.Collection;
import java.util.Collections;

import net.minecraft.item.ItemStack;

public class InvSlotOutput extends InvSlot {
	public InvSlotOutput(TileEntityInventory base, String name, int count) {
		super(base, name, Access.O, count);
	}

	@Override
	public boolean accepts(ItemStack stack) {
		return false;
	}

	public boolean canAdd(ItemStack stack) {
		return add(Collections.singletonList(stack), true) == 0;
	}

	public boolean canAdd(Collection<ItemStack> stacks) {
		return add(stacks, true) == 0;
	}

	public int add(ItemStack stack) {
		return add(Collections.singletonList(stack), false);
	}

	public int add(Collection<ItemStack> stacks) {
		return add(stacks, false);
	}

	private int add(Collection<ItemStack> stacks, boolean simulate) {
		ItemStack[] c = new ItemStack[size()];
		for (int i = 0; i < c.length; i++) {
			c[i] = get(i).func_77946_l();
		}
		int left = 0;
		for (ItemStack stack : stacks) {
			int n = stack.func_190916_E();
			for (int pass = 0; pass < 2; pass++) {
				for (int i = 0; i < c.length && n > 0; i++) {
					boolean empty = c[i].func_190926_b();
					if (pass == 0 ? empty || !c[i].func_77969_a(stack) || !ItemStack.func_77970_a(c[i], stack) : !empty) {
						continue;
					}
					int k = Math.min(n, stack.func_77976_d() - c[i].func_190916_E());
					if (k > 0) {
						if (empty) {
							c[i] = StackUtil.copyWithSize(stack, k);
						} else {
							c[i].func_190917_f(k);
						}
						n -= k;
					}
				}
			}
			left += n;
		}
		for (int i = 0; i < c.length && !simulate; i++) {
			if (!ItemStack.func_77989_b(c[i], get(i))) {
				put(i, c[i]);
			}
		}
		return left;
	}
}
