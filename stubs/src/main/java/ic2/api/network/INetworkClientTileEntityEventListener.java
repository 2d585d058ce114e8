// Stand-in for IC2's ic2.api.network.INetworkClientTileEntityEventListener: a tile taking GUI events.
package ic2.api.network;

import net.minecraft.entity.player.EntityPlayer;

public interface INetworkClientTileEntityEventListener {
	void onNetworkEvent(EntityPlayer player, int event);
}
