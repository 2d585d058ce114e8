// Stand-in for Forge's net.minecraftforge.energy.CapabilityEnergy: the FE capability token.
package net.minecraftforge.energy;

import net.minecraftforge.common.capabilities.Capability;

public class CapabilityEnergy {
    public static final Capability<IEnergyStorage> ENERGY = new Capability<>();
}
