/*
 * Builds the GUI container for a MassFabricator from slots over three of its inventories,
 * placed at fixed screen positions, and names the extra fields to send over the network.
 */
package unnamed;

import ic2.core.ContainerFullInv;
import ic2.core.slot.SlotInvSlot;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class AdvancedMatterContainer
        extends ContainerFullInv<MassFabricator>
{
    public AdvancedMatterContainer(EntityPlayer entityPlayer, MassFabricator te)
    {
        super(entityPlayer, te, 232, 212);
        func_75146_a(new SlotInvSlot(te.containerSlot, 0, 67, 38));
        func_75146_a(new SlotInvSlot(te.outputSlot, 0, 67, 78));
        // Four slots from one inventory, indices 0 to 3, in a column at x 187 with y 28, 48, 68
        // and 88.
        for (int i = 0; i < 4; i++) {
            func_75146_a(new SlotInvSlot(te.upgradeSlot, i, 187, 28 + i * 20));
        }
    }

    @Override
    public List<String> getNetworkedFields() {
        List<String> fields = super.getNetworkedFields();
        // These are appended to the superclass list, so the fields it already syncs are kept.
        fields.add("energy");
        fields.add("hasScraponator");
        fields.add("fluidTank");
        return fields;
    }
}
