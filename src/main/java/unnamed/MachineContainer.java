/*
 * Lays out a BeehiveTileEntity's slots in a 224x241 window alongside the player inventory. It
 * places a two-column input grid on the left, a four-column output grid on the right and one row
 * of upgrade slots. It also names the tile fields to sync beyond the superclass's list.
 */
package unnamed;

import ic2.core.ContainerFullInv;
import ic2.core.slot.SlotInvSlot;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class MachineContainer
        extends ContainerFullInv<BeehiveTileEntity> {
    public MachineContainer(EntityPlayer player, BeehiveTileEntity machine) {
        super(player, machine, 224, 241);
        for (int i = 0; i < 5; ++i) {
            for (int j = 0; j < 2; ++j) {
                // Index j + i*2 walks row by row, so the rows hold 0-1, 2-3 up to 8-9 on an
                // 18-pixel pitch; inputSlot needs at least 10 entries.
                this.func_75146_a(new SlotInvSlot(machine.inputSlot, j + i * 2, 16 + j * 18, 30 + i * 18));
            }
        }
        for (int i = 0; i < 5; ++i) {
            for (int j = 0; j < 4; ++j) {
                // Same row-major order with four columns, covering indices 0 to 19 over five rows.
                this.func_75146_a(new SlotInvSlot(machine.outputSlot, j + i * 4, 136 + j * 18, 30 + i * 18));
            }
        }
        for (int i = 0; i < machine.upgradeSlots.size(); ++i) {
            this.func_75146_a(new SlotInvSlot(machine.upgradeSlots, i, 58 + i * 18, 102));
        }
    }

    @Override
    public List<String> getNetworkedFields() {
        List<String> ret = super.getNetworkedFields();
        ret.add("fluidTank");
        ret.add("manaBuffer");
        ret.add("progress");
        ret.add("maxProgress");
        return ret;
    }
}
