// Stand-in for IC2's ic2.core.network.NetworkManager: client and server share one process, so events reach tiles directly.
package ic2.core.network;

import ic2.api.network.INetworkClientTileEntityEventListener;

import net.minecraft.client.Minecraft;
import net.minecraft.tileentity.TileEntity;

public class NetworkManager {
	public NetworkManager get(boolean simulating) {
		return this;
	}

	// The client player's GUI event goes straight to the tile.
	public void initiateClientTileEntityEvent(TileEntity te, int event) {
		if (te instanceof INetworkClientTileEntityEventListener) {
			((INetworkClientTileEntityEventListener) te).onNetworkEvent(Minecraft.func_71410_x().field_71439_g, event);
		}
	}

	// The client sees the server's tile itself: nothing to send.
	public void updateTileEntityField(TileEntity te, String field) {
	}
}
