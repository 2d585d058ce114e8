// Stand-in for IC2's ic2.core.item.IHandHeldInventory: an item with an inventory.
package ic2.core.item;

import ic2.core.IHasGui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public interface IHandHeldInventory {
	IHasGui getInventory(EntityPlayer player, ItemStack stack);
}
