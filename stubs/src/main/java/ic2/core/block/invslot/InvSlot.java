// Stand-in for IC2's ic2.core.block.invslot.InvSlot: a named group of stacks; put calls onChanged().
package ic2.core.block.invslot;

import ic2.core.block.TileEntityInventory;

import java.util.Arrays;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class InvSlot {
	public final TileEntityInventory base;
	public final String name;
	private final ItemStack[] contents;

	public InvSlot(TileEntityInventory base, String name, Access access, int count) {
		this(base, name, access, count, InvSide.ANY);
	}

	/**
	 * This stub ignores the access and preferred side; in IC2 they decide which sides automation
	 * may insert into or extract from.
	 */
	public InvSlot(TileEntityInventory base, String name, Access access, int count, InvSide preferredSide) {
		this.base = base;
		this.name = name;
		contents = new ItemStack[count];
		Arrays.fill(contents, ItemStack.field_190927_a);
		base.invSlots.add(this);
	}

	public int size() {
		return contents.length;
	}

	public ItemStack get() {
		return get(0);
	}

	public ItemStack get(int index) {
		return contents[index];
	}

	public void put(ItemStack stack) {
		put(0, stack);
	}

	public void put(int index, ItemStack stack) {
		contents[index] = stack == null ? ItemStack.field_190927_a : stack;
		onChanged();
	}

	public boolean isEmpty() {
		for (ItemStack stack : contents) {
			if (!stack.func_190926_b()) {
				return false;
			}
		}
		return true;
	}

	public boolean isEmpty(int index) {
		return contents[index].func_190926_b();
	}

	public boolean accepts(ItemStack stack) {
		return true;
	}

	public void onChanged() {
	}

	// Loading sets the stacks without onChanged; the tile reports them once it is loaded.
	public void readFromNbt(NBTTagCompound nbt) {
		for (int i = 0; i < contents.length; i++) {
			String key = String.valueOf(i);
			contents[i] = nbt.func_74764_b(key) ? new ItemStack(nbt.func_74775_l(key)) : ItemStack.field_190927_a;
		}
	}

	public NBTTagCompound writeToNbt() {
		NBTTagCompound nbt = new NBTTagCompound();
		for (int i = 0; i < contents.length; i++) {
			if (!contents[i].func_190926_b()) {
				nbt.func_74782_a(String.valueOf(i), contents[i].func_77955_b(new NBTTagCompound()));
			}
		}
		return nbt;
	}

	public enum Access {
		NONE, I, O
	}

	public enum InvSide {
		ANY, TOP, SIDE
	}
}
