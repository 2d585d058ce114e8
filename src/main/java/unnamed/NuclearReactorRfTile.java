package unnamed;

import ic2.core.block.reactor.tileentity.TileEntityNuclearReactorElectric;

/**
 * The Nuclear RFactor: an IC2 electric reactor whose output leaves as RF.
 */
public class NuclearReactorRfTile extends TileEntityNuclearReactorElectric implements RfOutputSource {
    @Override
    public double getRfOutput() {
        return 0;
    }
}
