package unnamed;

import ic2.core.ContainerFullInv;
import ic2.core.slot.SlotInvSlot;

import net.minecraft.entity.player.EntityPlayer;

public class ReplicatorInventoryContainer extends ContainerFullInv<ReplicatorInventory>
{
	public ReplicatorInventoryContainer(final EntityPlayer player, final ReplicatorInventory tileEntity)
	{
		super(player, tileEntity, 196);
		func_75146_a(new SlotInvSlot(tileEntity.inventory, 0, 152, 17));
	}
}
