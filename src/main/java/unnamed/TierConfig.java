/*
 * Electric block whose output is the energy net's power for its tier, cast to int.
 */
package unnamed;

import ic2.api.energy.EnergyNet;
import ic2.core.block.wiring.TileEntityElectricBlock;

public class TierConfig extends TileEntityElectricBlock {
    public TierConfig(int tier, int capacity) {
        super(tier, (int) EnergyNet.instance.getPowerFromTier(tier), capacity);
    }
}
