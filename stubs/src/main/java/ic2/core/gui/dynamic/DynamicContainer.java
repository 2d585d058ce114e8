// Stand-in for IC2's ic2.core.gui.dynamic.DynamicContainer: player inventory plus all of a tile's InvSlots.
package ic2.core.gui.dynamic;

import ic2.core.ContainerFullInv;
import ic2.core.block.TileEntityInventory;
import ic2.core.block.invslot.InvSlot;
import ic2.core.slot.SlotInvSlot;

import net.minecraft.entity.player.EntityPlayer;

public class DynamicContainer<T> extends ContainerFullInv<T> {
	private DynamicContainer(EntityPlayer player, T base) {
		super(player, base, 166);
		if (base instanceof TileEntityInventory) {
			int row = 0;
			for (InvSlot slot : ((TileEntityInventory) base).invSlots) {
				for (int i = 0; i < slot.size(); i++) {
					func_75146_a(new SlotInvSlot(slot, i, 8 + i * 18, 8 + row * 18));
				}
				row++;
			}
		}
	}

	/**
	 * The node is ignored, while IC2 places slots from the parsed GUI definition.
	 */
	public static <T> DynamicContainer<T> create(T base, EntityPlayer player, GuiParser.GuiNode node) {
		return new DynamicContainer<>(player, base);
	}
}
