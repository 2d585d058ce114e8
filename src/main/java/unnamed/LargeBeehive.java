/*
 * Fixes this variant's ManaEnergyTile constructor arguments to 1,000,000 and 5.
 */
package unnamed;

public class LargeBeehive extends ManaEnergyTile {
    public LargeBeehive() {
        super(1000000, 5);
    }
}
