/*
 * Builds the scraponator GUI's slot list on top of the player inventory. Adding order fixes the container
 * slot numbers.
 */
package unnamed;

import ic2.core.ContainerFullInv;
import ic2.core.slot.SlotInvSlot;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class BeehiveContainer extends ContainerFullInv<Scrapinator> {
    public BeehiveContainer(EntityPlayer player, Scrapinator scraponator) {
        super(player, scraponator, 258, 222);
        // The row of three slots appears only when the enableEmptyBox setting is on, which shifts
        // the numbering of every later slot.
        if (dev.jalrevio.ic2plus.Ic2PlusConfig.scrapinator.enableEmptyBox) {
            for (int i = 0; i < 3; i++) {
                this.func_75146_a(new SlotInvSlot(scraponator.emptyBoxSlot, i, 12 + 18 * i, 100));
            }
        }
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                // Slots are indexed row-major across three columns, starting at (12, 24) with an
                // 18-pixel pitch.
                this.func_75146_a(new SlotInvSlot(scraponator.inputSlot, j + i * 3, 12 + 18 * j, 24 + 18 * i));
            }
        }
        for (int i = 0; i < 5; i++) {
            for (int j = 0; j < 4; j++) {
                // Four columns by five rows. For example, i=2 and j=1 give index 9 at (156, 60).
                this.func_75146_a(new SlotInvSlot(scraponator.outputSlot, j + i * 4, 138 + 18 * j, 24 + 18 * i));
            }
        }
        // One slot is stacked vertically at x=228 for each entry of upgradeSlot, so the
        // column grows with that slot's size.
        for (int i = 0; i < scraponator.upgradeSlot.size(); i++) {
            this.func_75146_a(new SlotInvSlot(scraponator.upgradeSlot, i, 228, 24 + 18 * i));
        }
    }

    @Override
    public List<String> getNetworkedFields() {
        List<String> ret = super.getNetworkedFields();
        ret.add("mode");
        ret.add("guiScrapProgress");
        ret.add("guiBoxProgress");
        ret.add("guiBoxOpeningProgress");
        ret.add("scrapCount");
        ret.add("scrapBoxCount");
        return ret;
    }
}
