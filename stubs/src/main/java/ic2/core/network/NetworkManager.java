// Stand-in for IC2's ic2.core.network.NetworkManager: one process: events go straight to tiles.
package ic2.core.network;

import ic2.api.network.INetworkClientTileEntityEventListener;
import ic2.api.network.INetworkItemEventListener;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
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

	// The item's event goes straight to the item.
	public void initiateItemEvent(EntityPlayer player, ItemStack stack, int event, boolean limitRange) {
		if (stack.func_77973_b() instanceof INetworkItemEventListener) {
			((INetworkItemEventListener) stack.func_77973_b()).onNetworkEvent(stack, player, event);
		}
	}

	// The client sees the server's tile itself: nothing to send.
	public void updateTileEntityField(TileEntity te, String field) {
	}
}
