// Stand-in for IC2's ic2.core.block.TileEntityInventory: a TileEntityBlock with InvSlots.
package ic2.core.block;

import ic2.core.block.invslot.InvSlot;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class TileEntityInventory extends TileEntityBlock {
	public final List<InvSlot> invSlots = new ArrayList<>();

	// On load every slot reports its (loaded) contents once.
	@Override
	protected void onLoaded() {
		super.onLoaded();
		if (!field_145850_b.field_72995_K) {
			for (InvSlot slot : invSlots) {
				slot.onChanged();
			}
		}
	}

	@Override
	protected List<ItemStack> getAuxDrops(int fortune) {
		List<ItemStack> ret = super.getAuxDrops(fortune);
		for (InvSlot slot : invSlots) {
			for (int i = 0; i < slot.size(); i++) {
				if (!slot.isEmpty(i)) {
					ret.add(slot.get(i));
				}
			}
		}
		return ret;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		NBTTagCompound slots = nbt.func_74775_l("InvSlots");
		for (InvSlot slot : invSlots) {
			slot.readFromNbt(slots.func_74775_l(slot.name));
		}
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		super.func_189515_b(nbt);
		NBTTagCompound slots = new NBTTagCompound();
		for (InvSlot slot : invSlots) {
			slots.func_74782_a(slot.name, slot.writeToNbt());
		}
		nbt.func_74782_a("InvSlots", slots);
		return nbt;
	}
}
