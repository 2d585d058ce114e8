/*
 * Applies installed upgrades to a machine's energy component.
 */
package dev.jalrevio.ic2plus;

import ic2.core.block.comp.Energy;
import ic2.core.block.invslot.InvSlotUpgrade;

public class EnergyUpgradeHelper {

    /**
     * The upgraded tier is used for both sink and source. Capacity is the multiplier times the
     * base plus the extra storage, e.g. 2 × 10000 + 5000 = 25000.
     */
    public static void applyUpgrade(InvSlotUpgrade upgradeSlot, Energy energy, int tier, int baseCapacity) {
        int upgradeTier = upgradeSlot.getTier(tier);
        energy.setSinkTier(upgradeTier);
        energy.setSourceTier(upgradeTier);
        energy.setCapacity(
                upgradeSlot.energyStorageMultiplier * baseCapacity
                        + upgradeSlot.extraEnergyStorage
        );
    }
}
