// Stand-in for IC2's ic2.api.network.INetworkItemEventListener: an item taking network events.
package ic2.api.network;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public interface INetworkItemEventListener {
	void onNetworkEvent(ItemStack stack, EntityPlayer player, int event);
}
