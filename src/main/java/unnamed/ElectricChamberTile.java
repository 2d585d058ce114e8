/*
 * Makes an IC2 electric reactor chamber tile that carries ElectricChamberMarker and declines to
 * emit energy to any acceptor on any side.
 */
package unnamed;

import ic2.api.energy.tile.IEnergyAcceptor;
import ic2.core.block.reactor.tileentity.TileEntityReactorChamberElectric;

import net.minecraft.util.EnumFacing;

public class ElectricChamberTile extends TileEntityReactorChamberElectric implements ElectricChamberMarker {
    public boolean emitsEnergyTo(IEnergyAcceptor acceptor, EnumFacing facing) {
        return false;
    }
}
