package unnamed;

import ic2.core.ContainerFullInv;
import ic2.core.slot.SlotInvSlot;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;

public class CropContainer extends ContainerFullInv<BorEALissuic2plUs> {
    private final Slot inputSlot;
    private final Slot secondarySlot;

    public CropContainer(EntityPlayer player, BorEALissuic2plUs crop) {
        super(player, crop, 196);

        this.inputSlot = this.func_75146_a(new SlotInvSlot(crop.BOReaLISSUIc2pLUS, 0, 15, 17));
        this.secondarySlot = this.func_75146_a(new SlotInvSlot(crop.bOreaLISSUIc2pLuS, 0, 15, 53));
        this.func_75146_a(new SlotInvSlot(crop.dischargeSlot, 0, 44, 35));

        for (int i = 0; i < crop.BOreAlIsSuic2pLus.size(); ++i) {
            this.func_75146_a(new SlotInvSlot(crop.BOreAlIsSuic2pLus, i, 151, 17 + i * 18));
        }
    }
}
