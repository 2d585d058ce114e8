package unnamed;

import ic2.core.ContainerFullInv;
import ic2.core.slot.SlotInvSlot;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;

public class CropContainer extends ContainerFullInv<WirelessEnergyReceiverTileEntity> {
    private final Slot inputSlot;
    private final Slot secondarySlot;

    public CropContainer(EntityPlayer player, WirelessEnergyReceiverTileEntity crop) {
        super(player, crop, 196);

        this.inputSlot = this.func_75146_a(new SlotInvSlot(crop.inputSlot, 0, 15, 17));
        this.secondarySlot = this.func_75146_a(new SlotInvSlot(crop.outputSlot, 0, 15, 53));
        this.func_75146_a(new SlotInvSlot(crop.dischargeSlot, 0, 44, 35));

        for (int i = 0; i < crop.upgradeSlot.size(); ++i) {
            this.func_75146_a(new SlotInvSlot(crop.upgradeSlot, i, 151, 17 + i * 18));
        }
    }

    @Override
    public List<String> getNetworkedFields() {
        List<String> ret = super.getNetworkedFields();
        ret.add("transmittedTick");
        ret.add("transmittedLastSecond");
        ret.add("transmissionLimit");
        ret.add("range");
        return ret;
    }
}
