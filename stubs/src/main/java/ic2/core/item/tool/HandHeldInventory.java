// Stand-in for IC2's ic2.core.item.tool.HandHeldInventory: a hand-held inventory whose slots live in the held stack's NBT.
package ic2.core.item.tool;

import ic2.core.IHasGui;
import ic2.core.util.StackUtil;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public abstract class HandHeldInventory implements IHasGui, IInventory {
	protected final EntityPlayer player;
	protected final ItemStack containerStack;
	private final int inventorySize;

	public HandHeldInventory(EntityPlayer player, ItemStack containerStack, int inventorySize) {
		this.player = player;
		this.containerStack = containerStack;
		this.inventorySize = inventorySize;
	}

	public boolean isThisContainer(ItemStack stack) {
		return containerStack == stack;
	}

	@Override
	public void onGuiClosed(EntityPlayer player) {
	}

	@Override
	public int func_70302_i_() {
		return inventorySize;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return new ItemStack(StackUtil.getOrCreateNbtData(containerStack).func_74775_l("Slot" + index));
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		StackUtil.getOrCreateNbtData(containerStack).func_74782_a("Slot" + index, stack.func_77955_b(new NBTTagCompound()));
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack) {
		return true;
	}
}
