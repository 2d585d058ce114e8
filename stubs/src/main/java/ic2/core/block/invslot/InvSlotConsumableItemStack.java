// Stand-in for IC2's ic2.core.block.invslot.InvSlotConsumableItemStack: takes only items equal to given stacks.
package ic2.core.block.invslot;

import ic2.core.block.TileEntityInventory;

import net.minecraft.item.ItemStack;

public class InvSlotConsumableItemStack extends InvSlotConsumable {
	private final ItemStack[] types;

	public InvSlotConsumableItemStack(TileEntityInventory base, String name, int count, ItemStack... types) {
		this(base, name, Access.I, count, InvSide.TOP, types);
	}

	public InvSlotConsumableItemStack(TileEntityInventory base, String name, Access access, int count, InvSide preferredSide, ItemStack... types) {
		super(base, name, access, count, preferredSide);
		this.types = types;
	}

	@Override
	public boolean accepts(ItemStack stack) {
		for (ItemStack type : types) {
			if (type.func_77969_a(stack)) {
				return true;
			}
		}
		return false;
	}
}
