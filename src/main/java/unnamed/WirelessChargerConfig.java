/*
 * ManaEnergyTile preset built with 10000 and 1.
 */
package unnamed;

public class WirelessChargerConfig
        extends ManaEnergyTile {
    public WirelessChargerConfig() {
        super(10000, 1);
    }
}
