/*
 * Checks which upgrade module types each machine's upgrade slot takes, the stack limit of every
 * module, and the display names of crafting materials and depleted RF cores.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static unnamed.ModuleType.*;

import dev.jalrevio.ic2plus.example.Start;

import ic2.core.block.invslot.InvSlot;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

class ModulesAndMaterialsTest {
    // The modules an upgrade slot takes.
    static Set<ModuleType> accepted(InvSlot slot) {
        // Offers one stack of every module type to the slot and keeps those it accepts; an EnumSet
        // makes the comparison independent of order.
        Set<ModuleType> ret = EnumSet.noneOf(ModuleType.class);
        for (ModuleType type : values()) {
            if (slot.accepts(ModItems.upgradeModule.getItemStack(type))) {
                ret.add(type);
            }
        }
        return ret;
    }

    @Test
    void modulesFitTheMachinesTheyNameAndStackToTheirLimit() throws Exception {
        Start.boot(true);
        assertEquals(EnumSet.of(wireless_transmission_range), accepted(new WirelessEnergyReceiverTileEntity().upgradeSlot));
        assertEquals(EnumSet.of(wireless_energy_receiver_bound), accepted(new Scrapinator().upgradeSlot));
        assertEquals(EnumSet.of(wireless_energy_receiver_bound), accepted(new SlowTickItem().upgradeSlot));
        assertEquals(EnumSet.of(wireless_energy_receiver_bound, scraponator), accepted(new MassFabricator().upgradeSlot));
        assertEquals(EnumSet.of(wireless_energy_receiver_bound, uu_discount_t1, uu_discount_t2, replicator_auto_output), accepted(new ClusterReplicatorTileEntity().upgradeSlot));
        // The beehive's slot is read from upgradeSlots rather than upgradeSlot.
        assertEquals(EnumSet.of(wireless_energy_receiver_bound, beehive_speed_t1, beehive_speed_t2, beehive_mana_eff,
                beehive_luck_crystal, beehive_eu_eff, beehive_liquid_bypass, beehive_auto_output), accepted(new BeehiveTileEntity().upgradeSlots));
        for (ModuleType type : values()) {
            // Only the transmission range and energy receiver modules stack to 64; every other
            // module stacks to 1.
            int max = type == wireless_transmission_range || type == wireless_energy_receiver ? 64 : 1;
            assertEquals(max, ModItems.upgradeModule.getItemStack(type).func_77976_d(), type.name());
        }
        // A damage value that names no module fits no machine.
        assertFalse(new MassFabricator().upgradeSlot.accepts(new ItemStack(ModItems.upgradeModule, 1, 99)));
    }

    @Test
    void materialsAndDepletedCoresShowTheirNames() throws Exception {
        Start.boot(true);
        String[] names = {"Charcoal Uranium Ingot", "Ender Pearl Uranium Ingot", "Nether Star Uranium Ingot", "Uncompressed Super Cable Alloy"};
        for (MaterialType type : MaterialType.values()) {
            // Names are looked up by type.id, so each id must be the index of its name in the
            // array.
            assertEquals(names[type.id], ModItems.craftingMaterial.getItemStack(type).func_82833_r());
        }
        for (DepletedRfCore type : DepletedRfCore.values()) {
            // Core names count from 1: id 0 reads Depleted RF Core E1.
            assertEquals("Depleted RF Core E" + (type.id + 1), ModItems.resources.getItemStack(type).func_82833_r());
        }
    }
}
