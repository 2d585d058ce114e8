/*
 * GUI container for the megaciver: adds one slot over its link-module inventory at (152, 17) and
 * appends energyUnitPerTickOutput to the fields the superclass already syncs.
 */
package unnamed;

import ic2.core.ContainerFullInv;
import ic2.core.slot.SlotInvSlot;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class ContainerMegaciver extends ContainerFullInv<TileEntityMegaciver>
{
	public ContainerMegaciver(final EntityPlayer player, final TileEntityMegaciver tileEntity)
	{
		super(player, tileEntity, 196);
		func_75146_a(new SlotInvSlot(tileEntity.linkModuleSlot, 0, 152, 17));
	}

	@Override
	public List<String> getNetworkedFields()
	{
		List<String> ret = super.getNetworkedFields();
		ret.add("energyUnitPerTickOutput");
		return ret;
	}
}
