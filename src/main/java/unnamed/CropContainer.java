/*
 * Lays out the slots of a WirelessEnergyReceiverTileEntity screen above the full player inventory,
 * and adds the tile's transmission fields to the list that is synced over the network.
 */
package unnamed;

import ic2.core.ContainerFullInv;
import ic2.core.slot.SlotInvSlot;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;

public class CropContainer extends ContainerFullInv<WirelessEnergyReceiverTileEntity> {
    private final Slot inputSlot;
    private final Slot outputSlot;

    public CropContainer(EntityPlayer player, WirelessEnergyReceiverTileEntity charger) {
        super(player, charger, 196);

        this.inputSlot = this.func_75146_a(new SlotInvSlot(charger.inputSlot, 0, 15, 17));
        this.outputSlot = this.func_75146_a(new SlotInvSlot(charger.outputSlot, 0, 15, 53));
        this.func_75146_a(new SlotInvSlot(charger.dischargeSlot, 0, 44, 35));

        // Adds one slot per upgrade slot, stacked down the column at x 151 in 18-pixel steps:
        // index 0 sits at y 17 and index 1 at y 35.
        for (int i = 0; i < charger.upgradeSlot.size(); ++i) {
            this.func_75146_a(new SlotInvSlot(charger.upgradeSlot, i, 151, 17 + i * 18));
        }
    }

    @Override
    public List<String> getNetworkedFields() {
        // Appends to the parent's list so that its fields stay synced as well.
        List<String> ret = super.getNetworkedFields();
        ret.add("transmittedTick");
        ret.add("transmittedLastSecond");
        ret.add("transmissionLimit");
        ret.add("range");
        return ret;
    }
}
