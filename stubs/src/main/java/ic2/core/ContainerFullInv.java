// Stand-in for IC2's ic2.core.ContainerFullInv: a container with the player inventory.
package ic2.core;

import net.minecraft.entity.player.EntityPlayer;

public class ContainerFullInv<T> extends ContainerBase<T> {
	public ContainerFullInv(EntityPlayer player, T base, int height) {
		super(base);
		addPlayerInventorySlots(player, height);
	}

	public ContainerFullInv(EntityPlayer player, T base, int width, int height) {
		this(player, base, height);
	}
}
